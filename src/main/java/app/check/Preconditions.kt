package app.check

/** The argument checks of the copied library code. */
object Preconditions {
    /** A failed argument check. */
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
