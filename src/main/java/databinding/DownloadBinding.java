/*
 * Holds the download manager tab's views: a LinearLayout root, the ByRecyclerView of tasks and a
 * TextView stored as emptyView; getRoot returns the root passed to the constructor.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import me.jingbin.library.ByRecyclerView;

// View binding of the download manager tab's layout (fragment_download, 2131427356).
public final class DownloadBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ByRecyclerView recyclerView;
    public final TextView emptyView;

    public DownloadBinding(LinearLayout rootView, ByRecyclerView recyclerView, TextView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
