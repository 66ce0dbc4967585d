package app.state

/**
 * Process-wide SDK state: whether any SDK instance had finished initialising when last checked.
 */
object GlobalState {
    @Volatile
    var isInitialized = false
}
