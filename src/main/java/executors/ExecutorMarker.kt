package executors

/** A shared executor resource: made on first use, shut down when the last user lets it go. */
interface ExecutorMarker {
    fun createExecutor(): Any

    fun shutdownExecutor(executor: Any)
}
