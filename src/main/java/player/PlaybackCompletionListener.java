/*
 * When playback finishes, returns the controller to IDLE and sends onPlayComplete to the single
 * listener and then to every listed callback. Last, it removes the posted progress task from its
 * Handler.
 */
package player;

import O2.l_2;

import android.media.MediaPlayer;

import app.XorStringDecoder;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayerController controller;

    public PlaybackCompletionListener(MediaPlayerController mediaPlayerController) {
        this.controller = mediaPlayerController;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        String string = XorStringDecoder.decode("", "");
        MediaPlayerController mediaPlayerController = this.controller;
        l_2.f(mediaPlayerController, string);
        mediaPlayerController.setState(PlayerState.IDLE);
        PlayerCallback playerCallback = mediaPlayerController.listener;
        if (playerCallback != null) {
            playerCallback.onPlayComplete();
        }
        for (PlayerCallback callback : mediaPlayerController.listeners) {
            callback.onPlayComplete();
        }
        // Runs after the callbacks, which therefore already see the IDLE state.
        mediaPlayerController.stopProgressUpdates();
    }
}
