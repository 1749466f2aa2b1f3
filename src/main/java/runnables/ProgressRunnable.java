package runnables;

import cat.music.ut.ui.activity.MusicActivity;

/** Posted with runOnUiThread: shows the playback percent on the main screen's seek bar. */
public final class ProgressRunnable implements Runnable {
    public final int percent;
    public final int kind;
    public final MusicActivity activity;

    public ProgressRunnable(int percent, int kind, MusicActivity activity) {
        this.percent = percent;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        MusicActivity.applyProgress(activity, percent);
    }
}
