// Stand-in: me.jingbin.library.ByRecyclerView (served nowhere): a RecyclerView with an empty view that can be switched on.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ByRecyclerView extends RecyclerView {
    /** The adapter the list shows (the library's wrapped adapter). */
    public RecyclerView.Adapter d1;
    private View emptyView;
    private boolean emptyViewEnabled;

    public ByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        d1 = adapter;
        super.setAdapter(adapter);
    }

    public void setEmptyView(View view) {
        emptyView = view;
        setEmptyViewEnabled(emptyViewEnabled);
    }

    /** When enabled, the empty view shows in place of the list. */
    public void setEmptyViewEnabled(boolean enabled) {
        emptyViewEnabled = enabled;
        if (emptyView != null) {
            emptyView.setVisibility(enabled ? View.VISIBLE : View.GONE);
            setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
    }
}
