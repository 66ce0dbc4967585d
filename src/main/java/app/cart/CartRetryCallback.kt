package app.cart

import app.inapp3.InAppController

/**
 * A log line of the in-app controller's trigger-based show, built when the logger asks for it.
 */
class CartRetryCallback(val target: Any?, val argument: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        target as InAppController
        return "InApp_9.2.1_InAppController showTriggerBasedInApp() : $argument"
    }
}
