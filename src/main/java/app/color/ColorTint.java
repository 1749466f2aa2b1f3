/*
 * Builds a tint helper from theme attributes (enable flag, tint strength, tint color, key color)
 * and the display density, then changes only colors whose opaque form equals the key color. tint()
 * derives a blend factor from the radius divided by the density and passes the opaque color, the
 * factor and the strength to f.S. It then lays a faint tintColor overlay on top and restores the
 * alpha of the input.
 */
package app.color;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import cat.music.ut.R;

import com.bumptech.glide.f;

import com.google.android.material.resources.MaterialAttributes;

public final class ColorTint {

    /**
     * Rounds to 5; tint() uses it as the alpha (0 to 255) of the tintColor overlay, not as a
     * radius.
     */
    public static final int DEFAULT_RADIUS_DP = (int) Math.round(5.1000000000000005);

    public final boolean enabled;

    public final int tintStrength;

    public final int tintColor;

    public final int keyColor;

    public final float density;

    public ColorTint(Context context) {
        this(
                MaterialAttributes.resolveBoolean(context, R.attr.cyEnableTransparentThemeColor, false),
                f.s(context, R.attr.cyPrimaryTransparentThemeColor, 0),
                f.s(context, R.attr.cyBackgroundTransparentThemeColor, 0),
                f.s(context, R.attr.colorPrimary, 0),
                context.getResources().getDisplayMetrics().density
        );
    }

    public ColorTint(boolean enabled, int tintStrength, int tintColor, int keyColor, float density) {
        this.enabled = enabled;
        this.tintStrength = tintStrength;
        this.tintColor = tintColor;
        this.keyColor = keyColor;
        this.density = density;
    }

    /**
     * Blends the key color toward the tint by an amount that grows with the radius;
     * other colors are returned unchanged.
     */
    public final int tint(int color, float radius) {
        // Alpha is forced to 255 before the comparison so a translucent copy of the key color
        // still matches; when enabled is false every color is returned as given.
        if (enabled && ColorUtils.setAlphaComponent(color, 255) == keyColor) {
            float tintFactor;
            // A zero or negative density or radius gives a factor of 0, which also skips the
            // overlay below.
            if (density <= 0 || radius <= 0) {
                tintFactor = 0;
            } else {
                // Example: radius 3.0 at density 3.0 gives log1p(1) = 0.693, then 4.5 * 0.693 + 2
                // ≈ 5.12, then 0.0512 after dividing by 100; the min caps the factor at 1.
                tintFactor = 4.5F * (float) Math.log1p(radius / density) + 2;
                tintFactor = Math.min(tintFactor / 100, 1);
            }
            // The blend is done on the opaque color, so the original alpha is saved here and put
            // back at the end.
            int alpha = Color.alpha(color);
            int blend = f.S(ColorUtils.setAlphaComponent(color, 255), tintFactor, tintStrength);
            // A tintColor of 0 means no overlay is drawn.
            if (tintFactor > 0 && tintColor != 0) {
                int mask = ColorUtils.setAlphaComponent(tintColor, DEFAULT_RADIUS_DP);
                blend = ColorUtils.compositeColors(mask, blend);
            }
            color = ColorUtils.setAlphaComponent(blend, alpha);
        }
        return color;
    }

}
