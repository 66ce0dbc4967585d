package okhttp3.internal.http2

/**
 * A log line of the engagement SDK copy about one value, built when the logger asks for it; kind
 * picks the line. (The name is the one the callers give; it is the project's own class.)
 */
class f_2(val kind: Int, val target: Any?, val argument: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        25 -> "InApp_9.2.1_InAppController notifyLifecycleChange() : Notifying listeners, data: $argument"
        26 -> "InApp_9.2.1_InAppController onSessionTerminated() : $argument"
        27 -> "InApp_9.2.1_InAppController removeContextBasedInAppsIfRequired() : campaign: $argument"
        28 -> "InApp_9.2.1_InAppController removeContextBasedInAppsIfRequired() : dismissing in-app: $argument"
        29 -> "InApp_9.2.1_MetaSyncManager syncMeta() : identity payload: $argument"
        else -> "${target?.javaClass?.simpleName} : $argument"
    }
}
