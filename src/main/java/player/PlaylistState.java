package player;

import cat.music.ut.bean.PlayerMusic;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** The current playlist (build B's O0.i_2): its tracks, the index of the current one and the loop mode. */
public final class PlaylistState {
    public static final ArrayList<PlayerMusic> playlist = new ArrayList<>();
    public static int currentIndex;
    public static PlayMode playMode = PlayMode.SEQUENTIAL;

    private PlaylistState() {
    }

    /** The current track, or null when the index is outside the playlist. */
    public static PlayerMusic getCurrentMusic() {
        return CollectionsKt.getOrNull(playlist, currentIndex);
    }
}
