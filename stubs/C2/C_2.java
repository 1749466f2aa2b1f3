// Shrunk name for kotlin.collections.EmptyList (build A): a is the empty list
package C2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class C_2 {
    public static final List a = CollectionsKt.emptyList();

    private C_2() {
    }
}
