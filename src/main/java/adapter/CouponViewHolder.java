/*
 * Holds the icon view of one coupon row and the adapter that created it; the click listener uses
 * that adapter reference to reach the item callback.
 */
package adapter;

import app.XorStringDecoder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final CouponAdapter adapter;
    public final ImageView icon;

    public CouponViewHolder(CouponAdapter couponAdapter, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, XorStringDecoder.decode("", ""));
        this.adapter = couponAdapter;
        // The row layout must contain this view id; if the lookup returns null, the check below
        // throws before the cast.
        View viewFindViewById = view.findViewById(2131230985);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, XorStringDecoder.decode("", ""));
        this.icon = (ImageView) viewFindViewById;
    }
}
