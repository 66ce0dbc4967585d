package listener

/** Told of a registry's current state each time the registry hands it on. */
fun interface Listener {
    fun onChanged(state: Any?)
}
