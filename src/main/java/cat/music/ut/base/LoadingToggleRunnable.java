/*
 * Runnable for the activity's loading dialog: mode 0 dismisses it if it is showing, and any other
 * mode shows it if it is hidden. Running it again in the same mode therefore changes nothing.
 */
package cat.music.ut.base;

import O2.l_2;

import app.XorStringDecoder;

public final class LoadingToggleRunnable implements Runnable {
    public final int mode;
    public final BaseActivity activity;

    public LoadingToggleRunnable(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        switch (mode) {
            case 0:
                l_2.f(activity, XorStringDecoder.decode("", ""));
                // Checking isShowing first keeps dismiss and show from being called on a dialog
                // already in that state.
                if (activity.getLoadingDialog().isShowing()) {
                    activity.getLoadingDialog().dismiss();
                    return;
                }
                return;
            default:
                l_2.f(activity, XorStringDecoder.decode("", ""));
                if (!activity.getLoadingDialog().isShowing()) {
                    activity.getLoadingDialog().show();
                    return;
                }
                return;
        }
    }
}
