/*
 * Holds the main screen's views: the ConstraintLayout root, a DslTabLayout of tabs, a ViewPager2
 * of pages, and the play button, seek bar and title TextView; the constructor only stores them and
 * getRoot returns the root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

// View binding of the main screen's layout (activity_music, 2131427357).
public final class MusicBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final DslTabLayout tabs;
    public final ImageView playButton;
    public final SeekBar seekBar;
    public final TextView titleView;
    public final ViewPager2 pager;

    public MusicBinding(ConstraintLayout rootView, DslTabLayout tabs, ImageView playButton, SeekBar seekBar,
                        TextView titleView, ViewPager2 pager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.titleView = titleView;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
