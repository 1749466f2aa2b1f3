/*
 * Binds SearchResult rows showing song name, "artist - album" and a cover image loaded by Glide
 * with rounded corners. onCreateViewHolder checks that the image view and three text views exist
 * before building a SearchItemBinding, throwing otherwise. bindItem wires two click targets, the
 * download text and the whole row, to SearchClickAction with types 0 and 1. Those actions read the
 * listener field when clicked, so it can be set or changed after rows are bound.
 */
package adapter;

import app.XorStringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cat.music.ut.base.BaseBindingAdapter;
import cat.music.ut.base.BindingViewHolder;
import cat.music.ut.bean.SearchResult;
import databinding.SearchItemBinding;
import util.AppLogger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public final class SearchAdapter extends BaseBindingAdapter {
    public SearchListener listener;

    public SearchAdapter(Context context, List<SearchResult> list) {
        super(context, (List) list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427387, viewGroup, false);
        // i2 tracks the id being looked up so the exception below names the missing view.
        int i2 = 2131230988;
        ImageView imageView = (ImageView) com.bumptech.glide.f.o(inflate, 2131230988);
        if (imageView != null) {
            i2 = 2131230989;
            TextView textView = (TextView) com.bumptech.glide.f.o(inflate, 2131230989);
            if (textView != null) {
                i2 = 2131231273;
                TextView textView2 = (TextView) com.bumptech.glide.f.o(inflate, 2131231273);
                if (textView2 != null) {
                    i2 = 2131231274;
                    TextView textView3 = (TextView) com.bumptech.glide.f.o(inflate, 2131231274);
                    if (textView3 != null) {
                        SearchItemBinding binding = new SearchItemBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3);
                        XorStringDecoder.decode("", "");
                        return new BindingViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException(XorStringDecoder.decode("", "").concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewBinding viewBinding, Object obj) {
        SearchItemBinding binding = (SearchItemBinding) viewBinding;
        SearchResult searchResult = (SearchResult) obj;
        binding.songText.setText(searchResult.getSongName());
        // e.g. artist "A" and album "B" show as "A - B".
        binding.artistText.setText(searchResult.getArtist() + " - " + searchResult.getAlbum());
        Context context = this.context;
        String pic = searchResult.getPic();
        int loggerValue = AppLogger.value;
        XorStringDecoder.decode("", "");
        // Corner radius of 25dp
        RoundedCorners corners = new RoundedCorners((int) (25 * context.getResources().getDisplayMetrics().density));
        ImageView imageView = binding.coverImage;
        // Pick the transformation matching the image view's scale type
        Glide.with(context).load(pic).apply(RequestOptions.bitmapTransform(corners)).into(imageView);
        TextView textView = binding.downloadText;
        // Type 0 routes the download text's click to clickDownload.
        AppLogger.setOnClick(textView, new SearchClickAction(this, searchResult, 0));
        View view = bindingViewHolder.itemView;
        // Type 1 routes a click anywhere on the row to clickItem.
        AppLogger.setOnClick(view, new SearchClickAction(this, searchResult, 1));
    }
}
