// Stand-in: the immersive library's DefaultPhoneRom under its shrunk name A2.c_2: the system's own bar sizes and docking.
package A2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;

import app.orientation.Orientation;
import app.orientation.OrientationStrategy;

public class c_2 implements OrientationStrategy {
    @Override
    public boolean isAvailable() {
        return true;
    }

    /** The navigation bar takes room when the real display is larger than the app's. */
    @Override
    public boolean isActive(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics app = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(app);
        return real.heightPixels > app.heightPixels || real.widthPixels > app.widthPixels;
    }

    @Override
    public int gravityOf(Orientation orientation) {
        if (orientation == Orientation.ORIENTATION_90) {
            return Gravity.END;
        }
        return orientation == Orientation.ORIENTATION_270 ? Gravity.START : Gravity.BOTTOM;
    }

    @Override
    public int statusBarSize(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    @Override
    public int navigationBarSize(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    private static int systemDimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
