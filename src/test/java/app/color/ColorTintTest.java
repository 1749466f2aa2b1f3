/*
 * Checks ColorTint.tint under Robolectric: only the matching colour is blended, the blend grows
 * with the radius, the colour's own alpha is kept, a false first flag turns tinting off, and a
 * tint colour is composited on top.
 */
package app.color;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import androidx.core.graphics.ColorUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorTintTest {
    private static final float RADIUS = (float) (Math.E - 1); // log1p gives 1: a 6.5% blend

    @Test
    public void blendsOnlyTheKeyColourByTheRadius() {
        ColorTint tint = new ColorTint(true, Color.BLACK, 0, Color.WHITE, 1f);
        // A blend of about 6.5% moves each white channel from 255 to roughly 255 * 0.935 ≈ 238,
        // which is 0xEE.
        assertEquals(0xFFEEEEEE, tint.tint(Color.WHITE, RADIUS));
        assertEquals(0x80EEEEEE, tint.tint(0x80FFFFFF, RADIUS)); // the colour's alpha stays
        // A radius of 0 gives log1p(0) = 0, so nothing is blended.
        assertEquals(Color.WHITE, tint.tint(Color.WHITE, 0f));
        // Red is not the matching colour, so it comes back unchanged.
        assertEquals(Color.RED, tint.tint(Color.RED, RADIUS));
        assertEquals(Color.WHITE, new ColorTint(false, Color.BLACK, 0, Color.WHITE, 1f).tint(Color.WHITE, RADIUS));
        // a tint colour adds itself at alpha 5 on top
        assertEquals(ColorUtils.compositeColors(0x050000FF, 0xFFEEEEEE),
                new ColorTint(true, Color.BLACK, Color.BLUE, Color.WHITE, 1f).tint(Color.WHITE, RADIUS));
    }
}
