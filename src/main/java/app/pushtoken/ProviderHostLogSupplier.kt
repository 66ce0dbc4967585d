package app.pushtoken

/**
 * Log texts of the push-token handler, built when the log is written.
 */
class ProviderHostLogSupplier(val provider: ProviderHost, val index: Int) : () -> Any? {
    override fun invoke(): Any? = "FCM_FcmController processPushToken() : "
}
