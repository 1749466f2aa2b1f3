// Shrunk name for kotlin.collections.EmptyList (build B): a is the empty list
package F2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class C_2 {
    public static final List a = CollectionsKt.emptyList();

    private C_2() {
    }
}
