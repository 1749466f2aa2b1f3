/*
 * Read-only List view over an array of enum constants, exposed as Kotlin EnumEntries. Lookups use
 * each constant's ordinal as its array index, so contains and indexOf take constant time. This
 * requires the array to hold the constants in ordinal order, with entries[i].ordinal() equal to i.
 * The array is kept by reference, not copied.
 */
package enums;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        this.entries = enumArr;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int iOrdinal = element.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        // Example: for entries [A, B, C], B has ordinal 1 and entries[1] is B, so the result is
        // true. A constant of another enum with ordinal 1 fails the identity test, and an ordinal
        // of 3 or more yields null and false.
        return (iOrdinal >= 0 && iOrdinal <= enumArr.length + (-1) ? enumArr[iOrdinal] : null) == element;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        // An index outside 0 to length - 1 throws IndexOutOfBoundsException.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, length);
        return enumArr[index];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int iOrdinal = element.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        return (iOrdinal >= 0 && iOrdinal <= enumArr.length + (-1) ? enumArr[iOrdinal] : null) == element ? iOrdinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // Each constant appears at most once, so its last index equals its first.
        return indexOf(element);
    }
}
