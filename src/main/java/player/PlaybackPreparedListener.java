/*
 * Once the MediaPlayer is prepared, starts playback and moves the controller through PREPARED to
 * PLAYING. It then announces onPlayStart and begins posting progress updates on the main thread.
 */
package player;

import O2.l_2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.XorStringDecoder;

import tasks.PlaybackProgressTask;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerController controller;

    public PlaybackPreparedListener(MediaPlayerController mediaPlayerController) {
        this.controller = mediaPlayerController;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        String string = XorStringDecoder.decode("", "");
        MediaPlayerController mediaPlayerController = this.controller;
        l_2.f(mediaPlayerController, string);
        mediaPlayerController.setState(PlayerState.PREPARED);
        mediaPlayer.start();
        mediaPlayerController.setState(PlayerState.PLAYING);
        PlayerCallback playerCallback = mediaPlayerController.listener;
        if (playerCallback != null) {
            playerCallback.onPlayStart();
        }
        for (PlayerCallback callback : mediaPlayerController.listeners) {
            callback.onPlayStart();
        }
        // Cancels any earlier progress task while its Handler reference still exists. Reassigning
        // the fields first would lose that reference and leave the old task posted.
        mediaPlayerController.stopProgressUpdates();
        // Start progress updates on the main thread
        mediaPlayerController.handler = new Handler(Looper.getMainLooper());
        // Stored on the controller so that pause and completion can later remove it through
        // stopProgressUpdates.
        mediaPlayerController.progressTask = new PlaybackProgressTask(1, mediaPlayerController);
        mediaPlayerController.handler.post(mediaPlayerController.progressTask);
    }
}
