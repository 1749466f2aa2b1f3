/*
 * Lazily builds the one MediaPlayerController, using double-checked locking on this object around
 * the volatile static field.
 */
package player;

import O2.g_2;

public final class PlayerDefaults {
    public PlayerDefaults(g_2 marker) {
    }

    /** The one shared player, made on first use. */
    public final MediaPlayerController getInstance() {
        MediaPlayerController instance = MediaPlayerController.instance;
        if (instance == null) {
            synchronized (this) {
                // Re-read under the lock so that two threads that both saw null create only one
                // controller.
                instance = MediaPlayerController.instance;
                if (instance == null) {
                    instance = new MediaPlayerController(null);
                    MediaPlayerController.instance = instance;
                }
            }
        }
        return instance;
    }
}
