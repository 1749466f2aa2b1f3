/*
 * Binds AudioInfo entries to a two-text row layout: a "level : format" label and a raw size.
 * onCreateViewHolder inflates the row and checks that both text views exist before wrapping them
 * in an AudioItemBinding. If either is absent it throws instead of returning a holder. bindItem
 * fills the texts and registers a click action, built from this adapter, the code 3 and the bound
 * item, through AppLogger.setOnClick. The public listener field is the AudioClickListener kept
 * alongside for row clicks.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.XorStringDecoder;

import cat.music.ut.base.BaseBindingAdapter;
import cat.music.ut.base.BindingViewHolder;
import cat.music.ut.bean.AudioInfo;
import databinding.AudioItemBinding;
import util.AppLogger;

import java.util.List;

public final class AudioAdapter extends BaseBindingAdapter {
    public AudioClickListener listener;

    public AudioAdapter(Context context, List<AudioInfo> list) {
        super(context, (List) list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so RecyclerView attaches the row itself; the parent is passed
        // only so the root's layout params are resolved.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427385, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        // i2 always holds the id of the lookup in progress, so the exception below names the view
        // that was not found.
        int i2 = 2131231273;
        TextView textView = (TextView) com.bumptech.glide.f.o(inflate, 2131231273);
        // A null result from either lookup skips the return and falls through to the throw.
        if (textView != null) {
            i2 = 2131231281;
            TextView textView2 = (TextView) com.bumptech.glide.f.o(inflate, 2131231281);
            if (textView2 != null) {
                AudioItemBinding binding = new AudioItemBinding(linearLayout, textView, textView2);
                XorStringDecoder.decode("", "");
                return new BindingViewHolder(binding);
            }
        }
        // Reached only when a lookup failed; getResourceName(i2) appends the missing view's
        // resource name to the message.
        throw new NullPointerException(XorStringDecoder.decode("", "").concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewBinding viewBinding, Object obj) {
        AudioItemBinding binding = (AudioItemBinding) viewBinding;
        AudioInfo audioInfo = (AudioInfo) obj;
        // The two values are joined with " : ", e.g. level 3 and format flac give "3 : flac".
        binding.levelText.setText(audioInfo.getLevel() + " : " + audioInfo.getFormat());
        // The size is shown as String.valueOf with no unit formatting.
        binding.sizeText.setText(String.valueOf(audioInfo.getSize()));
        View view = bindingViewHolder.itemView;
        // A new action is registered on each bind, so a recycled row's click always refers to the
        // item bound last.
        AppLogger.setOnClick(view, new AudioClickAction(this, 3, audioInfo));
    }
}
