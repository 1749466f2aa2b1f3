// Shrunk name for kotlin.jvm.internal.Intrinsics (build B): the same helpers as build A's O2.l_2
package R2;

public final class l_2 extends O2.l_2 {
    private l_2() {
    }
}
