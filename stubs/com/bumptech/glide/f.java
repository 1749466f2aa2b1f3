// Shrunk name for an R8 grab-bag of static helpers (not Glide's): each member forwards to the library call it stands for
package com.bumptech.glide;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.color.MaterialColors;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

public final class f {
    private f() {
    }

    /** ViewBindings.findChildViewById (build A). */
    public static View o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** ViewBindings.findChildViewById (build B). */
    public static View t(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** RangesKt.random(range, random), arguments in R8's order. */
    public static int N(Random random, IntRange range) {
        return RangesKt.random(range, random);
    }

    /** ComponentCallbacks.getKoin(). */
    public static Koin z(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }

    /** MaterialColors.getColor(Context, int, int). */
    public static int s(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }

    /** MaterialColors.layer(background, overlay, fraction), arguments in R8's order. */
    public static int S(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
