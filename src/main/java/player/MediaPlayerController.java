package player;

import O2.g_2;

import android.media.MediaPlayer;
import android.os.Handler;

import tasks.PlaybackProgressTask;

public final class MediaPlayerController {
    public MediaPlayer mediaPlayer;
    public PlayerCallback listener;
    public PlayerState state;
    public Handler handler;
    public PlaybackProgressTask progressTask;
    public final long progressIntervalMs = 100;
    public static final PlayerDefaults defaults = new PlayerDefaults(null);
    public static volatile MediaPlayerController instance;

    public MediaPlayerController(g_2 marker) {
        this.state = PlayerState.IDLE;
    }

    public final void stopProgressUpdates() {
        PlaybackProgressTask task = this.progressTask;
        if (task != null) {
            Handler currentHandler = this.handler;
            if (currentHandler != null) {
                currentHandler.removeCallbacks(task);
            }

        }

        this.progressTask = null;
        this.handler = null;
    }

    public final void setState(PlayerState state) {
        if (this.state != state) {
            this.state = state;
        }

    }
}
