package app.inapp3

/**
 * The log line of a failure in the in-app module; kind picks the method it names.
 */
class ErrorLogSupplier(val target: Any?, val kind: Int) : Function0<Any?> {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Any? = when (kind) {
        1 -> "InApp_9.2.1_InAppModuleManager updateShownConfig() : "
        8 -> "InApp_9.2.1_InAppController startNewSession() : "
        else -> "InApp_9.2.1_InAppModuleManager : "
    }
}
