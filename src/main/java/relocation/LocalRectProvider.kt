@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package relocation

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * The child's bounds in the coordinates of the responder node, or null while the node or the child
 * is not attached and placed, or the child gives no bounds.
 */
internal class LocalRectProvider(
    private val requester: BringIntoViewResponderNode,
    private val childCoordinates: LayoutCoordinates,
    private val boundsProvider: () -> Rect?,
) : () -> Rect? {
    override fun invoke(): Rect? {
        if (!requester.isAttached) return null
        val layoutCoordinates = requester.requireLayoutCoordinates()
        if (!layoutCoordinates.isAttached) return null
        val child = childCoordinates.takeIf { it.isAttached } ?: return null
        val rect = boundsProvider() ?: return null
        return rect.translate(layoutCoordinates.localBoundingBoxOf(child, false).topLeft)
    }
}
