package app.ui.style

import app.graphics.Brush
import app.graphics.ColorDefaults
import app.graphics.InAppSessionTimer

class BrushStyle(private val value: InAppSessionTimer, override val alpha: Float) : FileEntry {

    override fun getIntrinsicSize(): Long {
        return ColorDefaults.UNSPECIFIED
    }

    override fun getBrush(): Brush {
        return value
    }

    /**
     * Float comparison uses compareTo, so NaN equals NaN while 0.0f and -0.0f differ. This matches
     * Float.hashCode.
     */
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
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        // Combines both fields so the hash stays consistent with equals.
        return value.hashCode() * 31 + alpha.hashCode()
    }

    override fun toString(): String {
        return "BrushStyle(value=" + value + ", alpha=" + alpha + ")"
    }
}
