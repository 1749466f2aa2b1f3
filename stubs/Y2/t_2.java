// Shrunk name for kotlin.text.StringsKt (build B, StringsJVM part): forwards to it
package Y2;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {
    }

    public static String h(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
