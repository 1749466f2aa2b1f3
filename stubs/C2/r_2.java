// Shrunk name for kotlin.collections.CollectionsKt (build A): forwards to it
package C2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    @SafeVarargs
    public static <T> List<T> c(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
