package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.IntSize

object LayoutPolicies {
    /**
     * A box policy: children are measured with the incoming constraints (their minimums kept
     * only when [propagateMinConstraints]) and placed by [alignment] inside the largest child.
     */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        MeasurePolicy { measurables, constraints ->
            val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
            val placeables = measurables.map { it.measure(childConstraints) }
            val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
            val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
            layout(width, height) {
                placeables.forEach {
                    it.place(alignment.align(IntSize(it.width, it.height), IntSize(width, height), layoutDirection))
                }
            }
        }
}
