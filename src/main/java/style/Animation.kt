package style

/** A container's entry and exit animation resources; -1 means none. */
class Animation(@JvmField val entry: Int, @JvmField val exit: Int)
