// Shrunk name for kotlin.text.StringsKt (build A, Strings part): forwards to it
package V2;

import kotlin.text.StringsKt;

public final class v_2 {
    private v_2() {
    }

    public static boolean k(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** lastIndexOf with its defaults (R8 passes the default mask first): from the end, case-sensitive. */
    public static int r(int defaultMask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** substringAfterLast with the '.' delimiter R8 baked in. */
    public static String D(String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }
}
