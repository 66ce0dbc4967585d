/*
 * Throws IllegalArgumentException with the message; Nothing lets it end expressions.
 */
package app.errors

object LayoutErrors {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
