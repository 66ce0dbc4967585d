package app.debugger

/**
 * The state of the SDK debugger screen: loading, failed, or debugging switched on or off.
 */
enum class DebuggerState {
    LOADING,
    ERROR,
    ENABLED,
    DISABLED,
}
