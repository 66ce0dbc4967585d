package app.pointer

/** Whether the pointer stream goes on to the interop view: not known yet, yes, or no. */
enum class DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
