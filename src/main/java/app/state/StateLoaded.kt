package app.state

/** A loaded state carrying its [data]. */
class StateLoaded(@JvmField val data: Any?)
