/*
 * Runnable that docks the navigation bar view on the side the current rotation strategy picks for
 * the stored orientation, then gives the content view a matching margin so the two do not overlap.
 * Every view and LayoutParams object is captured at construction, and run edits those LayoutParams
 * in place before reapplying them.
 */
package app.orientation;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public final class NavBarLayoutTask implements Runnable {
   public final Activity activity;
   public final FrameLayout.LayoutParams navBarParams;
   public final Orientation orientation;
   public final View navigationBarView;
   public final FrameLayout.LayoutParams contentLayoutParams;
   public final View contentView;

   public NavBarLayoutTask(
      Activity activity,
      FrameLayout.LayoutParams navBarParams,
      Orientation orientation,
      View navigationBarView,
      FrameLayout.LayoutParams contentLayoutParams,
      View contentView
   ) {
      this.activity = activity;
      this.navBarParams = navBarParams;
      this.orientation = orientation;
      this.navigationBarView = navigationBarView;
      this.contentLayoutParams = contentLayoutParams;
      this.contentView = contentView;
   }

   @Override
   public void run() {
      // The gravity is looked up twice, each time through a fresh currentStrategy() call, so the
      // bar position and the margins agree only if the same strategy answers both times.
      this.navBarParams.gravity = RotationStrategies.currentStrategy().gravityOf(this.orientation);
      this.navigationBarView.setLayoutParams(this.navBarParams);
      // Leave room for the navigation bar on the side where it is docked
      switch(RotationStrategies.currentStrategy().gravityOf(this.orientation)) {
         // For example, START puts the navigation bar height in the left margin and sets the
         // bottom and right margins to 0, so content starts just past a bar docked on the left.
         case Gravity.START:
            this.contentLayoutParams.leftMargin = WindowUtils.getNavigationBarHeight(this.activity);
            this.contentLayoutParams.bottomMargin = 0;
            this.contentLayoutParams.rightMargin = 0;
            break;
         case Gravity.END:
            this.contentLayoutParams.leftMargin = 0;
            this.contentLayoutParams.bottomMargin = 0;
            this.contentLayoutParams.rightMargin = WindowUtils.getNavigationBarHeight(this.activity);
            break;
         // Any other gravity matches no case, so the margins keep whatever values they had, and
         // the top margin is never changed in any case.
         case Gravity.BOTTOM:
            this.contentLayoutParams.leftMargin = 0;
            this.contentLayoutParams.bottomMargin = WindowUtils.getNavigationBarHeight(this.activity);
            this.contentLayoutParams.rightMargin = 0;
      }

      // The edited params are set again so that the view picks up the new margins.
      this.contentView.setLayoutParams(this.contentLayoutParams);
   }
}
