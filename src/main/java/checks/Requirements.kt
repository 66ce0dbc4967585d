package checks

/** A failed argument requirement. */
object Requirements {
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
