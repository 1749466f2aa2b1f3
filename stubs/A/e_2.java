// Shrunk name for an R8-outlined string concatenation (build A): h(a, b) is a + b
package A;

public final class e_2 {
    private e_2() {
    }

    public static String h(String prefix, Object value) {
        return prefix + value;
    }
}
