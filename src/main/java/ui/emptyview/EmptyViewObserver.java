package ui.emptyview;

import androidx.recyclerview.widget.f;

import logging.AppLogger;

import me.jingbin.library.ByRecyclerView;

import u0.x_2;

public final class EmptyViewObserver extends x_2 {
    public final ByRecyclerView recyclerView;
    // 0: toggles the empty view, 1: forwards changes to the recycler view's d1 adapter
    public final int kind;

    public EmptyViewObserver(ByRecyclerView view, int kind) {
        super();
        this.kind = kind;
        this.recyclerView = view;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                ByRecyclerView view = this.recyclerView;
                f adapter = view.getAdapter();
                boolean isEmpty;
                isEmpty = adapter != null && adapter.b() == 0;
                view.setEmptyViewEnabled(isEmpty);
                String message = app.XorStringDecoder.decode("", "");
                AppLogger.log(message);
                return;
            }
            default: {
                f wrappedAdapter = this.recyclerView.d1;
                if (wrappedAdapter != null) {
                    wrappedAdapter.e();
                }

            }
        }
    }

    @Override
    public void b(int start, int count) {
        switch (this.kind) {
            case 1: {
                this.recyclerView.d1.a.c(start, count, (Object) null);
            }
        }
    }

    @Override
    public void c(int start, int count, Object payload) {
        switch (this.kind) {
            case 1: {
                this.recyclerView.d1.a.c(start, count, payload);
                break;
            }
            default: {
                super.c(start, count, payload);
            }
        }
    }

    @Override
    public void d(int start, int count) {
        switch (this.kind) {
            case 1: {
                this.recyclerView.d1.f(start, count);
            }
        }
    }
}
