/*
 * Observes an adapter in a mode fixed by kind. Kind 0 reacts only to full data changes: it turns
 * the ByRecyclerView's empty view on when its adapter has no items, then logs. Kind 1 relays full,
 * ranged and insert notifications to d1.
 */
package ui.emptyview;

import androidx.recyclerview.widget.RecyclerView;

import util.AppLogger;

import me.jingbin.library.ByRecyclerView;

import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;

public final class EmptyViewObserver extends AdapterDataObserver {
    public final ByRecyclerView recyclerView;
    // 0: toggles the empty view, 1: forwards changes to the recycler view's d1 adapter
    public final int kind;

    public EmptyViewObserver(ByRecyclerView view, int kind) {
        super();
        this.kind = kind;
        this.recyclerView = view;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0: {
                ByRecyclerView view = this.recyclerView;
                RecyclerView.Adapter adapter = view.getAdapter();
                boolean isEmpty;
                // A null adapter counts as not empty, so the empty view is disabled; an adapter
                // with 0 items enables it.
                isEmpty = adapter != null && adapter.getItemCount() == 0;
                view.setEmptyViewEnabled(isEmpty);
                String message = app.XorStringDecoder.decode("", "");
                AppLogger.log(message);
                return;
            }
            default: {
                RecyclerView.Adapter wrappedAdapter = this.recyclerView.d1;
                if (wrappedAdapter != null) {
                    wrappedAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void onItemRangeChanged(int start, int count) {
        switch (this.kind) {
            // Forwards with a null payload; other kinds ignore this overload.
            case 1: {
                this.recyclerView.d1.notifyItemRangeChanged(start, count, (Object) null);
            }
        }
    }

    @Override
    public void onItemRangeChanged(int start, int count, Object payload) {
        switch (this.kind) {
            case 1: {
                this.recyclerView.d1.notifyItemRangeChanged(start, count, payload);
                break;
            }
            default: {
                // The base class passes this call on to the two-argument overload, where kind 0
                // does nothing.
                super.onItemRangeChanged(start, count, payload);
            }
        }
    }

    @Override
    public void onItemRangeInserted(int start, int count) {
        // Inserts are forwarded only for kind 1; kind 0 updates its empty view only on onChanged.
        switch (this.kind) {
            case 1: {
                this.recyclerView.d1.notifyItemRangeInserted(start, count);
            }
        }
    }
}
