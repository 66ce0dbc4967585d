package initconfig

/**
 * Log lines of the default instance's set-up from the app's resources, chosen by [kind]: 17 when
 * the resources switch the SDK off, any other kind when it is set up from them.
 */
class LogLambda(val target: Any?, val kind: Int) : Function0<String> {
    override fun invoke(): String = when (kind) {
        17 -> "Core_MoEngage initialiseDefaultInstance() : SDK disabled in resources, not initialising."
        else -> "Core_MoEngage initialiseDefaultInstance() : initialising the SDK from resources."
    }
}
