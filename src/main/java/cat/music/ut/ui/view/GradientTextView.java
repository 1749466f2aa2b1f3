/*
 * Draws its text with a horizontal gradient that keeps sliding to the right. onSizeChanged builds
 * the gradient and its matrix once a nonzero measured width is known. onDraw then shifts the
 * matrix a little on each frame and schedules the next redraw, so the animation starts only after
 * layout and then keeps itself running.
 */
package cat.music.ut.ui.view;

import app.XorStringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import R2.l_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class GradientTextView extends AppCompatTextView {
    private Matrix mGradientMatrix;

    private LinearGradient mLinearGradient;

    private float mTranslate;

    private int mViewWidth;

    public GradientTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public GradientTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public GradientTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        l_2.f(context, XorStringDecoder.decode("", ""));
    }

    @Override
    public void onDraw(Canvas canvas) {
        l_2.f(canvas, XorStringDecoder.decode("", ""));
        super.onDraw(canvas);
        Matrix matrix = this.mGradientMatrix;
        if (matrix != null) {
            // Slide the gradient a little each frame and wrap around after one and a half widths
            float translate = this.mTranslate;
            int viewWidth = this.mViewWidth;
            this.mTranslate = translate + (((float) viewWidth) / 150.0f);
            // Example: a width of 300 gives a 2 px step, so mTranslate climbs to 450, the next
            // step gives 452 and resets it to 0, which is about 226 frames per cycle.
            if (this.mTranslate > ((float) viewWidth) * 1.5f) {
                this.mTranslate = 0.0f;
            }
            matrix.setTranslate(this.mTranslate, 0.0f);
            LinearGradient linearGradient = this.mLinearGradient;
            if (linearGradient != null) {
                linearGradient.setLocalMatrix(matrix);
            }
            // Asking for another draw about 30 ms later from inside onDraw is what drives the
            // loop; without it the gradient would move only when something else invalidates the
            // view.
            postInvalidateDelayed(30);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is built only while no width is stored, so later size changes keep the
        // first width; a zero measured width leaves mViewWidth at 0 so that the next size change
        // tries again.
        if (this.mViewWidth == 0) {
            int measuredWidth = getMeasuredWidth();
            this.mViewWidth = measuredWidth;
            if (measuredWidth > 0) {
                // The colors are symmetric, with the first equal to the last, so REPEAT tiling
                // every 1.5 widths joins without a hard edge.
                int[] colors = {-12494640, -3649344, -13200, -3649344, -12494640};
                this.mLinearGradient = new LinearGradient(0.0f, 0.0f, ((float) measuredWidth) * 1.5f, 0.0f, colors, (float[]) null, Shader.TileMode.REPEAT);
                getPaint().setShader(this.mLinearGradient);
                this.mGradientMatrix = new Matrix();
            }
        }
    }

    public GradientTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask swaps in a null attributeSet and bit 4 a zero defStyleAttr; for example,
        // the one-argument constructor passes 6, so both take their defaults.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
