/*
 * Feeds pointer positions into per-axis trackers and fits low-degree polynomials to samples by
 * least squares. updateTrackers resets both trackers on a down change, appends every historical
 * point and then the current point unless the change is an up, and resets again on an up arriving
 * more than 40 ms after the last recorded time. fitLeastSquares builds a power basis,
 * orthonormalizes it by Gram–Schmidt into a QR factorization and back-substitutes for the
 * coefficients, with dot computing every inner product.
 */
package app.math

import checks.Requirements
import geometry.OffsetValue
import geometry.offsetBy
import app.math.ArrayFill as f_2
import kotlin.math.sqrt
import pointer.HistoricalPoint
import pointer.PointerChange
import pointer.PointerChanges
import tracking.PushConfig

internal fun updateTrackers(config: PushConfig, uptimeMillis: PointerChange) {
    val yTracker: ArrangeTabBindingBase = config.yTracker as ArrangeTabBindingBase
    val xTracker: ArrangeTabBindingBase = config.xTracker as ArrangeTabBindingBase
    if (PointerChanges.changedToDown(uptimeMillis)) {
        f_2.p(xTracker.samples, null)
        xTracker.index = 0
        f_2.p(yTracker.samples, null)
        yTracker.index = 0
        config.lastMoveTime = 0L
    }
    val currentTime: Long = uptimeMillis.timeMillis
    if (!PointerChanges.changedToUp(uptimeMillis)) {
        val historicalChanges = uptimeMillis.historical ?: emptyList()
        var i: Int = 0
        val size: Int = historicalChanges.size
        while (i < size) {
            val point: HistoricalPoint = historicalChanges[i]
            val time: Long = point.timeMillis
            val pointOffset: Long = OffsetValue.offsetBy(point.position, 0L)
            // 高 32 位为 x，低 32 位为 y
            xTracker.addDataPoint(time, Float.fromBits((pointOffset shr 32).toInt()))
            yTracker.addDataPoint(time, Float.fromBits((pointOffset and 0xffffffffL).toInt()))
            ++i
        }
        val offset: Long = OffsetValue.offsetBy(uptimeMillis.position, 0L)
        xTracker.addDataPoint(currentTime, Float.fromBits((offset shr 32).toInt()))
        yTracker.addDataPoint(currentTime, Float.fromBits((offset and 0xffffffffL).toInt()))
    }
    // An up that comes over 40 ms after the previous change discards the samples, so a pointer
    // that rested before lifting leaves no stale motion behind.
    if (PointerChanges.changedToUp(uptimeMillis) && currentTime - config.lastMoveTime > 40L) {
        f_2.p(xTracker.samples, null)
        xTracker.index = 0
        f_2.p(yTracker.samples, null)
        yTracker.index = 0
        config.lastMoveTime = 0L
    }
    // Updated on every change, including right after a reset, so the next gap is measured from
    // this event.
    config.lastMoveTime = currentTime
}

/**
 * Loops over a.size, so b must be at least as long as a.
 */
internal fun dot(a: FloatArray, b: FloatArray): Float {
    val size: Int = a.size
    var i: Int = 0
    var sum: Float = 0f
    while (i < size) {
        sum += a[i] * b[i]
        ++i
    }
    return sum
}

/**
 * x and y need at least size entries and result at least as many entries as terms.
 */
internal fun fitLeastSquares(
    x: FloatArray,
    y: FloatArray,
    size: Int,
    result: FloatArray
) {
    var row: Int = size
    if (row == 0) {
        Requirements.fail("At least one point must be provided")
    }
    // Degree is size minus one, capped at 2: one point gives a constant, two a line, five a
    // quadratic; terms is degree plus one.
    if (2 >= row) {
        row -= 1
    } else {
        row = 2.toInt()
    }
    val terms: Int = row + 1
    val powers: Array<FloatArray> = Array(terms) { FloatArray(0) }
    row = 0
    while (row < terms) {
        powers[row] = FloatArray(size)
        ++row
    }
    row = 0
    // Row p holds x to the power p, so x = 3 gives 1, 3, 9.
    while (row < size) {
        powers[0][row] = 1.0f
        var power: Int = 1
        while (power < terms) {
            powers[power][row] = powers[power - 1][row] * x[row]
            ++power
        }
        ++row
    }
    val orthonormal: Array<FloatArray> = Array(terms) { FloatArray(0) }
    row = 0
    while (row < terms) {
        orthonormal[row] = FloatArray(size)
        ++row
    }
    val upper: Array<FloatArray> = Array(terms) { FloatArray(0) }
    row = 0
    while (row < terms) {
        upper[row] = FloatArray(terms)
        ++row
    }
    row = 0
    // Each power row minus its projections on earlier orthonormal rows is normalized into Q, and
    // upper[row][column] collects the projections of the power rows onto it, forming R with powers
    // equal to Q times R.
    while (row < terms) {
        val v: FloatArray = orthonormal[row]
        System.arraycopy(powers[row], 0, v, 0, size)
        var prev: Int = 0
        while (prev < row) {
            val projection: Float = dot(v, orthonormal[prev])
            var col: Int = 0
            while (col < size) {
                v[col] -= orthonormal[prev][col] * projection
                ++col
            }
            ++prev
        }
        var norm: Float = sqrt(dot(v, v).toDouble()).toFloat()
        // Flooring the norm avoids dividing by zero when a power row depends on earlier ones, such
        // as when every x is equal.
        if (norm < 1.0E-6f) {
            norm = 1.0E-6f
        }
        val scale: Float = 1.0f / norm
        var index: Int = 0
        while (index < size) {
            v[index] *= scale
            ++index
        }
        var column: Int = 0
        while (column < terms) {
            upper[row][column] = if (column < row) {
                0.0f
            } else {
                dot(v, powers[column])
            }
            ++column
        }
        ++row
    }
    // Solves R times result equals Q times y from the last coefficient down; for x 0, 1, 2 and y
    // 1, 3, 5 this gives result 1, 2, 0.
    row = terms - 1
    while (row >= 0) {
        var sum: Float = dot(orthonormal[row], y)
        var column: Int = terms + -1
        while (column > row) {
            sum -= upper[row][column] * result[column]
            --column
        }
        result[row] = sum / upper[row][row]
        --row
    }
}
