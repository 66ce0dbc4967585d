package app.tags

/**
 * Wraps a [Map] of tags.
 *
 * @param tags The map of tag key/value pairs.
 */
class Tags(val tags: Map<String, String>) {

    /**
     * Equality and hashing depend only on the map's entries, so Tags built from equal maps match.
     */
    override fun equals(other: Any?) = this === other || other is Tags && tags == other.tags

    override fun hashCode() = tags.hashCode()

    override fun toString() = "Tags(tags=$tags)"

    companion object {
        @JvmField
        val EMPTY = Tags(emptyMap())
    }
}
