/*
 * Holds the downloaded list tab's views: a LinearLayout root and the ByRecyclerView that lists the
 * downloads; the constructor only stores them and getRoot returns the root.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import me.jingbin.library.ByRecyclerView;

// View binding of the downloaded list tab's layout (fragment_index, 2131427378).
public final class IndexBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ByRecyclerView recyclerView;

    public IndexBinding(LinearLayout rootView, ByRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
