package app.memory

/** Something that holds memory and lets go of it on [release]. */
interface MemoryCallback {
    fun release()
}
