/*
 * Callback that receives the AudioInfo of a tapped audio row.
 */
package adapter;

import cat.music.ut.bean.AudioInfo;

public interface AudioClickListener {
    void clickItem(AudioInfo info);
}
