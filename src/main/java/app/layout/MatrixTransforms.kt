package app.layout

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect

object MatrixTransforms {
    /** The bounds of an Android float rectangle as a Compose rectangle. */
    fun toBounds(rect: RectF): Rect = rect.toComposeRect()

    /** Sets the 4x4 row-major [matrix] to `other × matrix`, so [other] applies first. */
    fun multiply(matrix: FloatArray, other: FloatArray) {
        val result = FloatArray(16)
        for (row in 0 until 4) {
            for (col in 0 until 4) {
                var sum = 0f
                for (k in 0 until 4) sum += other[row * 4 + k] * matrix[k * 4 + col]
                result[row * 4 + col] = sum
            }
        }
        result.copyInto(matrix)
    }
}
