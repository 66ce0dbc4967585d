package app.state

/** Maps a value through [mapper]; [mode] is kept for the caller. */
class StateMapper(@JvmField val mapper: Function1<*, *>, @JvmField val mode: Int)
