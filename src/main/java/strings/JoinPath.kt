package strings

/** Builds a path under the store's base URL: the path prefix, then the order id. */
object JoinPath {
    fun joinPath(id: Long, prefix: String): String = prefix + id
}
