/*
 * Runs one step of device registration for a DeviceRegistrationManager, which owns the shared
 * addRequested flag. Mode 0 hands control back to the manager's retryIfNotRegistered. Any other
 * mode fetches the config through the core repository and passes the response to
 * handleRemoteConfig, which clears addRequested itself. Each path in that mode that stops before
 * handleRemoteConfig clears the flag here instead.
 */
package app.device

import app.sync.IdentifierProvider
import android.content.Context
import com.moengage.core.internal.exception.NetworkRequestDisabledException

/**
 * Mode 0 retries registration if the device is not registered yet,
 * any other mode performs the device add call.
 */
class DeviceAddTask(
    val owner: DeviceRegistrationManager,
    val context: Context,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                owner.sdkInstance.logger.log(3) { "DeviceAddTask : Retrying device add." }
                owner.retryIfNotRegistered(context)
            }

            else -> {
                val sdkInstance = owner.sdkInstance
                sdkInstance.logger.log { "DeviceAddTask : Executing device add." }
                try {
                    // On this return, and on any exception, handleRemoteConfig is not reached, so
                    // owner.addRequested is cleared here.
                    if (sdkInstance.initConfig.appId.isBlank()) {
                        sdkInstance.logger.log { "DeviceAddTask : App id is blank, device add aborted." }
                        owner.addRequested = false
                        return
                    }
                    val repository = IdentifierProvider.getCoreRepository(context, sdkInstance)
                    val response = repository.fetchConfig()
                    owner.handleRemoteConfig(context, response)
                } catch (throwable: Throwable) {
                    // A disabled network is logged without the throwable. Any other failure from
                    // getCoreRepository or fetchConfig is logged with its stack trace.
                    when (throwable) {
                        is NetworkRequestDisabledException -> {
                            sdkInstance.logger.log(1) { "DeviceAddTask : Network requests are disabled." }
                        }

                        else -> {
                            sdkInstance.logger.log(1, throwable) { "DeviceAddTask : " }
                        }
                    }
                    // Without this reset, registerDevice would keep finding an add in progress and
                    // would never post another one.
                    owner.addRequested = false
                }
            }
        }
    }
}
