/*
 * Robolectric tests for the download-quality sheet, run against a local MusicServer whose base
 * address reaches the app through the music.host system property. One test taps a quality row and
 * waits until the sheet has closed and Aria holds the task, then checks the recorded path and the
 * bytes on disk. Another recreates the activity and expects the sheet to come back with its song.
 * The last points music.host at an unreachable port and expects the view model's download-URL
 * LiveData to emit null. The server lives for the whole class, while each test builds and destroys
 * its own MusicActivity.
 */
package cat.music.ut.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import binding.DownloadDialogBinding;

import cat.music.ut.bean.AudioInfo;
import cat.music.ut.bean.SearchResult;
import cat.music.ut.ui.activity.MusicActivity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.orm.DbEntity;

import cat.music.ut.ui.viewmodel.DownloadViewModel;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import server.MusicServer;

/** The quality sheet: a quality tap downloads the song from the stand-in with Aria and closes the sheet. */
@RunWith(RobolectricTestRunner.class)
public class DownloadDialogFragmentTest {
    /**
     * One server for the whole class, started once in startServer and stopped once in stopServer.
     */
    private static final MusicServer SERVER = new MusicServer();
    private static String base;
    private ActivityController<MusicActivity> screen;

    @BeforeClass
    public static void startServer() throws Exception {
        // start returns the base address, which is kept so failedRequestSignalsNull can restore it
        // after pointing the app elsewhere.
        base = SERVER.start();
        System.setProperty("music.host", base);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        SERVER.stop();
    }

    @After
    public void close() {
        screen.destroy();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Polls up to 200 times. Each round advances the main looper 50 ms and sleeps 50 ms of real
     * time, so server and Aria threads progress while main-thread callbacks run. That is about 10
     * s at most, and the final assertTrue fails the test if the condition never holds.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static final AudioInfo QUALITY = new AudioInfo("exhigh", 320, "mp3", "9.1MB");
    /**
     * The "7" here and the quality's "exhigh" reappear in the request path that the server writes
     * into the downloaded body, which the download test checks at its end.
     */
    private static final SearchResult SONG = new SearchResult("Summer Love", "", List.of(QUALITY), "The Tides", "7", "Hits");

    @Test
    public void qualityTapDownloadsTheSongAndClosesTheSheet() throws Exception {
        Aria.init(RuntimeEnvironment.getApplication());
        // Aria's task table persists across tests, so it is emptied first to make get(0) the task
        // this test creates.
        DbEntity.clean(DownloadEntity.class);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Reports the Download directory as 1000 blocks, all free and available, for any
        // free-space query made before writing.
        ShadowStatFs.registerStats(downloads, 1000, 1000, 1000);
        screen = Robolectric.buildActivity(MusicActivity.class).setup();
        DownloadDialogFragment sheet = DownloadDialogFragment.Companion.create(SONG);
        sheet.show(screen.get());
        // 100 ms lets the sheet's show transaction and its list layout complete so row 0 exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = ((DownloadDialogBinding) sheet.getVb()).recyclerView.getChildAt(0);
        // The row label joins the quality's name and format with " : ", and the size text is shown
        // as given.
        assertEquals("exhigh : mp3", ((TextView) row.findViewById(2131231273)).getText().toString());
        assertEquals("9.1MB", ((TextView) row.findViewById(2131231281)).getText().toString());

        row.performClick();
        // Done only when the sheet has dismissed itself and Aria's first task has reached state 0;
        // a null task list means Aria has nothing yet.
        await(() -> !sheet.isAdded() && Aria.download(screen.get()).getTaskList() != null
                && Aria.download(screen.get()).getTaskList().get(0).getState() == 0);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // The name format is hidden (empty), so the code's path is the Download folder's "catMusic/" with an empty name:
        // Aria fetches the stand-in's bytes into a part file named after it, then fails the task (state 0) at the rename.
        DownloadEntity task = Aria.download(screen.get()).getTaskList().get(0);
        assertEquals(downloads.getPath() + "/catMusic/", task.getFilePath());
        File[] files = downloads.listFiles((dir, name) -> name.startsWith("catMusic"));
        assertEquals(1, files.length);
        // 128 * 1024 bytes is the full body the server sends for this file.
        assertEquals(128 * 1024, files[0].length());
        assertTrue(new String(Files.readAllBytes(files[0].toPath())).startsWith("/file/7-exhigh.mp3\n"));
    }

    @Test
    public void sheetComesBackWithItsSongAfterRecreation() {
        screen = Robolectric.buildActivity(MusicActivity.class).setup();
        DownloadDialogFragment.Companion.create(SONG).show(screen.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // recreate tears the activity down and rebuilds it; the sheet must be restored by the
        // fragment manager with its song intact.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The sheet is looked up by the tag "MusicActivity" under which show added it.
        DownloadDialogFragment sheet = (DownloadDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("MusicActivity");
        View row = ((DownloadDialogBinding) sheet.getVb()).recyclerView.getChildAt(0);
        assertEquals("exhigh : mp3", ((TextView) row.findViewById(2131231273)).getText().toString());
    }

    @Test
    public void failedRequestSignalsNull() throws Exception {
        // Port 1 on loopback accepts no connection, so the request fails; the finally block
        // restores the real base for later tests.
        System.setProperty("music.host", "http://127.0.0.1:1");
        try {
            screen = Robolectric.buildActivity(MusicActivity.class).setup();
            DownloadDialogFragment sheet = DownloadDialogFragment.Companion.create(SONG);
            sheet.show(screen.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            List<Object> heard = new ArrayList<>();
            // observeForever needs no lifecycle owner and records every value the download-URL
            // LiveData emits.
            new ViewModelProvider(sheet).get(DownloadViewModel.class).getMldDownloadUrl().observeForever(heard::add);
            // clickItem is called directly rather than through a row, so the request starts
            // without waiting for the list to lay out.
            sheet.clickItem(QUALITY);
            await(() -> heard.size() == 1);
            // The first and only emission is null, the signal for a failed request.
            assertNull(heard.get(0));
        } finally {
            System.setProperty("music.host", base);
        }
    }
}
