/*
 * Supplies the shared MediaPlayerController for a Kotlin lazy property: INSTANCE is passed to
 * LazyKt.lazy, and invoke, taking no arguments, returns
 * MediaPlayerController.defaults.getInstance().
 */
package cat.music.ut.ui.dialog;

import player.MediaPlayerController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MediaPlayerUtilInitializer extends Lambda implements Function0 {
    public static final MediaPlayerUtilInitializer INSTANCE = new MediaPlayerUtilInitializer();

    public MediaPlayerUtilInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final MediaPlayerController invoke() {
        return MediaPlayerController.defaults.getInstance();
    }
}
