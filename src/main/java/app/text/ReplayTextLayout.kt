package app.text

/**
 * A text layout as the session replay's masking reads it (the shape of Sentry's internal replay text layout that
 * the merged layout code answers): line top and bottom, horizontal position of an offset, line start, visible end
 * and ellipsis count.
 */
interface ReplayTextLayout {
    /** The line's top. */
    fun c(line: Int): Int

    /** The horizontal position of [offset] on [line]. */
    fun d(line: Int, offset: Int): Float

    /** The offset the line starts at. */
    fun g(line: Int): Int

    /** The number of lines. */
    fun h(): Int

    /** The text color most of the text has, if known. */
    fun i(): Int?

    /** The offset the line's visible text ends at. */
    fun k(line: Int): Int

    /** The number of ellipsized characters of the line. */
    fun l(line: Int): Int

    /** The line's bottom. */
    fun q(line: Int): Int
}
