/*
 * Checks WindowUtils and the rotation strategy list under Robolectric.
 * RotationStrategies.currentStrategy takes the first available strategy from the static strategies
 * list, otherwise the ControllerHolder default. ShownBars is a strategy that always reports bars
 * of 24 and 48 px. Putting it first lets refreshContentLayoutParams give the content view margins
 * for those bars, driven by the ImmersiveConfig cached in ScreenCache under the activity's hash
 * code. Both static structures are restored after each test.
 */
package app.orientation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WindowUtilsTest {
    /** A ROM whose bars show: status 24 px, navigation 48 px. */
    static class ShownBars extends A2.c_2 {
        /**
         * Active for every activity, so any screen in these tests uses these bar sizes.
         */
        @Override
        public boolean isActive(Activity activity) {
            return true;
        }

        @Override
        public int statusBarSize(Context context) {
            return 24;
        }

        @Override
        public int navigationBarSize(Context context) {
            return 48;
        }
    }

    /**
     * Tests add to the shared static strategy list and screen cache; removing every ShownBars and
     * clearing the cache keeps the next test on the defaults.
     */
    @After
    public void restore() {
        RotationStrategies.strategies.removeIf(s -> s instanceof ShownBars);
        ScreenCache.cache.clear();
    }

    @Test
    public void currentStrategyIsTheFirstAvailableElseTheDefault() {
        // With nothing added, the list has no available strategy ahead of the default controller.
        assertSame(ControllerHolder.controller(), RotationStrategies.currentStrategy());
        // An unavailable strategy at the front is skipped, so the result is still the default.
        RotationStrategies.strategies.add(0, new ShownBars() {
            @Override
            public boolean isAvailable() {
                return false;
            }
        });
        assertSame(ControllerHolder.controller(), RotationStrategies.currentStrategy());
        ShownBars shown = new ShownBars();
        // Index 1 puts the available strategy right after the unavailable one; the first available
        // entry wins.
        RotationStrategies.strategies.add(1, shown);
        assertSame(shown, RotationStrategies.currentStrategy());
    }

    @Test
    public void systemDimenOrZero() {
        Context context = Robolectric.buildActivity(Activity.class).get();
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The dimen is looked up by name in the "android" package and returned in pixels.
        int size = WindowUtils.INSTANCE.getSystemComponentDimen(context, "status_bar_height");
        assertTrue(size > 0);
        assertEquals(context.getResources().getDimensionPixelSize(id), size);
        // An unknown name, or a null name, gives 0 rather than an error.
        assertEquals(0, WindowUtils.INSTANCE.getSystemComponentDimen(context, "no_such_dimen"));
        assertEquals(0, WindowUtils.INSTANCE.getSystemComponentDimen(context, null));
    }

    @Test
    public void contentGetsMarginsForTheBarsOnTheirSides() {
        RotationStrategies.strategies.add(0, new ShownBars());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // The views take the ids the code under test finds them by; the content's margins and the
        // navigation view's gravity are what it changes.
        View content = view(root, 2131230974), nav = view(root, 2131230975), status = view(root, 2131230976);
        activity.setContentView(root);
        FrameLayout.LayoutParams margins = (FrameLayout.LayoutParams) content.getLayoutParams();
        // Margins of 7 make it visible whether a refresh changed them.
        margins.setMargins(7, 7, 7, 7);

        WindowUtils.INSTANCE.refreshContentLayoutParams(activity); // no config cached: nothing moves
        idle();
        assertEquals(7, margins.topMargin);
        assertEquals(7, margins.bottomMargin);

        // Each row is {orientation index, expected navigation gravity, left, bottom, right
        // margin}; for example, index 3 puts the navigation bar at START with a 48 px left margin
        // and none elsewhere.
        int[][] cases = {{0, Gravity.BOTTOM, 0, 48, 0}, {1, Gravity.END, 0, 0, 48}, {3, Gravity.START, 48, 0, 0}};
        for (int[] c : cases) {
            // The config is cached under the activity's hash code as a string, which is where
            // refreshContentLayoutParams looks.
            ScreenCache.cache.put(String.valueOf(activity.hashCode()),
                    new ImmersiveConfig(null, true, true, Orientation.values()[c[0]]));
            WindowUtils.INSTANCE.refreshContentLayoutParams(activity);
            // The 24 px status-bar top margin is set at once; the gravity and side margins are
            // only checked after the main looper has run.
            assertEquals(24, margins.topMargin);
            idle();
            assertEquals(c[1], ((FrameLayout.LayoutParams) nav.getLayoutParams()).gravity);
            assertEquals(c[2], margins.leftMargin);
            assertEquals(c[3], margins.bottomMargin);
            assertEquals(c[4], margins.rightMargin);
        }

        // With both bars gone, the refresh puts the top and side margins back to 0.
        nav.setVisibility(View.GONE);
        status.setVisibility(View.GONE);
        WindowUtils.INSTANCE.refreshContentLayoutParams(activity);
        assertEquals(0, margins.topMargin);
        assertEquals(0, margins.leftMargin);
    }

    private static View view(FrameLayout root, int id) {
        View view = new View(root.getContext());
        view.setId(id);
        root.addView(view, new FrameLayout.LayoutParams(10, 10));
        return view;
    }

    private static void idle() {
        // Runs the main looper for 200 ms of virtual time, so delayed posts within that window run
        // too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
