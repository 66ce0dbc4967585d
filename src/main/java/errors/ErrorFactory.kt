package errors

object ErrorFactory {
    /** The error raised when providers remain after loading: it names the first of them. */
    @JvmStatic
    fun fromIterator(iterator: Iterator<*>): Throwable =
        IllegalStateException("Unexpected provider: " + iterator.next())
}
