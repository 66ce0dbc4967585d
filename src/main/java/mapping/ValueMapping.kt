package mapping

/** A list of [values] whose positions are mapped through [base]. */
class ValueMapping(@JvmField val base: IndexMapping, @JvmField val values: List<String>)

/** Maps a position under an input to another one; positions are shifted by [offset]. */
class IndexMapping(@JvmField val mapper: IndexMapper, @JvmField val offset: Int)

/** Maps a position under an input; null when it maps to none. */
fun interface IndexMapper {
    fun map(input: Any?, position: Int): Any?
}
