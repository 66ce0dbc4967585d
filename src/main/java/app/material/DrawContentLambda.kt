/*
 * Draws an outlined field's content with a gap cut in the outline around the label. A label of
 * zero width draws the content unclipped.
 */
package app.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import kotlin.reflect.KProperty0

/**
 * The content drawing of an outlined field's container (kind 6): the outline is cut where the
 * label sits, the label's width padded by the field's inner padding on both sides.
 */
class DrawContentLambda(
    @JvmField val kind: Int,
    @JvmField val labelSize: KProperty0<*>,
    @JvmField val padding: PaddingValues,
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(scope: ContentDrawScope) {
        val size = labelSize.get() as Size
        val labelWidth = size.width
        if (labelWidth > 0f) {
            val innerPadding = with(scope) { FieldDefaults.size.toPx() }
            // Left edge in left-to-right terms is the left padding minus the label padding. At 1px
            // per dp, 16 of padding gives 16-4=12, and a 40px label puts the right edge at
            // 12+40+8=60.
            val leftLtr = with(scope) { padding.calculateLeftPadding(layoutDirection).toPx() } - innerPadding
            val rightLtr = leftLtr + labelWidth + 2 * innerPadding
            val rtl = scope.layoutDirection == LayoutDirection.Rtl
            // In RTL both edges are mirrored from the field's right edge. The clamp keeps the gap
            // from starting below x=0.
            val left = if (rtl) scope.size.width - rightLtr else leftLtr.coerceAtLeast(0f)
            val right = if (rtl) scope.size.width - leftLtr.coerceAtLeast(0f) else rightLtr
            val labelHeight = size.height
            // The cut straddles y=0 by half the label's height; Difference draws everywhere
            // outside it.
            scope.clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) {
                scope.drawContent()
            }
        } else {
            scope.drawContent()
        }
    }
}
