package app.threading

/** The main thread, looked up once by the first main-thread check and kept for the later ones. */
object ThreadChecks {
    @JvmField
    var mainThread: Thread? = null
}
