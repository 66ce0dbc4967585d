package app.errors

object Errors {
    /**
     * Takes the next recorded listener and gives the error its use raises: a null entry gives
     * NullPointerException, any other entry ClassCastException.
     */
    @JvmStatic
    fun nextCastError(iterator: Iterator<*>): RuntimeException {
        return if (iterator.next() == null) NullPointerException() else ClassCastException()
    }

    /**
     * The error a broken internal state raises, with its [message].
     */
    @JvmStatic
    fun illegalState(message: String): IllegalStateException = IllegalStateException(message)
}
