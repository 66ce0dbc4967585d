/*
 * Gets all services of one type from the registry and runs each in turn: startable services on a
 * single new background thread, and bootstrap services right away on the caller's thread.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lifecycle

import com.onesignal.common.services.ServiceProvider as ServiceRegistry
import com.onesignal.core.internal.startup.IBootstrapService as Bootstrapper
import com.onesignal.core.internal.startup.IStartableService as Starter

/**
 * Starts Bootstrap and Starter service.
 */
class ServiceStarter(private val services: ServiceRegistry) {

    fun scheduleStart() {
        // Returns at once, so the services may still be starting when the caller goes on.
        Thread {
            services.getAllServices(Starter::class.java)
                .forEach {
                    it.start()
                }

        }.start()
    }

    fun bootstrap() {
        services.getAllServices(Bootstrapper::class.java)
            .forEach {
                it.bootstrap()
            }
    }
}
