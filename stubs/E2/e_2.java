// Shrunk name for kotlin.LazyKt (build B; E2.e_2 is Continuation in build A, whose lines are rewritten): forwards to it
package E2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    private e_2() {
    }

    public static <T> Lazy<T> b(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
