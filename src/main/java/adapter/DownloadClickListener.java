/*
 * Shared click handler whose behaviour depends on type. Type 0 passes a CouponItem to its
 * CouponAdapter's onItemClick; any other type removes a DownloadEntity from a DownloadAdapter2 and
 * cancels its Aria task. The adapter and item are stored untyped, so each caller must pair the
 * type with a matching adapter and item, or the casts in onClick throw ClassCastException.
 */
package adapter;

import app.XorStringDecoder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cat.music.ut.ui.activity.CouponItem;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public DownloadClickListener(RecyclerView.Adapter adapter, Object obj, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // CouponAdapter creates this listener with type 0 in onBindViewHolder, passing the
                // holder's adapter and the bound item.
                Intrinsics.checkNotNullParameter(this.adapter, XorStringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(this.item, XorStringDecoder.decode("", ""));
                ((CouponAdapter) this.adapter).onItemClick.invoke((CouponItem) this.item);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, XorStringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(this.item, XorStringDecoder.decode("", ""));
                DownloadAdapter2 downloadAdapter2 = (DownloadAdapter2) this.adapter;
                DownloadEntity downloadEntity = (DownloadEntity) this.item;
                // The entity is removed and the list refreshed before the cancel call, so the list
                // updates even when no Aria call follows. Types other than 1, 2, 3, 4 and 7 are
                // only removed.
                downloadAdapter2.getLazyList().remove(downloadEntity);
                downloadAdapter2.refresh();
                int taskType = downloadEntity.getTaskType();
                Context context = downloadAdapter2.context2;
                if (taskType == 1 || taskType == 7) {
                    Aria.download(context).load(downloadEntity.getId()).cancel(true);
                } else if (taskType == 2) {
                    Aria.download(context).loadGroup(downloadEntity.getId()).cancel(true);
                } else if (taskType == 3) {
                    Aria.download(context).loadFtp(downloadEntity.getId()).cancel(true);
                } else if (taskType == 4) {
                    Aria.download(context).loadFtpDir(downloadEntity.getId()).cancel(true);
                }
                return;
        }
    }
}
