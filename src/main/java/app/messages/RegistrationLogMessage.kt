package app.messages

/** Log lines of the push token registration ([sdk.SdkHelper.registerToken]), chosen by kind. */
class RegistrationLogMessage(val helper: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = "PushBase_8.0.0_TokenRegistration " + when (kind) {
        3 -> "registerToken() : no SDK instance, the token is dropped"
        else -> "registerToken() : "
    }
}
