/*
 * Contract for a rotation strategy: whether it applies, whether it is active for an activity, the
 * bar gravity for each orientation, and the bar sizes.
 */
package app.orientation;

import android.app.Activity;
import android.content.Context;

public interface OrientationStrategy {
   boolean isAvailable();

   boolean isActive(Activity activity);

   int gravityOf(Orientation orientation);

   int statusBarSize(Context context);

   int navigationBarSize(Context context);
}
