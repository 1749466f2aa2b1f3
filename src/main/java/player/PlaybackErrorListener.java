/*
 * On a MediaPlayer error, moves the controller to ERROR and reports a message built from the two
 * error codes to the single listener and to every listed callback.
 */
package player;

import O2.l_2;

import android.media.MediaPlayer;

import app.XorStringDecoder;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayerController controller;

    public PlaybackErrorListener(MediaPlayerController mediaPlayerController) {
        this.controller = mediaPlayerController;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        String string = XorStringDecoder.decode("", "");
        MediaPlayerController mediaPlayerController = this.controller;
        l_2.f(mediaPlayerController, string);
        mediaPlayerController.setState(PlayerState.ERROR);
        // For example, what=1 and extra=-1004 give "MediaPlayer error: what=1, extra=-1004".
        String message = "MediaPlayer error: what=" + what + ", extra=" + extra;
        PlayerCallback playerCallback = mediaPlayerController.listener;
        if (playerCallback != null) {
            playerCallback.onPlayError(message);
        }
        for (PlayerCallback callback : mediaPlayerController.listeners) {
            callback.onPlayError(message);
        }
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
        // completion listener.
        return true;
    }
}
