package cat.music.ut.base;

import androidx.recyclerview.widget.l_2;

import app.XorStringDecoder;

public final class BindingViewHolder extends l_2 {
    public final C0.a_2 binding;

    public BindingViewHolder(C0.a_2 viewBinding) {
        super(viewBinding.a());
        O2.l_2.f(viewBinding, XorStringDecoder.decode("", ""));
        this.binding = viewBinding;
    }
}
