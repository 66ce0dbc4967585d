package app.text

/** Starts string builders with a given text. */
object StringBuilderFactory {
    @JvmStatic
    fun create(text: String): StringBuilder = StringBuilder(text)
}
