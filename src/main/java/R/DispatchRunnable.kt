package R

/**
 * Posted task that runs [callback] for [kind] 5 (a queued item callback of [owner]); other kinds do
 * nothing.
 */
class DispatchRunnable(val kind: Int, val owner: Any?, val callback: Any?) : Runnable {
    override fun run() {
        if (kind == 5) {
            (callback as Runnable).run()
        }
    }
}
