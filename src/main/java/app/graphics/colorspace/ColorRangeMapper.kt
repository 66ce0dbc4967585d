package app.graphics.colorspace

import kotlin.jvm.internal.Lambda

/**
 * Applies a transfer function of [TransferColorSpace], clamped to its range:
 * mode 0 clamps the input, any other mode clamps the output.
 */
class ColorRangeMapper(val colorSpace: TransferColorSpace, val mode: Int) : Lambda<Double>(1), (Double) -> Double {
	override fun invoke(value: Double): Double {
		return when (mode) {
			// Clamping the input does not bound the output. With range 0..1, an input of 1.5 is
			// transformed as 1.0.
			0 -> colorSpace.forwardTransfer.transform(value.coerceIn(colorSpace.min, colorSpace.max))
			else -> colorSpace.backwardTransfer.transform(value).coerceIn(colorSpace.min, colorSpace.max)
		}
	}
}
