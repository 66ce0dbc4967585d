package app.graphics.colorspace

/**
 * An RGB colour space seen through its two transfer functions (forward: linear to encoded,
 * backward: encoded to linear) and the range [min, max] of its components.
 */
class TransferColorSpace(
    val forwardTransfer: TransferFunction,
    val backwardTransfer: TransferFunction,
    val min: Double,
    val max: Double,
)

/** One transfer function of a colour space. */
fun interface TransferFunction {
    fun transform(value: Double): Double
}
