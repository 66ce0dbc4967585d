package app.math

/** A size packed into one Long (width in the high 32 bits, height in the low), as a drag animates it. */
@JvmInline
value class SizeValue(val packedValue: Long)
