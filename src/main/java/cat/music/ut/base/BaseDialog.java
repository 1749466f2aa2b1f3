/*
 * Dialog base whose onCreate takes a binding from the subclass and stores it in the public field.
 * It makes the binding's root the content view, clears the window background and makes the dialog
 * non-cancelable.
 */
package cat.music.ut.base;

import O2.l_2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import app.XorStringDecoder;

public abstract class BaseDialog extends Dialog {

    /**
     * Null until onCreate runs, which happens on the first show.
     */
    public ViewBinding binding;

    public BaseDialog(@NonNull Context context) {
        super(context);
        l_2.f(context, XorStringDecoder.decode("", ""));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBinding binding = createBinding();
        XorStringDecoder.decode("", "");
        this.binding = binding;
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape and corners show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and outside touches no longer dismiss; dismissal has to be done in code.
        setCancelable(false);
    }

    public abstract ViewBinding createBinding();
}
