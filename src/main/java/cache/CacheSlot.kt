package cache

/** One empty slot of the list BaseReceiverBridge(size) fills; it holds nothing yet. */
class CacheSlot
