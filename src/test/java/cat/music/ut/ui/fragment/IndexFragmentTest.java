/*
 * Robolectric tests for MusicActivity's first tab, fragment tag f0, which lists Aria download
 * records marked complete. record inserts rows straight into Aria's database with a made-up
 * address and path. The tab either loads them on opening or reloads when a DownloadEntity is
 * posted on EventBus. The test registers on the bus only when it needs to catch the PlayerMusic
 * that a row tap posts.
 */
package cat.music.ut.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import cat.music.ut.bean.PlayerMusic;
import cat.music.ut.ui.activity.MusicActivity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.orm.DbEntity;

import databinding.IndexBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The downloaded list tab: Aria's completed downloads, refreshed by a posted DownloadEntity; a row tap posts PlayerMusic. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    private ActivityController<MusicActivity> screen;
    private final List<PlayerMusic> posted = new ArrayList<>();

    @Before
    public void cleanAria() {
        Aria.init(RuntimeEnvironment.getApplication());
        // Aria's table persists across tests, so it is emptied so that each test counts only its
        // own records.
        DbEntity.clean(DownloadEntity.class);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        screen.destroy();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Subscribe
    public void onPlay(PlayerMusic music) {
        posted.add(music);
    }

    static DownloadEntity record(String name, boolean complete) {
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl("http://music.test/" + name);
        entity.setFileName(name);
        entity.setFilePath("/sdcard/Download/catMusic/" + name);
        entity.setComplete(complete);
        // The state is kept in step with the complete flag, using the same pairing as
        // DownloadFragmentTest: 1 for finished, 2 for stopped.
        entity.setState(complete ? 1 : 2);
        entity.insert();
        return entity;
    }

    private RecyclerView open() {
        screen = Robolectric.buildActivity(MusicActivity.class).setup();
        idle();
        // ViewPager2's fragment adapter tags page 0 as "f0".
        IndexFragment index = (IndexFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f0");
        return ((IndexBinding) index.getVb()).recyclerView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void listsCompletedDownloads() {
        record("one.mp3", true);
        record("two.mp3", true);
        record("half.mp3", false);
        RecyclerView list = open();
        // Three records are inserted but half.mp3 is incomplete, so only two are listed and laid
        // out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void postedDownloadRefreshesTheList() {
        RecyclerView list = open();
        assertEquals(0, list.getAdapter().getItemCount());
        // record inserts before the post, so the reload triggered by the event finds the new row
        // in the database.
        EventBus.getDefault().post(record("new.mp3", true));
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void rowTapPostsPlayerMusic() {
        record("song.mp3", true);
        RecyclerView list = open();
        // Registered after opening so that only the tap's post is collected.
        EventBus.getDefault().register(this);
        list.getChildAt(0).performClick();
        assertEquals(1, posted.size());
        // The tapped row's file path becomes the PlayerMusic's play address and its file name the
        // track name.
        assertEquals("/sdcard/Download/catMusic/song.mp3", posted.get(0).getPlay());
        assertEquals("song.mp3", posted.get(0).getName());
    }
}
