package app.coroutines

/** A missing amount counts as none. */
internal fun Long?.validate(): Long = this ?: 0L
