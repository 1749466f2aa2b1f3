/*
 * Holds the views of the download quality sheet: a LinearLayout root and the RecyclerView that
 * lists the qualities; getRoot returns the root given to the constructor.
 */
package binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// View binding of the download quality sheet (dialog_download, 2131427375).
public final class DownloadDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public DownloadDialogBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
