package app.helpers

import app.logger.Logger3

/** Reports the app's integration mistakes. */
object IntegrationChecks {
    /** When [condition] holds, [exception] is logged as an error. */
    fun verify(exception: Exception, condition: () -> Boolean) {
        if (condition()) {
            Logger3.e(exception) { "Core_IntegrationChecks verify() : " + exception.message }
        }
    }
}
