package app.ui.productdetails

/**
 * A log line of the SDK's deferred tasks, built when the logger asks for it; [kind] names the task
 * whose failure is logged.
 */
class LogMessageProvider(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        10 -> "Core_DeferredRunnable run() : listener notification failed"
        11 -> "Core_CallbackRunnable run() : dispatch to an instance failed"
        else -> "Core_LogMessageProvider invoke() : task $kind failed"
    }
}
