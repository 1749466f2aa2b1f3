/*
 * RecyclerView adapter base over a list passed in, where every holder is a BindingViewHolder and
 * subclasses bind one item into that holder's view binding. Item count and item lookup both read
 * that same list, so later changes to it change what the adapter reports.
 */
package cat.music.ut.base;

import kotlin.Lazy;

import O2.l_2;

import android.content.Context;

import java.util.List;

import app.navigation.DeferredAction;
import app.XorStringDecoder;

public abstract class BaseBindingAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final Context context;
    public final List items;
    /**
     * Built from DeferredAction(7, this) and computed on the first getLazyList call.
     */
    public final Lazy lazyList;

    public BaseBindingAdapter(Context context, List<Object> list) {
        super();
        l_2.f(context, XorStringDecoder.decode("", ""));
        l_2.f(list, XorStringDecoder.decode("", ""));
        this.context = context;
        this.items = list;
        // The result of this call is discarded; only the second Lazy is stored.
        B2.e_2.b(SpProviderLambda.ADAPTER_STORE);
        this.lazyList = B2.e_2.b(new DeferredAction(7, this));
    }

    public abstract void bindItem(BindingViewHolder bindingViewHolder, androidx.viewbinding.ViewBinding viewBinding, Object obj);

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final List getLazyList() {
        return (List) this.lazyList.getValue();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder viewHolder2 = (BindingViewHolder) viewHolder;
        l_2.f(viewHolder2, XorStringDecoder.decode("", ""));
        // position must lie within items, otherwise List.get throws IndexOutOfBoundsException.
        Object obj = this.items.get(position);
        bindItem(viewHolder2, viewHolder2.binding, obj);
    }
}
