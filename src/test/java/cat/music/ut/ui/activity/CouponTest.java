/*
 * Checks the coupon list in WelcomeADActivity and in AdDialogFragment under Robolectric. Both
 * lists must show one row per coupon with its icon, and tapping a row must start an activity whose
 * action and data match LINKS. The sheet tests also cover a start that fails, the close button,
 * and "don't show again", which stores the code version in SpHelper and dismisses the sheet. Koin
 * is stopped after each test because building the screen starts the application.
 */
package cat.music.ut.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cat.music.ut.R;
import cat.music.ut.ui.dialog.AdDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    // One coupon per ActionType, in list order: SHAN_GOU, MEI_TUAN, ELE, ELE_ONE_DAY
    private static final List<Integer> ICONS = Arrays.asList(R.drawable.coupon_shan_gou, R.drawable.coupon_mei_tuan,
            R.drawable.coupon_ele, R.drawable.coupon_ele_one_day);
    // Each branch's intent: its (hidden, so empty) action and its address; only two branches add a scheme
    private static final List<String> LINKS = Arrays.asList("", "imeituan://www.meituan.com/web?url=",
            "eleme://web?url=", "");

    /**
     * Each screen build starts the application and Koin; stopping Koin lets the next test start
     * again.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * A fully set-up screen, so its list has been laid out before it is read.
     */
    private static WelcomeADActivity screen() {
        return Robolectric.buildActivity(WelcomeADActivity.class).setup().get();
    }

    /**
     * Creates the sheet through its companion, shows it on the host and runs the looper so its
     * views exist.
     */
    private static AdDialogFragment sheet(WelcomeADActivity host) {
        AdDialogFragment sheet = AdDialogFragment.Companion.create();
        sheet.show(host);
        idle();
        return sheet;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Checks the list shows the sample coupons' icons, taps each and returns the intents the taps started
    private static List<String> tapEach(WelcomeADActivity host, RecyclerView list) {
        // Every coupon must already have a laid-out row, so the row count equals the icon count.
        assertEquals(ICONS.size(), list.getChildCount());
        List<String> links = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The row's icon view is found by its fixed id.
            ImageView icon = list.getChildAt(i).findViewById(2131230985);
            assertEquals((int) ICONS.get(i), shadowOf(icon.getDrawable()).getCreatedFromResId());
            // The click starts an activity on the host, which the shadow records in order.
            list.getChildAt(i).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            // Action and data string are joined, so each entry of LINKS holds both parts.
            links.add(started.getAction() + started.getDataString());
        }
        return links;
    }

    @Test
    public void sheetListsTheCouponsAndEachTapOpensItsLink() {
        WelcomeADActivity host = screen();
        AdDialogFragment sheet = sheet(host);
        assertEquals(LINKS, tapEach(host, sheet.getVb().recyclerView));
        assertTrue(sheet.isAdded());
    }

    @Test
    public void sheetCatchesTheFailedStart() {
        // With activity checking on, an intent that no activity resolves makes the start throw.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WelcomeADActivity host = screen();
        AdDialogFragment sheet = sheet(host);
        // Row 1 is tapped; no activity resolves its intent.
        sheet.getVb().recyclerView.getChildAt(1).performClick();
        idle();
        // Nothing was started, and the sheet is still added, so the failure was handled inside it.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(sheet.isAdded());
    }

    @Test
    public void closeDismissesTheSheet() {
        AdDialogFragment sheet = sheet(screen());
        // The close button dismisses the sheet, which is gone once the looper has run.
        sheet.getVb().tvClose.performClick();
        idle();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void dontShowAgainStoresTheCodeVersionAndDismisses() {
        AdDialogFragment sheet = sheet(screen());
        // The right-hand button stores the code version and dismisses the sheet.
        sheet.getVb().tvRight.performClick();
        idle();
        SpHelper sp = sheet.getSp();
        // The stored value is the same 99999999 that CatAppTest writes through this delegate.
        assertEquals(Integer.valueOf(99999999), sp.codeVersionDelegate.getValue(sp, SpHelper.delegatedProperties[3]));
        assertFalse(sheet.isAdded());
    }

    @Test
    public void screenListsTheCouponsAndEachTapOpensItsLink() {
        WelcomeADActivity screen = screen();
        // The activity's own list must show the same coupons and open the same links as the sheet.
        assertEquals(LINKS, tapEach(screen, screen.getVb().recyclerView));
    }
}
