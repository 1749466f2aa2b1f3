package player;

/** The state of the shared MediaPlayerController. */
public enum PlayerState {
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    STOPPED,
    ERROR
}
