package device.authorization

/**
 * The authorization handler's log lines. Kind 5 is the line logged when authorization succeeds.
 */
class AuthorizationLogMessage(val handler: DeviceAuthorizationHandler, val kind: Int) : Function0<String> {
    override fun invoke(): String = "Core_AuthorizationHandler authorizeDevice(): Success "
}
