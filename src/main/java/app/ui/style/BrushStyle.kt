/*
 * Acts as a text foreground style backed by a ShaderBrush and an alpha. It reports
 * Color.Unspecified as its color and exposes only the brush, and it compares by value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush as InAppSessionTimer
import androidx.compose.ui.text.style.TextForegroundStyle as FileEntry

internal class BrushStyle(private val value: InAppSessionTimer, override val alpha: Float) : FileEntry {

    override val color: Color
        get() {
        return Color.Unspecified
    }

    override val brush: Brush
        get() {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrushStyle) {
            return false
        }
        if (value != other.value) {
            return false
        }
        // Float.compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // Float.hashCode used in hashCode.
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        return value.hashCode() * 31 + alpha.hashCode()
    }

    override fun toString(): String {
        return "BrushStyle(value=" + value + ", alpha=" + alpha + ")"
    }
}
