package extensions;

import androidx.recyclerview.widget.RecyclerView;

import me.jingbin.library.ByRecyclerView;

import ui.emptyview.EmptyViewObserver;

// The app's list setup (R8 also merged it into W2.F_2 as f0): a ByRecyclerView's empty view follows its adapter's
// item count, through ui.emptyview.EmptyViewObserver (kind 0) on that adapter.
public final class CoroutineResults {
    private CoroutineResults() {
    }

    public static void setup(ByRecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        adapter.registerAdapterDataObserver(new EmptyViewObserver(recyclerView, 0));
    }
}
