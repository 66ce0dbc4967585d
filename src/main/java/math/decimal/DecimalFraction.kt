/*
 * Represents the value unscaled divided by ten to the power of scale. Comparison rescales both
 * sides to the larger scale and compares the integers. Equality is defined through that
 * comparison, so (10, 1) equals (1, 0). hashCode always throws, so instances cannot serve as hash
 * keys.
 */
package math.decimal

import kotlin.math.abs

/**
 * Immutable decimal number with scale.
 */
class DecimalFraction(@JvmField val unscaled: Int, @JvmField val scale: Int) :
    Comparable<DecimalFraction> {

    init {
        require(scale >= 0) { "Digits must be non-negative, but was $scale" }
    }

    /**
     * Raising the scale multiplies and lowering it divides with truncation. For example, (1234, 2)
     * gives 123400 at scale 4 and 123 at scale 1.
     */
    fun scaleTo(newScale: Int): Int {
        val diff: Int = newScale - scale
        return when {
            diff == 0 -> unscaled
            diff > 0 -> unscaled * powersOfTen[diff]
            else -> unscaled / powersOfTen[-diff]
        }
    }

    override fun compareTo(other: DecimalFraction): Int {
        // Both sides move to the larger scale, so only multiplication happens and no digits are
        // truncated.
        val newScale = maxOf(scale, other.scale)
        val v1 = scaleTo(newScale)
        val v2 = other.scaleTo(newScale)
        return v1.compareTo(v2)
    }

    override fun equals(other: Any?): Boolean {
        return other is DecimalFraction && compareTo(other) == 0
    }

    override fun hashCode(): Int {
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    override fun toString(): String {
        // Tracing (-5, 2): the prefix is 100, the integer part is 0 and the fraction part is 5,
        // and 105 loses its "1" to give "-0.05".
        val prefix = powersOfTen[scale]
        val intPart: Int = unscaled / prefix
        val fracPart: Int = abs(unscaled.rem(prefix))
        // The sign is added by hand only when the integer part is 0, because -0 prints as "0".
        val sign = if (unscaled < 0 && intPart == 0) "-" else ""
        // Adding the power of ten keeps leading zeros; the extra leading "1" is dropped again
        return "$sign$intPart.${(fracPart + prefix).toString().removePrefix("1")}"
    }
}
