/*
 * Watches an activity's window layout through the holder's WindowInfoTracker and hands fold
 * changes to a LayoutCollector; collect suspends for as long as the layout flow runs.
 */
package app.window.collect

import android.app.Activity
import androidx.window.layout.FoldingFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class ActivityLayoutCollector(
    private val layoutOwner: LayoutHolder,
    private val activity: Activity,
) {
    suspend fun collect() {
        val layoutInfo = layoutOwner.windowInfoTracker
            .windowLayoutInfo(activity)
        // Passes on the first folding feature of each layout update, skipping updates without one
        val folds = object : Flow<FoldingFeature> {
            override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
                layoutInfo.collect(FirstLayoutCollector(collector, layoutOwner))
            }
        }
        // distinctUntilChanged drops a fold equal to the previous one, so LayoutCollector sees
        // only changes.
        folds.distinctUntilChanged()
            .collect(LayoutCollector(layoutOwner))
    }
}
