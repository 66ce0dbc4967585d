package app.brand

/** Content that kind 11 of app.tasks.DispatchRunnable resumes from state 9. */
interface NodeLogLambda {
    val state: Int

    fun resume()
}
