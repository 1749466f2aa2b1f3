// Shrunk name for kotlin.Unit (build A): a is Unit.INSTANCE
package B2;

import kotlin.Unit;

public final class r_2 {
    public static final Unit a = Unit.INSTANCE;

    private r_2() {
    }
}
