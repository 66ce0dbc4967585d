package app.state

/** The remembered content derived from a loaded state. */
class ContentHolder(@JvmField val content: Any?)
