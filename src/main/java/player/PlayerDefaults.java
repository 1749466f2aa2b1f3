package player;

import O2.g_2;

public final class PlayerDefaults {
    public PlayerDefaults(g_2 marker) {
    }
}
