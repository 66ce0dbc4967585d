package app.debugger

/** How the debugger screen shows a message to the user. */
enum class DebuggerMessageType {
    TOAST,
}
