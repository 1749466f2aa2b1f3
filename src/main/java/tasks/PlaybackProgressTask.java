/*
 * Reads the playing track's position and duration, derives a percent, and sends all three first to
 * the single listener and then to each callback in listeners. It then reposts itself on the
 * controller's handler, so updates repeat until playback stops, the player is gone or the handler
 * is null.
 */
package tasks;

import android.media.MediaPlayer;
import android.os.Handler;

import player.MediaPlayerController;
import player.PlayerCallback;

/** Reports the position, duration and percent of the playing track, then runs again after progressIntervalMs. */
public final class PlaybackProgressTask implements Runnable {
    public final int kind;
    public final MediaPlayerController controller;

    public PlaybackProgressTask(int kind, MediaPlayerController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        MediaPlayerController c = controller;
        MediaPlayer player = c.mediaPlayer;
        // Returning here without reposting ends the loop; the task must be posted again for
        // updates to resume.
        if (player == null || !c.isPlaying()) {
            return;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        // The long multiply keeps a large position from overflowing: 90000 ms of 180000 gives
        // 9000000 / 180000 = 50. A zero or negative duration gives 0 instead of dividing by zero.
        int percent = duration > 0 ? (int) (position * 100L / duration) : 0;
        if (c.listener != null) {
            c.listener.onProgressUpdate(position, duration, percent);
        }
        for (PlayerCallback callback : c.listeners) {
            callback.onProgressUpdate(position, duration, percent);
        }
        Handler handler = c.handler;
        if (handler != null) {
            handler.postDelayed(this, c.progressIntervalMs);
        }
    }
}
