package common

/** Fixed log lines of [DispatchRunnable], chosen by kind. */
class StaticLogMessage(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        22 -> "Core_ListenerNotifier notifyListeners() : "
        else -> ""
    }
}
