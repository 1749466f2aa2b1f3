package player;

/** The playlist's loop mode (build B's O0.h_2); the code reads it by ordinal: 0 repeat one, 1 in order, 2 shuffle. */
public enum PlayMode {
    REPEAT_ONE,
    SEQUENTIAL,
    SHUFFLE
}
