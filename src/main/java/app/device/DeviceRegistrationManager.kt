/*
 * Coordinates the device add call for one sdk instance. registerDevice checks the instance and
 * user state and posts a DeviceAddTask, and the fetched response comes back through
 * handleRemoteConfig. The Boolean fields carry state between these calls, and the methods here
 * read and write them under a lock on the DeviceRegistrationManager class object, so all managers
 * share one lock. JVM monitors are reentrant, which lets handleRemoteConfig and deferRegistration
 * call registerDevice while they already hold that lock.
 */
package app.device

import app.sync.IdentifierProvider
import android.content.Context
import androidx.annotation.RestrictTo
import app.campaign2.SdkUtils
import app.models.SdkInstance
import app.task.TaggedRunnable
import app.tracking.model.DeviceAddResponse

/**
 * Requests device registration for the sdk instance and runs pending
 * requests again once a device add response arrives.
 *
 * @see DeviceAddTask
 */
class DeviceRegistrationManager(val sdkInstance: SdkInstance) {
    /**
     * Set to the result of postTaskWithResult, so a post that returns false leaves it false and a
     * later call can try again. handleRemoteConfig or DeviceAddTask clears it. While it is true,
     * registerDevice posts nothing and deferRegistration sets retryDeferred.
     */
    var addRequested = false
    /**
     * Set by deferRegistration while an add is in flight, and consumed by handleRemoteConfig only
     * after a successful response.
     */
    var retryDeferred = false
    var pendingAdd = false
    var pendingRegistration = false

    /**
     * Registers the device to server.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun registerDevice(context: Context) {
        try {
            sdkInstance.logger.log { "registerDevice() : " }
            if (SdkUtils.isInstanceEnabled(context, sdkInstance)) {
                if (SdkUtils.isSecurityEnabled(sdkInstance) && SdkUtils.checkUserRegistration(
                        context,
                        sdkInstance
                    )
                ) {
                    // If the secondary token has not been sent, a mode-0 task comes back through
                    // retryIfNotRegistered. That calls registerDevice again only if the local
                    // store still reports the device as unregistered.
                    if (!IdentifierProvider.getState(sdkInstance).tokenState.hasSentSecondaryToken) {
                        sdkInstance.logger.log(3) { "registerDevice() : Token state not synced, scheduling retry." }
                        sdkInstance.taskHandler.execute(
                            TaggedRunnable("DEVICE_ADD_RETRY", true, DeviceAddTask(this, context, 0))
                        )
                        return
                    }
                    // The check and the set of addRequested happen under one lock, so two callers
                    // cannot both post an add.
                    synchronized(DeviceRegistrationManager::class.java) {
                        if (!addRequested) {
                            sdkInstance.logger.log { "registerDevice() : Initiating device add call." }
                            val authorizer = IdentifierProvider.getCoreRepository(context, sdkInstance)
                            // The add state is reset to false before posting, and
                            // handleRemoteConfig later writes the success value from the response.
                            authorizer.updateAddState(false)
                            addRequested =
                                sdkInstance.taskHandler.postTaskWithResult(
                                    TaggedRunnable("DEVICE_ADD", false, DeviceAddTask(this, context, 1))
                                )
                        } else {
                            sdkInstance.logger.log { "registerDevice() : Device add call already in progress." }
                        }
                    }
                    return
                }
                // Reached when security is off or checkUserRegistration fails. That case and a
                // disabled instance both fall through to the next log line.
                sdkInstance.logger.log { "registerDevice() : Device add not allowed for this instance." }
            }
            sdkInstance.logger.log(3) { "registerDevice() : Device add call not initiated." }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) { "registerDevice() : " }
        }
    }

    fun handleRemoteConfig(
        context: Context,
        response: DeviceAddResponse
    ) {
        synchronized(DeviceRegistrationManager::class.java) {
            try {
                sdkInstance.logger.log { "handleRemoteConfig() : $response" }

                // Cleared first, so the registerDevice calls below are not turned away as an add
                // already in progress.
                addRequested = false

                val success = response.isSuccess
                val authorizer = IdentifierProvider.getCoreRepository(context, sdkInstance)
                authorizer.updateAddState(response.isSuccess)

                // On failure nothing below runs, so pendingRegistration, pendingAdd and
                // retryDeferred keep their values.
                if (!success) {
                    return
                }

                // Pending work re-runs only when the remote config has the app disabled. Each flag is cleared
                // before registerDevice, so it runs at most once per response. If the first call
                // posted an add, the second finds it in progress.
                if (!sdkInstance.remoteConfig.isAppEnabled) {
                    sdkInstance.logger.log { "handleRemoteConfig() : Checking pending registrations." }
                    val tokenState = response.tokenState
                    // A null tokenState makes the safe call null, and null != true, so the
                    // registration runs again.
                    if (pendingRegistration && tokenState?.hasSentSecondaryToken != true) {
                        pendingRegistration = false
                        registerDevice(context)
                    }
                    if (pendingAdd && tokenState?.hasSentFcmToken != true) {
                        pendingAdd = false
                        registerDevice(context)
                    }
                }
                // Runs on any successful response, whatever isAppEnabled says. With addRequested
                // cleared, deferRegistration calls registerDevice directly, unless a call above
                // has just posted an add; in that case it sets retryDeferred again.
                if (retryDeferred) {
                    retryDeferred = false
                    deferRegistration(context)
                }
            } catch (throwable: Throwable) {
                sdkInstance.logger.log(1, throwable) { "handleRemoteConfig() : " }
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun deferRegistration(context: Context) {
        try {
            sdkInstance.logger.log { "deferRegistration() : " }
            synchronized(DeviceRegistrationManager::class.java) { if (addRequested) {
                sdkInstance.logger.log { "deferRegistration() : Device add in progress, retrying after it completes." }
                retryDeferred = true
            } else {
                sdkInstance.logger.log { "deferRegistration() : Initiating device add." }
                registerDevice(context)
            } }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) { "deferRegistration() : " }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun retryIfNotRegistered(context: Context) {
        try {
            val authorizer = IdentifierProvider.getCoreRepository(context, sdkInstance)
            // A device the local store reports as registered makes this method do nothing.
            if (!authorizer.localStore.isRegistered()) {
                sdkInstance.logger.log { "retryIfNotRegistered() : Device not registered, initiating device add." }
                registerDevice(context)
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) { "retryIfNotRegistered() : " }
        }
    }

}
