package adapter;

import cat.music.ut.bean.AudioInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The app's click action of a quality row in AudioAdapter (kind 3: hand the row's AudioInfo to the adapter's listener).
public final class AudioClickAction implements Function0<Unit> {
    public final AudioAdapter adapter;
    public final int kind;
    public final Object item;

    public AudioClickAction(AudioAdapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 3) {
            AudioClickListener listener = this.adapter.listener;
            if (listener != null) {
                listener.clickItem((AudioInfo) this.item);
            }
        }
        return Unit.INSTANCE;
    }
}
