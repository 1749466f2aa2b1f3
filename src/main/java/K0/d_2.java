package K0;

import cat.music.ut.bean.PlayerMusic;

/** Row-tap listener of the playlist adapter (K0.e_2). */
public interface d_2 {
    void clickItem(PlayerMusic playerMusic);
}
