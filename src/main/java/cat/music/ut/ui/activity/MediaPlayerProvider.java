/*
 * Supplies the shared MediaPlayerController that MusicActivity reaches through kotlin.Lazy. Every
 * invocation returns the object held in the controller's static instance field, building it only
 * when that field is still null.
 */
package cat.music.ut.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import player.MediaPlayerController;
import player.PlayerDefaults;

/**
 * Returns the shared player controller, creating it on first use.
 */
final class MediaPlayerProvider extends Lambda implements Function0 {
    public static final MediaPlayerProvider INSTANCE = new MediaPlayerProvider();

    @Override
    public final MediaPlayerController invoke() {
        PlayerDefaults companion = MediaPlayerController.defaults;
        MediaPlayerController instance = MediaPlayerController.instance;
        // Uses double-checked creation. The unlocked read skips the lock once an instance exists.
        // The second read inside the lock on the defaults object keeps two threads from each
        // constructing a controller.
        if (instance == null) {
            synchronized (companion) {
                instance = MediaPlayerController.instance;
                if (instance == null) {
                    instance = new MediaPlayerController(null);
                    MediaPlayerController.instance = instance;
                }
            }
        }
        return instance;
    }

    public MediaPlayerProvider() {
        super(0);
    }
}
