/*
 * Measures a layout with two children found by tag, "badge" and "anchor". The anchor alone decides
 * the layout's size and baselines. The badge is measured separately, and both placeables are
 * handed to TrackEventTask together with the four ScrollController offsets, which positions them.
 */
package app.ui.lambda

import app.flows.ScrollController
import layout.AlignmentLines
import layout.LayoutChild
import layout.LayoutPolicy
import layout.LayoutResult
import layout.LayoutScope
import unit.ConstraintsUtils

class BadgeLayoutPolicy(
    val startOffset: ScrollController,
    val endOffset: ScrollController,
    val topOffset: ScrollController,
    val bottomOffset: ScrollController,
) : LayoutPolicy {

    public override fun measure(
        ownerScope: LayoutScope,
        measurables: List<LayoutChild>,
        constraints: Long,
    ): LayoutResult {
        // first throws NoSuchElementException if no child carries the tag, so both the badge and
        // anchor children are required.
        val badge: LayoutChild = measurables.first { child: LayoutChild -> androidx.compose.ui.layout.a_2.a(child) == "badge" }
        // The badge is measured against a copy of the constraints built with zero arguments, while
        // the anchor below gets the incoming constraints unchanged.
        val badgePlaceable = badge.measure(ConstraintsUtils.copy(constraints, 0, 0, 0, 0, 11))

        val anchorMap: LayoutChild = measurables.first { child: LayoutChild -> androidx.compose.ui.layout.a_2.a(child) == "anchor" }
        val anchorPlaceable = anchorMap.measure(constraints)

        // Both anchor alignment lines are passed up in the layout's map, so parents align on the
        // anchor and ignore the badge.
        val firstBaseline = anchorPlaceable.alignmentPosition(AlignmentLines.first)
        val lastBaseline = anchorPlaceable.alignmentPosition(AlignmentLines.last)
        val anchorWidth = anchorPlaceable.width
        val anchorHeight = anchorPlaceable.height

        // The layout's size is exactly the anchor's size, so any part of the badge outside it does
        // not add to the measured size.
        return ownerScope.layout(
            anchorWidth,
            anchorHeight,
            mapOf(AlignmentLines.first to firstBaseline, AlignmentLines.last to lastBaseline),
            TrackEventTask(
                badgePlaceable, ownerScope, anchorPlaceable,
                startOffset, endOffset, topOffset, bottomOffset
            )
        )
    }
}
