// Shrunk name for kotlin.collections.CollectionsKt (build B): forwards to it
package F2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class A_2 {
    private A_2() {
    }

    public static <T> T k(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** toMutableList(Collection) builds an ArrayList, which the callers hold as one. */
    public static <T> ArrayList<T> x(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }
}
