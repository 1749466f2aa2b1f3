/*
 * Checks that GradientTextView gives its paint a shader only once it has a width. Right after
 * construction and setText the shader is null; after measuring and laying the view out at 300 by
 * 40 pixels, the shader is a LinearGradient.
 */
package cat.music.ut.ui.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.LinearGradient;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The gradient is made once the view has a width. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GradientTextViewTest {
    @Test
    public void gradientSetAfterLayout() {
        GradientTextView view = new GradientTextView(RuntimeEnvironment.getApplication());
        view.setText("cat music");
        assertNull(view.getPaint().getShader());
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 40);
        assertTrue(view.getPaint().getShader() instanceof LinearGradient);
    }
}
