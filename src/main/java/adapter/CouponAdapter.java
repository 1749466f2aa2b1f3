/*
 * Shows a list of CouponItem values in a RecyclerView, one icon per row, and hands a tapped row's
 * item to the caller. onCreateViewHolder inflates the row layout and builds a CouponViewHolder
 * that keeps a link back to this adapter. onBindViewHolder sets the icon and attaches a
 * DownloadClickListener of type 0, which on a tap passes the row's CouponItem to onItemClick.
 */
package adapter;

import app.XorStringDecoder;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cat.music.ut.ui.activity.CouponItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CouponAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, so getItemCount and binding read the caller's current list, and adapter
     * positions index straight into it.
     */
    public final List items;
    /**
     * Receives the CouponItem of a tapped row; its return value is ignored.
     */
    public final Function1 onItemClick;

    public CouponAdapter(List<CouponItem> list, Function1 function1) {
        Intrinsics.checkNotNullParameter(list, XorStringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(function1, XorStringDecoder.decode("", ""));
        this.items = list;
        this.onItemClick = function1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CouponViewHolder couponViewHolder = (CouponViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(couponViewHolder, XorStringDecoder.decode("", ""));
        CouponItem couponItem = (CouponItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(couponItem, XorStringDecoder.decode("", ""));
        couponViewHolder.icon.setImageResource(couponItem.getIconRes());
        // Type 0 sends the tap to the holder's adapter's onItemClick with this item. A new
        // listener is made on each bind, so a recycled row reports the item it now shows.
        DownloadClickListener downloadClickListener = new DownloadClickListener(couponViewHolder.adapter, couponItem, 0);
        couponViewHolder.itemView.setOnClickListener(downloadClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, XorStringDecoder.decode("", ""));
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflaterFrom.inflate(2131427383, viewGroup, false);
        Intrinsics.checkNotNull(view);
        // The holder stores this adapter so the click listener can reach onItemClick later.
        return new CouponViewHolder(this, view);
    }
}
