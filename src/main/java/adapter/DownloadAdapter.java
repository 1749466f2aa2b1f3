/*
 * Binds a list of Aria DownloadEntity values to rows built from an inflated layout wrapped in
 * ItemDownloadBinding. onCreateViewHolder inflates the row, checks that three child views exist,
 * and wraps the binding in a BindingViewHolder. bindItem then fills the title from the file name
 * and installs a debounced click action for the entity. The casts in bindItem rely on the base
 * adapter passing back the binding built here and an element of the DownloadEntity list.
 */
package adapter;

import app.XorStringDecoder;

import util.AppLogger;

import androidx.viewbinding.ViewBinding;

import instance.ClickAction;

import bindings.ItemDownloadBinding;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cat.music.ut.base.BaseBindingAdapter;
import cat.music.ut.base.BindingViewHolder;

import com.arialyy.aria.core.download.DownloadEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadAdapter extends BaseBindingAdapter {
    /**
     * Public slot for a listener that receives a clicked DownloadEntity; it starts as null.
     */
    public DownloadItemClickListener clickListener;

    /**
     * The context and list go to BaseBindingAdapter first, because Java requires super first; the
     * null checks run only afterwards.
     */
    public DownloadAdapter(Context context, List<DownloadEntity> list) {
        super(context, (List) list);
        Intrinsics.checkNotNullParameter(context, XorStringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(list, XorStringDecoder.decode("", ""));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, XorStringDecoder.decode("", ""));
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        View viewInflate = layoutInflaterFrom.inflate(2131427386, viewGroup, false);
        // id of the child view that is checked next; reported if it is missing
        int missingId = 2131230988;
        // The lookups run in a fixed order, and each success moves missingId to the next id. The
        // value left when a lookup returns null is therefore the id of the missing view.
        ImageView imageView = (ImageView) com.bumptech.glide.f.o(viewInflate, 2131230988);
        if (imageView != null) {
            missingId = 2131230989;
            TextView textView = (TextView) com.bumptech.glide.f.o(viewInflate, 2131230989);
            if (textView != null) {
                missingId = 2131231274;
                TextView secondTextView = (TextView) com.bumptech.glide.f.o(viewInflate, 2131231274);
                if (secondTextView != null) {
                    // The root of the inflated layout must be a ConstraintLayout, or this cast
                    // throws ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    ItemDownloadBinding itemDownloadBinding = new ItemDownloadBinding(constraintLayout, textView);
                    XorStringDecoder.decode("", "");
                    return new BindingViewHolder(itemDownloadBinding);
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of
        // that view.
        throw new NullPointerException(XorStringDecoder.decode("", "").concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewBinding viewBinding, Object obj) {
        ItemDownloadBinding itemDownloadBinding = (ItemDownloadBinding) viewBinding;
        DownloadEntity downloadEntity = (DownloadEntity) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, XorStringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(itemDownloadBinding, XorStringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(downloadEntity, XorStringDecoder.decode("", ""));
        String fileName = downloadEntity.getFileName();
        Intrinsics.checkNotNullExpressionValue(fileName, XorStringDecoder.decode("", ""));
        // The title is the first piece of the file name split on a decoded delimiter. Kotlin split
        // returns at least one piece, so get(0) stays in range.
        itemDownloadBinding.titleView.setText((String) StringsKt.split(fileName, new String[]{XorStringDecoder.decode("", "")}, false, 0).get(0));
        String strDecode = XorStringDecoder.decode("", "");
        View view = bindingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, strDecode);
        // The click is set on the whole row through AppLogger.setDebouncedClick, with a
        // ClickAction that carries this adapter, the value 2 and the entity.
        AppLogger.setDebouncedClick(view, new ClickAction(this, 2, downloadEntity));
    }
}
