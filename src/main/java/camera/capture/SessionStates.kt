package camera.capture

/** Reads a CameraX capture session's state (its package-private State enum) by ordinal and name. */
object SessionStates {
    @JvmStatic
    fun ordinalOf(state: Any?): Int = (state as Enum<*>).ordinal

    @JvmStatic
    fun nameOf(state: Any?): String = (state as Enum<*>).name
}
