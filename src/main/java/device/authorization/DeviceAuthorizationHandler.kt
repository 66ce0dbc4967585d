/*
 * Keeps a device authorization token for the SDK instance and drives its fetch, retry,
 * revalidation and reset. authorizeDevice asks the repository for a token. On success it stores
 * the token, marks the device authorized and clears the retry count. On failure it calls
 * trySchedulingDeviceAuthorization, which schedules another attempt 60 seconds later on a
 * single-thread executor, for at most five retries in a row. validateDevice and
 * authorizeDeviceIfRequired fall back to authorizeDevice when the token is missing, invalid or
 * stale. resetAuthorizationState and attachContext clear the state and stop waiting retries. Every
 * write to token happens while holding the handler's monitor.
 */
package device.authorization

import android.content.Context
import app.campaign2.SdkUtils
import app.core.ViewFinder
import app.init.ContextInitializer
import app.models.SdkInstance
import app.registry.ThreadUtils
import app.sidesheet.SideSheetEdgeHelper
import app.sync.IdentifierProvider
import app.task.TaggedRunnable
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import state.BaseViewEngine
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.Executors

/**
 * Handler class to manage any Device Authorization operations for a device.
 */
class DeviceAuthorizationHandler(private val context: Context, internal val sdkInstance: SdkInstance) : ContextInitializer {

    /**
     * Counts retries scheduled since the last success or reset; trySchedulingDeviceAuthorization
     * stops scheduling once it reaches 5.
     */
    internal val retryCount: BaseViewEngine<Int> = BaseViewEngine(0)

    /**
     * Set true only by a successful fetch, or by a successful validation while isCameraReady
     * holds; cleared by attachContext, by reset and before each revalidation.
     */
    internal val isDeviceAuthorized: BaseViewEngine<Boolean> = BaseViewEngine(false)

    private val isSchedulingInProgress: BaseViewEngine<Boolean> = BaseViewEngine(false)

    /**
     * The cached token, which authorizeDeviceIfRequired compares against a caller's token; it
     * starts null and is set back to null by resetAuthorizationState.
     */
    internal var token: String? = null

    /**
     * Created on demand by trySchedulingDeviceAuthorization; attachContext and
     * resetAuthorizationState shut it down with shutdownNow, which drops a retry still waiting out
     * its delay.
     */
    private var executor: ScheduledExecutorService? = null

