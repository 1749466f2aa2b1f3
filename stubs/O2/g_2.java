// Shrunk name for kotlin.jvm.internal.DefaultConstructorMarker: the marker type of the callers' synthetic constructors (they pass null)
package O2;

public final class g_2 {
    private g_2() {
    }
}
