package app.cards2

/**
 * Sync details the server sends with a card list.
 */
class SyncMeta(val version: Long) {
    override fun toString(): String = "SyncMeta(version=$version)"
}
