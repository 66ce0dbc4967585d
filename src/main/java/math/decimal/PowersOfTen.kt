package math.decimal

/** 10^0 .. 10^9, the scales an Int-based DecimalFraction can hold. */
internal val powersOfTen = intArrayOf(
    1,
    10,
    100,
    1_000,
    10_000,
    100_000,
    1_000_000,
    10_000_000,
    100_000_000,
    1_000_000_000,
)
