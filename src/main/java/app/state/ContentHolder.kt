package app.state

/** The remembered content derived from a loaded state: a packed pair of ints. */
class ContentHolder(@JvmField val content: Long)
