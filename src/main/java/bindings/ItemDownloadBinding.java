/*
 * Holds the views of one downloaded-list row: its ConstraintLayout root and the title TextView;
 * the constructor only stores them and getRoot hands back the root.
 */
package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// View binding of a row of the downloaded list (item_downloaded, 2131427386).
public final class ItemDownloadBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView titleView;

    public ItemDownloadBinding(ConstraintLayout rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
