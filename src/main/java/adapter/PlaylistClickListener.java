package adapter;

import cat.music.ut.bean.PlayerMusic;

/** Row-tap listener of the playlist adapter. */
public interface PlaylistClickListener {
    void clickItem(PlayerMusic playerMusic);
}
