package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    public final androidx.recyclerview.widget.l_2 j(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427385, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        int i2 = 2131231273;
        TextView textView = (TextView) com.bumptech.glide.f.o(inflate, 2131231273);
        if (textView != null) {
            i2 = 2131231281;
            TextView textView2 = (TextView) com.bumptech.glide.f.o(inflate, 2131231281);
            if (textView2 != null) {
                AudioItemBinding binding = new AudioItemBinding(linearLayout, textView, textView2);
                H0.d_2.a("", "");
                return new BindingViewHolder(binding);
            }
        }
        throw new NullPointerException(H0.d_2.a("", "").concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, C0.a_2 viewBinding, Object obj) {
        AudioItemBinding binding = (AudioItemBinding) viewBinding;
        AudioInfo audioInfo = (AudioInfo) obj;
        binding.levelText.setText(audioInfo.getLevel() + " : " + audioInfo.getFormat());
        binding.sizeText.setText(String.valueOf(audioInfo.getSize()));
        View view = bindingViewHolder.a;
        AppLogger.setOnClick(view, new G3.d_2(this, 3, audioInfo));
    }
}
