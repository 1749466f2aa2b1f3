/*
 * Receives playback events: start, pause, completion, an error message, and progress positions
 * with the duration.
 */
package player;

public interface PlayerCallback {
    void onPlayComplete();

    void onPlayError(String errorMessage);

    void onPlayPause();

    void onPlayStart();

    void onProgressUpdate(int currentPosition, int duration, int bufferedPosition);
}
