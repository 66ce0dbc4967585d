package app.state

/** A loaded state carrying its [data], a packed pair of floats. */
class StateLoaded(@JvmField val data: Long)
