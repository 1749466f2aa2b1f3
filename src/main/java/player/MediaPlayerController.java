/*
 * Wraps one Android MediaPlayer with a tracked PlayerState. Each event goes first to the single
 * listener field and then to each entry of the listener list. The prepared, completion and error
 * listeners move the state when the player reports events, and pause is called directly. The
 * progress task and its Handler are kept in fields so that stopProgressUpdates can cancel the
 * task.
 */
package player;

import O2.g_2;

import android.media.MediaPlayer;
import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

import tasks.PlaybackProgressTask;

public final class MediaPlayerController {
    public MediaPlayer mediaPlayer;
    public PlayerCallback listener;
    /**
     * Copy-on-write lets callbacks register or unregister during a notification loop without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<PlayerCallback> listeners = new CopyOnWriteArrayList<>();
    public PlayerState state;
    public Handler handler;
    public PlaybackProgressTask progressTask;
    public final long progressIntervalMs = 100;
    public static final PlayerDefaults defaults = new PlayerDefaults(null);
    /**
     * Volatile so that the double-checked lazy creation in PlayerDefaults publishes a fully built
     * controller to other threads.
     */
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

        // Clears both fields even when nothing was removed, so a repeated call does nothing.
        this.progressTask = null;
        this.handler = null;
    }

    public final void setState(PlayerState state) {
        if (this.state != state) {
            this.state = state;
        }

    }

    public final boolean isPlaying() {
        try {
            MediaPlayer player = this.mediaPlayer;
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public final void pause() {
        MediaPlayer player = this.mediaPlayer;
        // Only a playing player is paused, so a second pause sends no further notifications.
        if (player != null && player.isPlaying()) {
            player.pause();
            setState(PlayerState.PAUSED);
            if (this.listener != null) {
                this.listener.onPlayPause();
            }
            for (PlayerCallback callback : this.listeners) {
                callback.onPlayPause();
            }
            stopProgressUpdates();
        }
    }

    public final int getDuration() {
        try {
            MediaPlayer player = this.mediaPlayer;
            return player != null ? player.getDuration() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }
}
