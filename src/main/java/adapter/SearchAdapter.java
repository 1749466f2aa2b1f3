package adapter;

import I1.q_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cat.music.ut.base.BaseBindingAdapter;
import cat.music.ut.base.BindingViewHolder;
import cat.music.ut.bean.SearchResult;
import databinding.SearchItemBinding;
import util.AppLogger;

import com.bumptech.glide.s_2;
import com.bumptech.glide.u_2;

import java.util.List;

import w1.D_2;
import w1.p_2;
import w1.w_2;

public final class SearchAdapter extends BaseBindingAdapter {
    public SearchListener listener;

    public SearchAdapter(Context context, List<SearchResult> list) {
        super(context, (List) list);
    }

    @Override
    public final androidx.recyclerview.widget.l_2 j(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427387, viewGroup, false);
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
                        H0.d_2.a("", "");
                        return new BindingViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException(H0.d_2.a("", "").concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, C0.a_2 viewBinding, Object obj) {
        SearchItemBinding binding = (SearchItemBinding) viewBinding;
        SearchResult searchResult = (SearchResult) obj;
        binding.songText.setText(searchResult.getSongName());
        binding.artistText.setText(searchResult.getArtist() + " - " + searchResult.getAlbum());
        Context context = this.context;
        I1.h_2.c(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        u_2 requestManager = com.bumptech.glide.c_2.a(context).e.b(context);
        String pic = searchResult.getPic();
        s_2 request = new s_2(requestManager.a, requestManager, Drawable.class, requestManager.b).u(pic);
        Object cornersValue = D_2.c;
        int loggerValue = AppLogger.value;
        H0.d_2.a("", "");
        // Corner radius of 25dp
        D_2 corners = new D_2((int) (25 * context.getResources().getDisplayMetrics().density));
        s_2 builder = request.a((E1.f) new E1.f().n(corners, true));
        q_2.a();
        ImageView imageView = binding.coverImage;
        I1.h_2.b(imageView);
        // Pick the transformation matching the image view's scale type
        E1.a_2 options;
        if (!E1.a_2.e(builder.a, 2048) && builder.n && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = builder.clone().f(p_2.c, new w1.i_2());
                    break;
                case CENTER_INSIDE:
                    options = builder.clone().f(p_2.b, new w1.j_2());
                    options.y = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = builder.clone().f(p_2.a, new w_2());
                    options.y = true;
                    break;
                case FIT_XY:
                    options = builder.clone().f(p_2.b, new w1.j_2());
                    options.y = true;
                    break;
                default:
                    options = builder;
                    break;
            }
        } else {
            options = builder;
        }
        Class transcodeClass = builder.C;
        F1.e_2 target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new F1.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new F1.d_2(imageView);
        }
        builder.t(target, options);
        TextView textView = binding.downloadText;
        AppLogger.setOnClick(textView, new SearchClickAction(this, searchResult, 0));
        View view = bindingViewHolder.a;
        AppLogger.setOnClick(view, new SearchClickAction(this, searchResult, 1));
    }
}
