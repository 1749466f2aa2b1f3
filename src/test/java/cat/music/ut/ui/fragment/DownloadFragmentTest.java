/*
 * Robolectric tests for MusicActivity's download-manager tab, the third tab with fragment tag f2,
 * backed by Aria's process-wide task database and a local MusicServer. Each test seeds its own
 * stopped task through stoppedTask and opens the tab. The tests cover the row's text and progress,
 * the state button's colour through resume and stop, cancel, and the hand-off of a finished file
 * over EventBus and the media scanner. Setup reinitialises Aria, empties its download table,
 * grants the needed permissions and reports free space for Downloads. Teardown resets Aria's speed
 * limit, unregisters from the bus, destroys the activity and stops Koin. JUnit runs the tests in
 * ascending name order.
 */
package cat.music.ut.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.res.Resources;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import adapter.DownloadAdapter2;

import androidx.recyclerview.widget.RecyclerView;

import cat.music.ut.ui.activity.MusicActivity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.orm.DbEntity;
import com.arialyy.aria.util.CommonUtil;

import databinding.DownloadBinding;
import databinding.MusicBinding;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowStatFs;

import server.MusicServer;

/** The download manager tab: Aria's unfinished tasks, their state button and cancel, a finished task posted. */
// Aria is process-wide; after a cancel, the next resume(true) stops at once ("任务已停止或已取消"), so the cancel runs last.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DownloadFragmentTest {
    private static final MusicServer SERVER = new MusicServer();
    private static String base;
    private ActivityController<MusicActivity> screen;
    private DownloadBinding tab;
    /**
     * Collects DownloadEntity posts, but only in the test that registers this instance.
     */
    private final List<DownloadEntity> posted = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        base = SERVER.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        SERVER.stop();
    }

    @Before
    public void cleanAria() {
        Aria.init(RuntimeEnvironment.getApplication());
        // Emptied before each test so the tab lists only the task that test inserts.
        DbEntity.clean(DownloadEntity.class);
        // The user grants the permissions MusicActivity asks for: Aria refuses a cancel without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Reports the Download directory as 1000 blocks, all free and available, for Aria's space
        // check before writing.
        ShadowStatFs.registerStats(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), 1000, 1000, 1000);
    }

    @After
    public void close() {
        // Undoes the throttle that resumeThenStopWithTheStateButton sets, because Aria's download
        // config outlives a single test.
        Aria.get(RuntimeEnvironment.getApplication()).getDownloadConfig().setMaxSpeed(0);
        EventBus.getDefault().unregister(this);
        screen.destroy();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Subscribe
    public void onFinished(DownloadEntity entity) {
        posted.add(entity);
    }

    // Aria keeps its tasks process-wide: each test downloads its own address.
    private static DownloadEntity stoppedTask() {
        // nanoTime makes each address and file name unique across tests sharing Aria's
        // process-wide state.
        String name = "song" + System.nanoTime() + ".mp3";
        DownloadEntity entity = new DownloadEntity();
        // The URL points at the server's /file/ path, so a resumed task downloads real bytes.
        entity.setUrl(base + "/file/" + name);
        entity.setFileName(name);
        entity.setFilePath(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).getPath());
        // The state and the progress of 32 KiB out of 128 KiB make the row show 25 % and the blue
        // state colour in listsAnUnfinishedTaskWithProgressAndState.
        entity.setState(2);
        entity.setFileSize(128 * 1024);
        entity.setCurrentProgress(32 * 1024);
        // Written to Aria's database before the tab opens so the tab's first load finds it.
        entity.insert();
        return entity;
    }

    private RecyclerView openTab() {
        screen = Robolectric.buildActivity(MusicActivity.class).setup();
        ((MusicBinding) screen.get().getVb()).tabs.getChildAt(2).performClick();
        idle();
        // ViewPager2's fragment adapter tags its pages "f" plus the item id, so page 2 is "f2".
        tab = (DownloadBinding) ((DownloadFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f2")).getVb();
        return tab.recyclerView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Polls up to 300 times. Each round runs 100 ms of main-looper time and sleeps 30 ms of real
     * time, so Aria's worker threads and the server can progress between checks.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    private static int rowState(RecyclerView list) {
        // Reads the state from the adapter's backing list, which reflects Aria's updates even
        // before the row is rebound.
        return ((DownloadEntity) ((DownloadAdapter2) list.getAdapter()).getLazyList().get(0)).getState();
    }

    private static int stateColor(RecyclerView list) {
        // The state button's text colour is what the tab changes to show running versus stopped.
        return ((Button) list.getChildAt(0).findViewById(2131230842)).getCurrentTextColor();
    }

    @Test
    public void emptyViewShowsWithNoTasks() {
        openTab();
        assertEquals(View.VISIBLE, tab.emptyView.getVisibility());
        assertEquals(View.GONE, tab.recyclerView.getVisibility());
    }

    @Test
    public void emptyViewShowsOnReturnWhenTheTasksFinishedMeanwhile() {
        DownloadEntity task = stoppedTask();
        openTab();
        // While the activity is paused, the task is marked complete in the database. The tab must
        // drop it on resume, leaving the empty view and no rows.
        screen.pause();
        task.setState(1);
        task.setComplete(true);
        task.update();
        screen.resume();
        idle();
        assertEquals(View.VISIBLE, tab.emptyView.getVisibility());
        assertEquals(0, tab.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void listsAnUnfinishedTaskWithProgressAndState() {
        DownloadEntity task = stoppedTask();
        RecyclerView list = openTab();
        assertEquals(View.GONE, tab.emptyView.getVisibility());
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals(task.getFileName(), ((TextView) row.findViewById(2131231069)).getText().toString());
        assertEquals(CommonUtil.formatFileSize(32 * 1024) + "/" + CommonUtil.formatFileSize(128 * 1024),
                ((TextView) row.findViewById(2131230930)).getText().toString());
        // 32 KiB of 128 KiB is 25 %.
        assertEquals(25, ((ProgressBar) row.findViewById(2131231132)).getProgress());
        assertEquals(Resources.getSystem().getColor(android.R.color.holo_blue_light), stateColor(list));
    }

    @Test
    public void resumeThenStopWithTheStateButton() throws Exception {
        // Throttles Aria so the 128 KiB file is still downloading when the test looks for the
        // running state and red colour.
        Aria.get(RuntimeEnvironment.getApplication()).getDownloadConfig().setMaxSpeed(8);
        DownloadEntity task = stoppedTask();
        RecyclerView list = openTab();
        list.getChildAt(0).findViewById(2131230842).performClick();
        // The first tap resumes the task: the row reaches state 4 and turns red. The second tap
        // stops it, back to state 2 and blue, and Aria's stored entity agrees.
        await(() -> rowState(list) == 4 && stateColor(list) == Resources.getSystem().getColor(android.R.color.holo_red_light));
        list.getChildAt(0).findViewById(2131230842).performClick();
        await(() -> rowState(list) == 2 && stateColor(list) == Resources.getSystem().getColor(android.R.color.holo_blue_light));
        assertEquals(2, Aria.download(screen.get()).getDownloadEntity(task.getId()).getState());
    }

    @Test
    public void rowActionCancelsTheTaskAndRemovesTheRow() throws Exception {
        DownloadEntity task = stoppedTask();
        RecyclerView list = openTab();
        // Cancel removes the row at once, while Aria deletes its record in the background, hence
        // the await on the database lookup.
        list.getChildAt(0).findViewById(2131230887).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
        await(() -> Aria.download(screen.get()).getDownloadEntity(task.getId()) == null);
    }

    @Test
    public void finishedTaskLeavesTheListAndIsPosted() throws Exception {
        stoppedTask();
        RecyclerView list = openTab();
        // Registered only after the tab opens, so the one post expected is the finished download.
        EventBus.getDefault().register(this);
        list.getChildAt(0).findViewById(2131230842).performClick();
        await(() -> posted.size() == 1);
        // The posted path must hold the whole 128 KiB file, the row must leave the tab, and the
        // path must have been handed to the media scanner.
        assertEquals(128 * 1024, new File(posted.get(0).getFilePath()).length());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(posted.get(0).getFilePath()));
    }
}
