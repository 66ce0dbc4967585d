package observers

/** Observes values and errors of an observable. */
interface ValueObserver {
    fun accept2(t: Any?)

    fun onError(e: Throwable?)
}
