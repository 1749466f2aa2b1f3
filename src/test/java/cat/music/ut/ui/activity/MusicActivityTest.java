/*
 * Robolectric tests that drive MusicActivity end to end. Each test first clears the shared
 * MediaPlayerController singleton and gives the test address a 10-second shadow media entry, then
 * builds a fresh activity and reads its view binding to check the tabs, the play button icon and
 * the seek bar. Playback starts by calling the activity's private playMusic through reflection.
 * The main looper is then advanced by hand, so progress ticks, completion and errors happen on a
 * simulated clock. Teardown destroys the activity and stops Koin so the next setup starts from an
 * empty global context.
 */
package cat.music.ut.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import cat.music.ut.bean.PlayerMusic;

import databinding.MusicBinding;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import player.MediaPlayerController;
import player.PlayerCallback;
import player.PlayerState;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {
    private static final String URL = "http://music.test/song.mp3";
    /**
     * Drawable resource ids that assertBar compares with the id the play button's current drawable
     * was created from, to tell the pause look from the play look.
     */
    private static final int PAUSE_ICON = 2131165365, PLAY_ICON = 2131165357;
    private ActivityController<MusicActivity> screen;
    private MusicActivity activity;
    private MusicBinding vb;

    @Before
    public void open() {
        // Cleared before the activity is built so a controller, its media player and its listeners
        // cannot carry over from an earlier test.
        MediaPlayerController.instance = null;
        // Shadow media info with a 10,000 ms duration and a 0 ms preparation delay, so preparing
        // this address finishes at once and half the track is 5,000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        screen = Robolectric.buildActivity(MusicActivity.class).setup();
        activity = screen.get();
        vb = (MusicBinding) activity.getVb();
    }

    @After
    public void close() {
        screen.destroy();
        // Koin's GlobalContext is process-wide, so stopping it lets the next test's activity setup
        // start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task due by then, so delayed
     * posts such as progress ticks fire without real waiting; idle(0) runs only what is already
     * queued.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private MediaPlayerController play() throws Exception {
        // playMusic is private, so it is looked up and made accessible. The test then calls it
        // exactly as the activity would when given a track.
        Method playMusic = MusicActivity.class.getDeclaredMethod("playMusic", PlayerMusic.class);
        playMusic.setAccessible(true);
        playMusic.invoke(activity, new PlayerMusic(URL, "Song", null, null));
        // Lets the callbacks posted while starting playback run before the caller reads the
        // controller state.
        idle(0);
        return MediaPlayerController.instance;
    }

    private void assertBar(int icon, int seekBarVisibility) {
        // getCreatedFromResId identifies which drawable resource the ImageView currently shows.
        assertEquals(icon, shadowOf(vb.playButton.getDrawable()).getCreatedFromResId());
        assertEquals(seekBarVisibility, vb.seekBar.getVisibility());
    }

    @Test
    public void tabTapShowsItsPage() {
        assertEquals(3, vb.tabs.getChildCount());
        // Tab index 2 should turn the pager to page 2, and tab 1 back to page 1; idle(0) lets the
        // page change settle first.
        vb.tabs.getChildAt(2).performClick();
        idle(0);
        assertEquals(2, vb.pager.getCurrentItem());
        vb.tabs.getChildAt(1).performClick();
        idle(0);
        assertEquals(1, vb.pager.getCurrentItem());
    }

    @Test
    public void postedTrackIsRefusedByTheHiddenCheck() {
        // Posting a PlayerMusic on the bus leaves playback untouched: no media player exists
        // afterwards, the activity's play field stays null and the bar keeps the play icon with
        // the seek bar gone.
        EventBus.getDefault().post(new PlayerMusic(URL, "Song", null, null));
        idle(0);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(MediaPlayerController.instance.mediaPlayer);
        assertNull(activity.getPlay());
        assertBar(PLAY_ICON, View.GONE);
    }

    @Test
    public void trackPlaysShowsProgressAndEnds() throws Exception {
        // a second listener (as the player sheet adds itself) hears the same events
        List<String> heard = new ArrayList<>();
        // A dynamic proxy records the name of every PlayerCallback method called on it and always
        // returns null. It is added before play so it hears the events from the very first start.
        MediaPlayerController.defaults.getInstance().listeners.add((PlayerCallback) Proxy.newProxyInstance(
                PlayerCallback.class.getClassLoader(), new Class<?>[]{PlayerCallback.class}, (p, m, args) -> heard.add(m.getName()) ? null : null));
        MediaPlayerController player = play();
        assertEquals(PlayerState.PLAYING, player.state);
        assertEquals("Song", vb.titleView.getText().toString());
        assertBar(PAUSE_ICON, View.VISIBLE);
        // 5,000 ms into a 10,000 ms track is halfway, so progress should sit near 50. The 45 to 55
        // window allows for tick timing.
        idle(5_000);
        assertTrue(vb.seekBar.getProgress() >= 45 && vb.seekBar.getProgress() <= 55);
        // 6,000 more ms reaches 11,000 ms, past the 10,000 ms end, so completion fires and the
        // controller returns to IDLE.
        idle(6_000);
        assertEquals(PlayerState.IDLE, player.state);
        assertBar(PLAY_ICON, View.GONE);
        assertTrue(heard.containsAll(Arrays.asList("onPlayStart", "onProgressUpdate", "onPlayComplete")));
        // Playing again after completion must reach PLAYING, showing the finished state does not
        // block a new track.
        assertEquals(PlayerState.PLAYING, play().state);
    }

    @Test
    public void playerErrorShowsThePlayIcon() throws Exception {
        MediaPlayerController player = play();
        // Fires the shadow player's error listener with what 1 and extra 0, as a real failing
        // media player would.
        shadowOf(player.mediaPlayer).invokeErrorListener(1, 0);
        assertEquals(PlayerState.ERROR, player.state);
        assertBar(PLAY_ICON, View.GONE);
        // After an error, a new play call still starts playback.
        assertEquals(PlayerState.PLAYING, play().state);
    }

    @Test
    public void playButtonPausesAndResumes() throws Exception {
        MediaPlayerController player = play();
        vb.playButton.performClick();
        // One simulated second after pausing lets any pending progress task run, so the assertions
        // confirm the pause sticks.
        idle(1_000);
        assertEquals(PlayerState.PAUSED, player.state);
        assertBar(PLAY_ICON, View.GONE);
        vb.playButton.performClick();
        idle(0);
        assertEquals(PlayerState.PLAYING, player.state);
        assertBar(PAUSE_ICON, View.VISIBLE);
    }

    @Test
    public void seekBarDragSeeksThePlayer() throws Exception {
        MediaPlayerController player = play();
        SeekBar.OnSeekBarChangeListener drag = shadowOf(vb.seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(vb.seekBar);
        vb.seekBar.setProgress(70);
        drag.onStopTrackingTouch(vb.seekBar);
        idle(0);
        // Progress 70 out of 100 maps to 7,000 ms of the 10,000 ms track. The 100 ms delta
        // tolerates rounding in that conversion.
        assertEquals(7_000, player.mediaPlayer.getCurrentPosition(), 100);
    }
}
