// Shrunk name for kotlin.LazyThreadSafetyMode (build A): its constant read by the callers
package B2;

import kotlin.LazyThreadSafetyMode;

public final class f {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private f() {
    }
}
