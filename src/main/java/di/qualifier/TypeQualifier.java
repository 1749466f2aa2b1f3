/*
 * Koin qualifier keyed by a class's full name, read once from the KClass at construction. Equality
 * and hash use only that name.
 */
package di.qualifier;

import org.koin.core.qualifier.Qualifier;

import O2.l_2;

import kotlin.reflect.KClass;

import org.koin.ext.KClassExtKt;

public final class TypeQualifier implements Qualifier {
    public final String typeName;

    public TypeQualifier(KClass type) {
        l_2.f(type, "type");
        this.typeName = KClassExtKt.getFullName(type);
    }

    @Override
    public final String getValue() {
        return this.typeName;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same runtime class, so null or any other Qualifier type never
        // matches, even with an equal name.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return l_2.a(this.typeName, ((TypeQualifier) other).typeName);
    }

    public final int hashCode() {
        return this.typeName.hashCode();
    }

    public final String toString() {
        // Gives a display form: a type named a.B prints as q:'a.B', while getValue returns the
        // bare name.
        return "q:'" + this.typeName + "'";
    }
}
