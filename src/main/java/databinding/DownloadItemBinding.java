/*
 * Holds the views of one download task row: a RelativeLayout root, a state Button, a ProgressBar,
 * and TextViews for the name, progress, speed and action text.
 */
package databinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// View binding of a row of the download manager tab (item_download_task, 2131427384).
public final class DownloadItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final Button stateButton;
    public final TextView actionText;
    public final TextView progressText;
    public final TextView nameText;
    public final ProgressBar progressBar;
    public final TextView speedText;

    /**
     * Four parameters are TextViews, so the order matters: rootView, stateButton, actionText,
     * progressText, nameText, progressBar, speedText. Swapping two TextViews would still compile
     * but would show text in the wrong place.
     */
    public DownloadItemBinding(RelativeLayout rootView, Button stateButton, TextView actionText, TextView progressText,
                               TextView nameText, ProgressBar progressBar, TextView speedText) {
        this.rootView = rootView;
        this.stateButton = stateButton;
        this.actionText = actionText;
        this.progressText = progressText;
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.speedText = speedText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
