/*
 * Runnable carrying an activity and a message. Mode 0 shows the message as a short toast. Any
 * other mode shows the loading dialog with the message as its text, but only when the dialog is
 * not already showing.
 */
package cat.music.ut.base;

import O2.l_2;

import W2.F_2;

import android.widget.Toast;

import databinding.LoadingBinding;
import dialog.LoadingDialog;
import app.XorStringDecoder;

public final class MessageRunnable implements Runnable {
    public final int mode;
    public final String message;
    public final BaseActivity activity;

    public MessageRunnable(BaseActivity activity, String message, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        String message = this.message;
        BaseActivity activity = this.activity;
        switch (mode) {
            case 0:
                l_2.f(activity, XorStringDecoder.decode("", ""));
                l_2.f(message, XorStringDecoder.decode("", ""));
                try {
                    // 0 is Toast.LENGTH_SHORT; any throwable from makeText or show is caught and
                    // passed to F_2.q instead of propagating.
                    Toast.makeText(activity, message, 0).show();
                    return;
                } catch (Throwable th) {
                    F_2.q(th);
                    return;
                }
            default:
                l_2.f(activity, XorStringDecoder.decode("", ""));
                l_2.f(message, XorStringDecoder.decode("", ""));
                // When the dialog is already showing, it keeps its earlier text and this message
                // is dropped.
                if (!activity.getLoadingDialog().isShowing()) {
                    LoadingDialog loadingDialog = activity.getLoadingDialog();
                    loadingDialog.getClass();
                    XorStringDecoder.decode("", "");
                    // show() runs first because Dialog.onCreate runs on the first show, and a
                    // dialog that sets binding in onCreate, as BaseDialog does, has no binding
                    // before it.
                    loadingDialog.show();
                    androidx.viewbinding.ViewBinding binding = loadingDialog.binding;
                    if (binding != null) {
                        ((LoadingBinding) binding).messageView.setText(message);
                        return;
                    } else {
                        l_2.l(XorStringDecoder.decode("", ""));
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
