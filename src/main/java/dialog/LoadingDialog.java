package dialog;

import android.content.Context;

import cat.music.ut.R;
import cat.music.ut.base.BaseDialog;
import databinding.LoadingBinding;

// The loading dialog: a spinner and a message over the page, which the user cannot cancel.
public final class LoadingDialog extends BaseDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public LoadingBinding createBinding() {
        return LoadingBinding.inflate(getLayoutInflater());
    }

    /** Shows the spinner with its default text. */
    public void showAsFullPage() {
        show(getContext().getString(R.string.loading));
    }

    /** Shows the spinner with the given message. */
    public void show(String message) {
        show();
        ((LoadingBinding) binding).messageView.setText(message);
    }

    /** Takes the dialog away if it is showing. */
    @Override
    public void hide() {
        if (isShowing()) {
            dismiss();
        }
    }
}
