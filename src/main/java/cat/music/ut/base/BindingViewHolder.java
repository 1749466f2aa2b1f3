/*
 * Holder that keeps the view binding it was built from and uses the binding's root as the item
 * view, so adapters reach child views through the binding.
 */
package cat.music.ut.base;

import androidx.recyclerview.widget.RecyclerView;

import app.XorStringDecoder;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final androidx.viewbinding.ViewBinding binding;

    public BindingViewHolder(androidx.viewbinding.ViewBinding viewBinding) {
        // super must come first, so getRoot() runs before the argument check; a null binding fails
        // on that call.
        super(viewBinding.getRoot());
        O2.l_2.f(viewBinding, XorStringDecoder.decode("", ""));
        this.binding = viewBinding;
    }
}
