package app.mapping

/** Maps one long to another. */
interface LongMapper {
    fun map(first: Long): Long
}
