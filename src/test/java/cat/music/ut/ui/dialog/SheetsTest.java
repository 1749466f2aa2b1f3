/*
 * Robolectric tests for PlayerDetailDialog and PlaylistDialog, shown over a bare Host activity in
 * a plain Application. Setup fills the process-wide PlaylistState with three tracks, sets index 0
 * and sequential mode, and replaces the MediaPlayerController singleton. It then gives the
 * controller a shadow MediaPlayer already started on a 10-second track and marks it PLAYING, so
 * each sheet opens onto live playback. The test registers itself on EventBus to collect every
 * PlayerMusic the sheets post, and the main looper is advanced by hand to run ticks and callbacks.
 */
package cat.music.ut.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import player.PlayMode;
import player.PlaylistState;

import cat.music.ut.R;
import cat.music.ut.bean.PlayerMusic;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import player.MediaPlayerController;
import player.PlayerState;
import tasks.PlaybackProgressTask;

/** The player sheet and the playlist sheet over a filled playlist and the shared player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SheetsTest {
    private static final String URL = "http://music.test/a.mp3";
    /**
     * Drawable resource ids that icon() compares with the id the sheet's play/pause button
     * drawable was created from.
     */
    private static final int PAUSE_ICON = 2131165384, PLAY_ICON = 2131165373;
    /**
     * Only a's address has shadow media info. The tests check b and c only as posted events.
     */
    private final PlayerMusic a = new PlayerMusic(URL, "A", null, null), b = new PlayerMusic("b", "B", "Bee", null),
            c = new PlayerMusic("c", "C", null, null);
    /**
     * Filled by onPlay in the order the sheets post tracks, so assertions can compare exact
     * sequences.
     */
    private final List<PlayerMusic> posted = new ArrayList<>();
    private AppCompatActivity activity;
    private MediaPlayerController player;

    /**
     * Sets the app theme before super.onCreate so the activity and the sheets it hosts inflate
     * with the app's style attributes.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle state) {
            setTheme(R.style.AppTheme);
            super.onCreate(state);
        }
    }

    @Before
    public void setUp() throws Exception {
        // PlaylistState is static and shared by every test, so list, index and mode are reset
        // here.
        PlaylistState.playlist.clear();
        PlaylistState.playlist.addAll(Arrays.asList(a, b, c));
        PlaylistState.currentIndex = 0;
        PlaylistState.playMode = PlayMode.SEQUENTIAL;
        MediaPlayerController.instance = null;
        // A fresh controller is created after the reset, so no listener or state from an earlier
        // test remains.
        player = MediaPlayerController.defaults.getInstance();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // Prepared and started outside the controller, then assigned to it. The sheets therefore
        // see a playing player without going through the controller's own play path.
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(URL);
        mp.prepare();
        mp.start();
        player.mediaPlayer = mp;
        player.setState(PlayerState.PLAYING);
        activity = Robolectric.buildActivity(Host.class).setup().get();
        // Registered after setup so that only posts made during the test itself are collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance from receiving posts made by later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPlay(PlayerMusic music) {
        posted.add(music);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Shows the sheet under the tag "sheet". idle(0) runs the pending fragment transaction so
     * requireView returns the inflated view.
     */
    private View show(DialogFragment sheet) {
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        idle(0);
        return sheet.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int icon(View root) {
        return shadowOf(((ImageView) root.findViewById(R.id.play_pause_button)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playerSheetShowsTrackTimesAndProgress() {
        // 2,500 ms into the 10,000 ms track should read as 25 on the seek bar when the sheet
        // opens.
        idle(2_500);
        View root = show(new PlayerDetailDialog());
        assertEquals("A", text(root, R.id.player_title));
        assertEquals(PAUSE_ICON, icon(root));
        // the mm:ss pattern is a hidden string, so both labels are formatted to ""
        assertEquals("", text(root, R.id.current_time));
        assertEquals("", text(root, R.id.total_time));
        assertEquals(25, ((SeekBar) root.findViewById(R.id.player_seek_bar)).getProgress());
    }

    @Test
    public void playPauseActsOnThePlayer() {
        View root = show(new PlayerDetailDialog());
        root.findViewById(R.id.play_pause_button).performClick();
        idle(0);
        assertFalse(player.isPlaying());
        assertEquals(PlayerState.PAUSED, player.state);
        assertEquals(PLAY_ICON, icon(root));
        root.findViewById(R.id.play_pause_button).performClick();
        idle(0);
        assertTrue(player.isPlaying());
        assertEquals(PlayerState.PLAYING, player.state);
        // Resuming must also restart the controller's progress task, not just the media player.
        assertNotNull(player.progressTask);
        assertEquals(PAUSE_ICON, icon(root));
    }

    @Test
    public void previousAndNextWrapAndPost() {
        View root = show(new PlayerDetailDialog());
        // Previous from index 0 wraps to the last index, 2 of 3. The two nexts then go 2 to 0 to
        // 1, posting c, a, b in that order.
        root.findViewById(R.id.previous_button).performClick();
        assertEquals(2, PlaylistState.currentIndex);
        assertEquals("C", text(root, R.id.player_title));
        root.findViewById(R.id.next_button).performClick();
        root.findViewById(R.id.next_button).performClick();
        assertEquals(1, PlaylistState.currentIndex);
        assertEquals(Arrays.asList(c, a, b), posted);
        // In shuffle mode the chosen index is random, so the test only checks that the posted
        // track is the one at the new current index.
        PlaylistState.playMode = PlayMode.SHUFFLE;
        root.findViewById(R.id.next_button).performClick();
        assertEquals(PlaylistState.playlist.get(PlaylistState.currentIndex), posted.get(3));
    }

    @Test
    public void seekBarReleaseSeeks() {
        View root = show(new PlayerDetailDialog());
        SeekBar bar = root.findViewById(R.id.player_seek_bar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // The bar is set first and the listener is told the change came from the user. On release
        // the sheet seeks to 40 of 100, which is 4,000 ms.
        bar.setProgress(40);
        drag.onProgressChanged(bar, 40, true);
        drag.onStopTrackingTouch(bar);
        idle(0);
        assertEquals(4_000, player.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void sheetFollowsPlayerEventsUntilClosed() {
        PlayerDetailDialog sheet = new PlayerDetailDialog();
        View root = show(sheet);
        idle(5_000);
        // Runs one progress tick by hand after 5,000 ms of playback; the sheet, as a controller
        // listener, should show 50.
        new PlaybackProgressTask(1, player).run();
        idle(0);
        assertEquals(50, ((SeekBar) root.findViewById(R.id.player_seek_bar)).getProgress());
        // Pausing through the controller, not the sheet, must still switch the sheet's icon to
        // play.
        player.pause();
        idle(0);
        assertEquals(PLAY_ICON, icon(root));
        // Dismissing must remove the sheet from the controller's listeners so it no longer
        // receives player events.
        sheet.dismiss();
        idle(0);
        assertFalse(player.listeners.contains(sheet));
    }

    @Test
    public void playlistSheetListsAndRowTapPostsAndCloses() {
        PlaylistDialog sheet = new PlaylistDialog();
        RecyclerView list = show(sheet).findViewById(R.id.playlist_list);
        assertEquals(3, list.getChildCount());
        // android.R.id.text1 holds the track name in each playlist row.
        assertEquals("B", text(list.getChildAt(1), android.R.id.text1));
        list.getChildAt(1).performClick();
        idle(0);
        assertEquals(Arrays.asList(b), posted);
        // A null dialog after the tap shows the sheet closed itself after posting b.
        assertNull(sheet.getDialog());
    }

    @Test
    public void loopModeCycles() {
        View button = show(new PlaylistDialog()).findViewById(R.id.loop_mode_button);
        List<PlayMode> modes = new ArrayList<>();
        // Starting from SEQUENTIAL, three taps go REPEAT_ONE, SHUFFLE, then back to SEQUENTIAL.
        for (int i = 0; i < 3; i++) {
            button.performClick();
            modes.add(PlaylistState.playMode);
        }
        assertEquals(Arrays.asList(PlayMode.REPEAT_ONE, PlayMode.SHUFFLE, PlayMode.SEQUENTIAL), modes);
    }
}
