// Name for an R8-outlined string concatenation (build B): concat(a, b) is a + b
package A;

public final class TextUtils {
    private TextUtils() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
