/*
 * Animator listener that writes each animated int plus a fixed offset into the layout's field a,
 * and redraws only once that value plus limit is zero or more.
 */
package app.shimmer;

import android.animation.ValueAnimator;

import me.jingbin.library.skeleton.ShimmerLayout;

public final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ShimmerLayout layout;

    public final int offset;

    public final int limit;

    public ShimmerUpdateListener(ShimmerLayout layout, int offset, int limit) {
        this.layout = layout;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is cast to Integer, so a float animator would throw
        // ClassCastException here.
        layout.a = (int) animation.getAnimatedValue() + offset;
        if (layout.a + limit >= 0) {
            layout.invalidate();
        }
    }

}
