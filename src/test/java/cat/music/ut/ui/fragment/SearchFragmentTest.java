/*
 * Drives the search tab of MusicActivity under Robolectric against a MusicServer started once for
 * the class, whose base address is published as the system property music.host. Before each test a
 * fresh activity is built and resumed, its second tab is tapped, and the fragment tagged f1 and
 * its binding are kept. After each test, close destroys the activity and stops Koin and Glide
 * again. Background work is mostly awaited through waitFor, which alternates real sleeps with
 * running the paused main looper. Tests act on views through their binding fields and check rows,
 * toasts, EventBus posts and dialogs.
 */
package cat.music.ut.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cat.music.ut.bean.PlayerMusic;
import cat.music.ut.ui.activity.MusicActivity;
import cat.music.ut.ui.dialog.DownloadDialogFragment;
import cat.music.ut.ui.viewmodel.SearchViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.request.RequestOptions;

import binding.DownloadDialogBinding;

import databinding.FragmentSearchBinding;
import databinding.MusicBinding;
import databinding.SearchItemBinding;

import cat.music.ut.base.BindingViewHolder;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import prefs.SpHelper;

import server.MusicServer;

/** The search tab on the main screen, against the stand-in music servers. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /**
     * Shared by every test in the class: started in startServer and stopped in stopServer.
     */
    private static final MusicServer SERVER = new MusicServer();
    private static String base;
    private ActivityController<MusicActivity> screen;
    private SearchFragment fragment;
    private FragmentSearchBinding vb;

    /**
     * EventBus subscriber that keeps the last PlayerMusic posted to it; the row-tap test registers
     * one and waits until music is set.
     */
    public static class Player {
        PlayerMusic music;

        @Subscribe
        public void on(PlayerMusic music) {
            this.music = music;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        base = SERVER.start();
        // Set in a class-level method, so it is in place before any test's open builds the
        // activity.
        System.setProperty("music.host", base);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        SERVER.stop();
    }

    @Before
    public void open() throws Exception {
        // Covers are on a real host: in tests Glide answers from its (empty) cache only.
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().setDefaultRequestOptions(new RequestOptions().onlyRetrieveFromCache(true)));
        // setup() takes the activity through create, start, resume and visible. The tab click then
        // adds the search fragment, which is why the lookup below waits for it rather than reading
        // it at once.
        screen = Robolectric.buildActivity(MusicActivity.class).setup();
        ((MusicBinding) screen.get().getVb()).tabs.getChildAt(1).performClick();
        waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("f1") != null);
        fragment = (SearchFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f1");
        vb = (FragmentSearchBinding) fragment.getVb();
    }

    @After
    public void close() {
        // Undoes what open set up: the activity, the global Koin context and the Glide instance
        // made by Glide.init.
        screen.destroy();
        GlobalContext.INSTANCE.stopKoin();
        Glide.tearDown();
    }

    /**
     * Polls done at most 300 times. Each round sleeps 10 ms of real time for work on other
     * threads, then runs the paused main looper 20 ms ahead for posted callbacks. A condition that
     * is already true costs no round. The final assert turns a timeout (about 3 s real time and 6
     * s of looper time) into a test failure instead of a silent return.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The rows for "love": the search handler's call to its view model once past the keyboard line; its observer fills the list. */
    private void listLove() throws Exception {
        // Fills the input as a user would; the search itself is started directly below.
        vb.d.setText("love");
        // A ViewModelProvider on the fragment returns the SearchViewModel kept for that owner, the
        // same instance on every call with it.
        new ViewModelProvider(fragment).get(SearchViewModel.class).search("love", 0);
        // Waits both for the 20 rows and for a laid-out holder at position 0, because row() reads
        // holders and finds none for rows not yet laid out.
        waitFor(() -> vb.c.getAdapter().getItemCount() == 20 && vb.c.findViewHolderForAdapterPosition(0) != null);
    }

    /**
     * Works only for positions currently laid out. Otherwise findViewHolderForAdapterPosition
     * gives null, and reading binding throws NullPointerException.
     */
    private SearchItemBinding row(int position) {
        return (SearchItemBinding) ((BindingViewHolder) vb.c.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void searchTapCrashesOnTheHiddenKeyboardService() throws Exception {
        vb.d.setText("love");
        // Both ways of starting a search throw. The asserts after them show nothing else happened:
        // the counter stays 0 and no rows appear.
        assertThrows(NullPointerException.class, () -> vb.f.performClick());
        assertThrows(NullPointerException.class, () -> vb.d.onEditorAction(EditorInfo.IME_ACTION_DONE));
        SpHelper sp = fragment.getSp();
        // Reads the counter delegate the way a Kotlin property access would, passing the third
        // entry of SpHelper.properties as the property.
        assertEquals(0, sp.counter.getValue(sp, SpHelper.properties[2]).intValue());
        assertEquals(0, vb.c.getAdapter().getItemCount());
    }

    @Test
    public void searchListsTheStandInsRowsAndMoreAppendsTheNextPage() throws Exception {
        listLove();
        assertEquals("Love Me Slowly - Anna Reed", row(0).songText.getText().toString());
        assertEquals("Summer Love - The Tides - Summer Love - The Tides", row(1).artistText.getText().toString());
        assertEquals(View.VISIBLE, vb.e.getVisibility());
        // The click takes the list from 20 to 24 rows, and the new rows come after the first page,
        // so data index 20 holds the first new song.
        vb.e.performClick();
        waitFor(() -> vb.c.getAdapter().getItemCount() == 24);
        assertEquals("Sweet Love Machine - Toby Fox", fragment.data.get(20).getSongName());
        // Idles 100 ms more so the scroll after appending has run. The visible window then starts
        // past row 0 and reaches row 20 or later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        LinearLayoutManager layout = (LinearLayoutManager) vb.c.getLayoutManager();
        assertTrue(layout.findFirstVisibleItemPosition() > 0 && layout.findLastVisibleItemPosition() >= 20);
    }

    @Test
    public void clearEmptiesTheInputAndMoreThenToasts() throws Exception {
        listLove();
        vb.b.performClick();
        assertEquals("", vb.d.getText().toString());
        // Compared as a difference, so toasts shown earlier do not matter.
        int toasts = ShadowToast.shownToastCount();
        vb.e.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // With the input emptied, the click shows exactly one toast with empty text and leaves the
        // 20 rows as they were.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals(20, vb.c.getAdapter().getItemCount());
    }

    @Test
    public void rowTapPostsTheAddressTheSongServerGave() throws Exception {
        listLove();
        Player player = new Player();
        // Registered on the default bus only around the tap. The finally unregisters it even when
        // waitFor fails, so the subscriber does not outlive the test.
        EventBus.getDefault().register(player);
        try {
            row(0).getRoot().performClick();
            waitFor(() -> player.music != null);
        } finally {
            EventBus.getDefault().unregister(player);
        }
        // The address starts with base, so the played URL came from this class's server.
        assertEquals(base + "/file/Love_Me_Slowly_Anna_Reed.mp3", player.music.getPlay());
        // The name is the row's song text twice, joined by a hyphen.
        assertEquals("Love Me Slowly - Anna Reed-Love Me Slowly - Anna Reed", player.music.getName());
    }

    @Test
    public void downloadButtonOpensTheQualitySheet() throws Exception {
        listLove();
        row(2).downloadText.performClick();
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        // The sheet is found by the tag MusicActivity and may be added only after the looper runs,
        // hence the wait.
        waitFor(() -> fragments.findFragmentByTag("MusicActivity") instanceof DownloadDialogFragment);
        DownloadDialogFragment sheet = (DownloadDialogFragment) fragments.findFragmentByTag("MusicActivity");
        assertTrue(sheet.getDialog().isShowing());
        // The row's qualities: with the separators hidden (empty), one per non-blank character of "Love on the Radio - Max Berg".
        assertEquals(22, ((DownloadDialogBinding) sheet.getVb()).recyclerView.getAdapter().getItemCount());
    }
}
