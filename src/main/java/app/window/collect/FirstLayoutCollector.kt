/*
 * Adapts a collector of folding features to receive window layout updates, passing on the first
 * FoldingFeature of each update and dropping updates that have none.
 */
package app.window.collect

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class FirstLayoutCollector(
    private val upstream: FlowCollector<FoldingFeature>,
    private val layoutOwner: LayoutHolder
) : FlowCollector<WindowLayoutInfo> {
    override suspend fun emit(value: WindowLayoutInfo) {
        val folds = value.displayFeatures.firstOrNull { displayFeature ->
            displayFeature is FoldingFeature
        } as? FoldingFeature
        if (folds != null) {
            upstream.emit(folds)
        }
    }

}
