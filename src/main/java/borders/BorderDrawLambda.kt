package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draws the content, then the field's indicator line along its bottom edge in the animated border stroke (material3's indicator line). */
class BorderDrawLambda(@JvmField val border: State<BorderStroke>, @JvmField val flags: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val stroke = border.value
        val strokeWidth = stroke.width.value * scope.density
        if (strokeWidth == 0f) return
        val y = scope.size.height - strokeWidth / 2
        scope.drawLine(stroke.brush, Offset(0f, y), Offset(scope.size.width, y), strokeWidth)
    }
}
