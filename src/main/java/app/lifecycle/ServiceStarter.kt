package app.lifecycle

import app.services.ServiceRegistry

/**
 * Starts Bootstrap and Starter service.
 */
class ServiceStarter(private val services: ServiceRegistry) {

    fun scheduleStart() {
        // Starters run one after another on a single new thread, so this returns before any
        // start() completes.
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
