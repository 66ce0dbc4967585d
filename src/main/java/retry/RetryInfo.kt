package retry

/**
 * One failed network attempt that may be retried: the marker prefix logged for it and the error
 * handed to the retry policy.
 */
class RetryInfo(
    @JvmField val logPrefix: Any?,
    @JvmField val error: Any?,
    flag: Boolean,
    @JvmField val kind: Int,
)
