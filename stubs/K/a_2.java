// Shrunk name for androidx.core.graphics.ColorUtils: forwards to it
package K;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {
    }

    public static int c(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
