/*
 * Reads window dimensions and restores an activity's content layout around its top and bottom
 * bars. getNavigationBarHeight asks the current rotation strategy for the navigation bar size.
 * refreshContentLayoutParams first re-applies each bar's current visibility. It then adjusts the
 * root content margins only when ScreenCache holds an ImmersiveConfig for the activity: directly
 * for the top margin, and through a NavBarLayoutTask posted 200 ms later when the bottom bar is
 * shown.
 */
package app.orientation

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.Locale

object WindowUtils {
    val brand = Build.BRAND.lowercase(Locale.getDefault())

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        // For an Activity whose strategy is inactive this yields 0; a non-Activity context or an
        // active strategy falls through to navigationBarSize.
        return ((context as? Activity)?.let { activity ->
            if (!RotationStrategies.currentStrategy().isActive(activity)) 0 else null
        } ?: RotationStrategies.currentStrategy().navigationBarSize(context))
    }

    fun getSystemComponentDimen(context: Context, dimenName: String?):
            Int = try {
        // An unknown name gives id 0, and getDimensionPixelSize then throws
        // Resources.NotFoundException, which the catch turns into a result of 0.
        val resId = context.resources.getIdentifier(dimenName, "dimen", "android")
        context.resources.getDimensionPixelSize(resId)
    } catch (exception: Exception) {
        exception.printStackTrace()
        0
    }

    fun refreshContentLayoutParams(activity: Activity) {
        // 2131230976: top bar, 2131230975: bottom bar, 2131230974: root content
        val hide_top = if (activity.findViewById<View>(2131230976)?.visibility == View.GONE) true else false
        val hide_bottom = activity.findViewById<View>(2131230975)?.visibility == View.GONE
        // If any of the three views is absent, the method returns with nothing changed.
        val topBarContainer = activity.findViewById<View>(2131230976) ?: return
        val bottomBarContainer = activity.findViewById<View>(2131230975)?: return
        val rootContainer = activity.findViewById<View>(2131230974) ?: return

        if (hide_top)
            topBarContainer?.visibility = View.GONE
        else {
            topBarContainer?.visibility = View.VISIBLE
        }
        if (hide_bottom)
            bottomBarContainer?.visibility = View.GONE
        else
            bottomBarContainer?.visibility = View.VISIBLE

        // Both casts throw ClassCastException unless the parent layout produces
        // FrameLayout.LayoutParams.
        val rootLayoutParams = rootContainer?.layoutParams as FrameLayout.LayoutParams
        val bottomLayoutParams = bottomBarContainer.layoutParams as FrameLayout.LayoutParams
        // The cache key is the activity's hash code as a string; with no entry, the margins stay
        // as they are.
        val data = activity.hashCode().toString()
        val config = ScreenCache.cache[data] as ImmersiveConfig?

        config?.let {
            if (hide_top) {
                rootLayoutParams?.topMargin = 0
            } else {
                rootLayoutParams?.topMargin =
                    RotationStrategies.currentStrategy().statusBarSize(activity)
            }
            // A hidden bottom bar clears the bottom, left and right margins together.
            if (hide_bottom) {
                rootLayoutParams?.bottomMargin = 0
                rootLayoutParams?.leftMargin = 0
                rootLayoutParams?.rightMargin = 0
            } else {
                // With the bottom bar shown, the margins are left to NavBarLayoutTask, which
                // receives the config's orientation and runs on the root view 200 ms later.
                rootContainer.postDelayed(
                        NavBarLayoutTask(
                            activity,
                            bottomLayoutParams,
                            config!!.orientation,
                                bottomBarContainer,
                                rootLayoutParams,
                                rootContainer
                        ),
                        200L
                )

            }
        }


    }

}
