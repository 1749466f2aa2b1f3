/*
 * Runs the app's launcher screen once against a local MusicServer and prints what the screen shows
 * instead of asserting. The server starts before the test class and stops after it, and its host
 * is published in the music.host system property in between. The test finds the launcher activity
 * through the package manager, builds it with Robolectric, lets queued main-thread work run, then
 * prints the application class, the host, each tab with its selection, the current pager page, and
 * the state of the player bar.
 */
package cat.music.ut;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cat.music.ut.ui.activity.MusicActivity;

import databinding.MusicBinding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.MusicServer;

/** The host's part of a start (`mvn -q test -Dtest=Start`): the stand-in music server, then the app's launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * One server for the whole class, started and stopped by the class-level hooks.
     */
    private static final MusicServer SERVER = new MusicServer();

    @BeforeClass
    public static void startServer() throws Exception {
        // The host string returned by start is stored as a system property before any test builds
        // the screen.
        System.setProperty("music.host", SERVER.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        SERVER.stop();
    }

    @Test
    public void start() throws Exception {
        // The launch intent comes from the package manager's view of the app's manifest.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cat.music.ut");
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        MusicActivity main = (MusicActivity) Robolectric.buildActivity(screen, launcher).setup().get();
        // Runs main-thread work the screen queued during setup, so the printed state is the
        // settled one.
        shadowOf(Looper.getMainLooper()).idle();
        MusicBinding vb = (MusicBinding) main.getVb();
        System.out.println("app " + RuntimeEnvironment.getApplication().getClass().getName() + ", music.host " + System.getProperty("music.host"));
        System.out.println("screen " + main.getClass().getName());
        for (int i = 0; i < vb.tabs.getChildCount(); i++) {
            View tab = vb.tabs.getChildAt(i);
            System.out.println("tab " + i + ": " + ((TextView) tab).getText() + (tab.isSelected() ? " (selected)" : ""));
        }
        // The current page is looked up by the tag "f" plus the pager's current item; "none" is
        // printed when no fragment has that tag.
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + vb.pager.getCurrentItem());
        System.out.println("page " + vb.pager.getCurrentItem() + ": " + (page == null ? "none" : page.getClass().getSimpleName()));
        // The resource id the play button's drawable was made from is turned into its entry name
        // for printing.
        int icon = shadowOf(vb.playButton.getDrawable()).getCreatedFromResId();
        System.out.println("player bar: title \"" + vb.titleView.getText() + "\", icon " + main.getResources().getResourceEntryName(icon)
                + ", seek bar " + (vb.seekBar.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
    }
}
