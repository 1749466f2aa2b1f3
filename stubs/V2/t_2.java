// Shrunk name for kotlin.text.StringsKt (build A, StringsJVM part): forwards to it
package V2;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {
    }

    public static boolean j(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
