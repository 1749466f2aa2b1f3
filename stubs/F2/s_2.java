// Shrunk name for kotlin.collections.CollectionsKt (build B, Iterables part): forwards to it
package F2;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    public static int e(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