    override fun attachContext(context: Context) {
        try {
            // Reset authorization state
            ThreadUtils.getBackgroundExecutor().execute { isSchedulingInProgress.set(false) }
            ThreadUtils.getBackgroundExecutor().execute { isDeviceAuthorized.set(false) }
            ThreadUtils.getBackgroundExecutor().execute { retryCount.set(0) }
            // The three resets above are separate background tasks and may finish after this line,
            // whereas the executor is stopped here at once.
            executor?.let { if (!it.isShutdown) it.shutdownNow() }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                1,
                throwable,
                message = { "Core_AuthorizationHandler onAppBackground() : " }
            )
        }
    }

    /**
     * Passes two callbacks to the repository: the first stores the token it receives, which may be
     * null, and the second hands off to trySchedulingDeviceAuthorization. Exceptions thrown while
     * starting the request are only logged.
     */
    internal fun authorizeDevice() {
        try {
            sdkInstance.logger.log(
                4,
                message = { "Core_AuthorizationHandler authorizeDevice() : Will try to authorize device " }
            )
            IdentifierProvider.getRepository(context, sdkInstance)
                .authorizeDevice(
                    { authorizationToken: String? ->
                        sdkInstance.logger.log(
                            4,
                            message = { "Core_AuthorizationHandler authorizeDevice(): Success " }
                        )
                        // Token, flag and count change together under the handler's lock, the same
                        // lock that validateDevice and authorizeDeviceIfRequired hold while
                        // reading token.
                        synchronized(this) {
                            token = authorizationToken
                            isDeviceAuthorized.set(true)
                            retryCount.set(0)
                        }
                    },
                    {
                        sdkInstance.logger.log(
                            4,
                            message = { "Core_AuthorizationHandler authorizeDevice(): Failed " }
                        )
                        trySchedulingDeviceAuthorization()
                    }
                )
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                1,
                throwable,
                message = { "Core_AuthorizationHandler authorizeDevice() : " }
            )
        }
    }

    private fun trySchedulingDeviceAuthorization() {
        try {
            // Scheduling needs isCameraReady and a count below 5. Counts 0 through 4 each schedule
            // one attempt and raise the count, so the sixth failure in a row is not retried.
            if (SideSheetEdgeHelper.isCameraReady && retryCount.value < 5) {
                sdkInstance.logger.log(
                    4,
                    message = { "Core_AuthorizationHandler trySchedulingDeviceAuthorization(): Scheduling Token Fetch " }
                )
                // In case there are no background threads running, start a single threaded scheduled executor
                if (executor == null || executor!!.isShutdown) {
                    // One worker is enough because each failure schedules at most one delayed
                    // attempt; the executor is rebuilt after reset or attachContext has shut it
                    // down.
                    val _executor = Executors.newScheduledThreadPool(
                        1,
                        ViewFinder.createThreadFactory(
                            "Core-Device-Authorization",
                            sdkInstance
                        )
                    )
                    executor = _executor
                }
                // After 60 seconds the executor only hands the work to the SDK task handler. That
                // job calls authorizeDeviceIfRequired with token as read at run time, and unless
                // the cached token changes in between, the values match and authorizeDevice runs
                // again.
                executor?.schedule(
                    Runnable {
                        // Add a task to handle the deviceAuthorization refresh
                        sdkInstance.taskHandler.scheduleJob(
                            TaggedRunnable(
                                "DEVICE_NETWORK_AUTHORIZATION", true,
                                {
                                    authorizeDeviceIfRequired(token)
                                }
                            )
                        )
                    },
                    60L,
                    TimeUnit.SECONDS
                )
                // The count goes up when the retry is scheduled, not when it runs.
                retryCount.set(retryCount.value + 1)
            } else {
                sdkInstance.logger.log(4,
                    message = { "Core_AuthorizationHandler trySchedulingDeviceAuthorization(): scheduling not required  " })
                sdkInstance.logger.log(
                    message = { "Core_AuthorizationHandler trySchedulingDeviceAuthorization(): Retry Count: ${retryCount.value}" })
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                1,
                throwable,
                message = { "Core_AuthorizationHandler trySchedulingDeviceAuthorization(): " }
            )
        }
    }

    /**
     * Checks whether the authorization state change or not by comparing cached token with the token passed in the API.
     */
    fun authorizeDeviceIfRequired(tokenNeedsToBeValidated: String?): String? {
        // With authorization disabled nothing is fetched and null is returned, the same value as
        // when a new fetch was started.
        if (!sdkInstance.initConfig.networkRequestConfig.isAuthorizationEnabled) {
            sdkInstance.logger.log(
                2,
                message = { "Core_AuthorizationHandler authorizeDeviceIfRequired(): Authorization is not enabled" }
            )
            return null
        }
        sdkInstance.logger.log(
            4,
            message = { "Core_AuthorizationHandler authorizeDeviceIfRequired(): Will try to authorize device " }
        )
        synchronized(this) {
            val currentToken = token
            // A match means the caller's token is the cached one and must be replaced, so the flag
            // is cleared, a fetch starts and null is returned. Any other value returns the cached
            // token unchanged. Example: caller A with cache A starts a fetch; caller null with
            // cache null also starts one; caller A with cache B returns B.
            if (tokenNeedsToBeValidated == currentToken) {
                //state changed
                isDeviceAuthorized.set(false)
                authorizeDevice()
                return null
            }
            sdkInstance.logger.log(
                4,
                message = { "Core_AuthorizationHandler authorizeDeviceIfRequired(): device authorization not required " }
            )
            return token
        }
    }

    /**
     * Clears token, flags and count together under the lock, then stops the retry executor so that
     * no queued delayed retry fires.
     */
    internal fun resetAuthorizationState() {
        try {
            if (!sdkInstance.initConfig.networkRequestConfig.isAuthorizationEnabled) {
                sdkInstance.logger.log(
                    message = { "Core_AuthorizationHandler resetAuthorizationState(): Authorization is not enabled" }
                )
                return
            }
            sdkInstance.logger.log(
                message = { "Core_AuthorizationHandler resetAuthorizationState(): Removing the cached token" }
            )
            synchronized(this) {
                token = null
                isSchedulingInProgress.set(false)
                isDeviceAuthorized.set(false)
                retryCount.set(0)
            }
            executor?.let { if (!it.isShutdown) it.shutdownNow() }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                1,
                throwable,
                message = { "Core_AuthorizationHandler resetAuthorizationState(): " }
            )
        }
    }

    /**
     * Only the enabled check and the scheduling run on the caller's thread; the validation itself
     * runs later as a background job.
     */
    internal fun validateDevice() {
        try {
            if (!sdkInstance.initConfig.networkRequestConfig.isAuthorizationEnabled) {
                sdkInstance.logger.log(
                    2,
                    message = { "Core_AuthorizationHandler validateDevice(): Authorization is not enabled" }
                )
                return
            }
            sdkInstance.taskHandler.scheduleJob(
                TaggedRunnable(
                    "VALIDATE_AUTHORIZATION_TOKEN",
                    true,
                    {
                        sdkInstance.logger.log(
                            4,
                            message = { "Core_AuthorizationHandler validateDevice(): Will try to validate device " }
                        )
                        // The lock is held for the whole check, including the network validation
                        // and any fallback to authorizeDevice.
                        synchronized(this) {
                            isDeviceAuthorized.set(false)

                            val identifierProvider = IdentifierProvider.getRepository(context, sdkInstance)
                            val tokenNeedsToBeValidated = this.token
                            var isTokenValidated = false
                            // A null or blank token skips validation and leaves isTokenValidated
                            // false, so control falls through to authorizeDevice below.
                            if (tokenNeedsToBeValidated != null && !tokenNeedsToBeValidated.isBlank()) {
                                if (identifierProvider.localRepository.getSdkStatus().isEnabled && SdkUtils.isSecurityEnabled(
                                        identifierProvider.sdkInstance
                                    )
                                ) {
                                    isTokenValidated =
                                        identifierProvider.validateToken(tokenNeedsToBeValidated)
                                } else {
                                    // When the SDK status is disabled or security is off, the job
                                    // ends by throwing out of this task body, and no new token is
                                    // fetched.
                                    throw NetworkRequestDisabledException("Account/SDK disabled.")
                                }
                            }
                            if (isTokenValidated) {
                                sdkInstance.logger.log(
                                    4,
                                    message = { "Core_AuthorizationHandler validateDevice(): Device Validated " }
                                )
                                // Writes back the same value that was read at the start of the
                                // check.
                                this.token = tokenNeedsToBeValidated
                                // A valid token marks the device authorized only while
                                // isCameraReady holds; otherwise the flag stays false, as cleared
                                // above, and the retry count is left unchanged.
                                if (SideSheetEdgeHelper.isCameraReady) {
                                    isDeviceAuthorized.set(true)
                                    retryCount.set(0)
                                }
                            } else {
                                sdkInstance.logger.log(
                                    4,
                                    message = { "Core_AuthorizationHandler validateDevice(): Device Validation Failed " }
                                )
                                // device re-validation failed
                                authorizeDevice()
                            }
                        }
                    }
                )
            )
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                1,
                throwable,
                message = { "Core_AuthorizationHandler validateDevice(): " }
            )
        }
    }
}
