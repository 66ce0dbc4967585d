package core

/** Takes each value handed to it. */
interface ValueRecorder {
    fun record(value: Any?)
}
