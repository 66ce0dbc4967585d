package app.support

/**
 * A fixed log line of the in-app controller, built when the logger asks for it.
 */
class AppDataSupplier(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = "InApp_9.2.1_InAppController showInAppIfPossible() : Will try to show in-app"
}
