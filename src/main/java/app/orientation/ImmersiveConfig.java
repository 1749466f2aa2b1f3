/*
 * Carries an orientation for immersive display; the constructor also receives the activity
 * reference and both bar visibility flags but stores only the orientation.
 */
package app.orientation;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ImmersiveConfig {
   public final Orientation orientation;

   public ImmersiveConfig(
      WeakReference<Activity> immersive,
      boolean showStatusBar,
      boolean showNavigationBar,
      Orientation orientation
   ) {
      this.orientation = orientation;
   }
}
