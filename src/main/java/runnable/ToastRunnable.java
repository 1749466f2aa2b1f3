package runnable;

import android.widget.Toast;

import cat.music.ut.base.BaseBottomFragment;

// A bottom sheet's toast, posted to the UI thread (R8 numbered it 3 among the runnables it merged).
public final class ToastRunnable implements Runnable {
    public final BaseBottomFragment<?> fragment;
    public final int kind;
    public final String message;

    public ToastRunnable(BaseBottomFragment<?> fragment, int kind, String message) {
        this.fragment = fragment;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show();
        } catch (Throwable ignored) {
            // As MessageRunnable's toast: a failed toast is dropped
        }
    }
}
