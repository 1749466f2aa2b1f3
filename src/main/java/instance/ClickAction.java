package instance;

import adapter.DownloadAdapter;
import adapter.DownloadItemClickListener;

import com.arialyy.aria.core.download.DownloadEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The app's click action of a downloaded row in DownloadAdapter (kind 2: hand the row's DownloadEntity to the adapter's listener).
public final class ClickAction implements Function0<Unit> {
    public final DownloadAdapter adapter;
    public final int kind;
    public final Object item;

    public ClickAction(DownloadAdapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 2) {
            DownloadItemClickListener listener = this.adapter.clickListener;
            if (listener != null) {
                listener.clickItem((DownloadEntity) this.item);
            }
        }
        return Unit.INSTANCE;
    }
}
