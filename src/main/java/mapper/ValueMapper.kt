package mapper

/** Maps one value to another. */
interface ValueMapper {
    fun apply(obj: Any?): Any?
}
