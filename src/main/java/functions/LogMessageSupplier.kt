/*
 * Serves as a lazily evaluated value for logging and setup calls, with the type code choosing what
 * invoke returns. Most codes give a fixed log message; 2 and 10 give whether the current theme
 * type equals AppData.ThemeType.Laverne, 0 builds an AlteDorHandler by reflection, 12 a new cached
 * thread pool and 13 a main-thread Handler. Because the result is Any?, each caller must cast it
 * to what its code yields.
 */
package functions

import app.concurrent.NamedThreadFactory
import app.logger.Logger
import app.sdk.util.CommonUtils
import app.util4.AppStyleConfig
import app.trigger.AlteDorHandler
import app.usage.FeaturesUsageTracker
import com.elmerio.models.appArchitecture.AppData
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

class LogMessageSupplier(private val type: Int) : Function0<Any?> {

    /**
     * The tracker argument is dropped; only type is stored.
     */
    constructor(tracker: FeaturesUsageTracker, type: Int) : this(type)

    /** The formatter argument is not kept either. */
    constructor(formatter: usage.TagFormatter, type: Int) : this(type)

    override fun invoke(): Any? = when (type) {
        // newInstance needs an accessible no-argument constructor; any Throwable, such as a
        // missing class or constructor, logs the code 1 message and yields null.
        0 -> try {
            AlteDorHandler::class.java.newInstance()
        } catch (throwable: Throwable) {
            Logger.i(LogMessageSupplier(1))
            null
        }

        1 -> "Core_AlteDorManager loadHandler() : AlteDor module not integrated"
        2 -> AppStyleConfig.themeType == AppData.ThemeType.Laverne
        3 -> "Core_FeaturesUsageTracker addUsageInfo(): "
        4 -> "Core_FeaturesUsageTracker getUsage(): "
        5 -> "Core_FeaturesUsageTracker getUsage(): no need to sync feature usage"
        6 -> "Core_FeaturesUsageTracker getUsage(): "
        7 -> "Core_FeaturesUsageTracker setupUsageTracker(): "
        8 -> "Core_FeaturesUsageTracker setupUsageTracker(): resetting feature usage tracking"
        9 -> "Core_FeaturesUsageTracker setupUsageTracker(): "
        10 -> AppStyleConfig.themeType == AppData.ThemeType.Laverne
        11 -> "CAMPAIGNS_CORE_1.2.0_Utils isTalkbackEnabled(): Error while checking screen reader status"
        // Each call creates a new pool instead of reusing one; its threads come from a
        // NamedThreadFactory given the tag from buildLogTag(null, null) and 1.
        12 -> Executors.newCachedThreadPool(
            NamedThreadFactory(
                CommonUtils.buildLogTag(null, null),
                1
            )
        )

        // Runnables posted to this Handler run on the main thread.
        13 -> Handler(Looper.getMainLooper())
        14 -> "Core_ApiUtils jsonArrayToStringSet() : "
        15 -> "Core_Utils jsonToMap() : "
        16 -> "Core_Utils isUserRegistered(): User registration is enabled," +
                " but the user is not registered."

        17 -> "Core_Utils isUserRegistered(): User registration is enabled," +
                " all checks passed."

        18 -> "Core_Utils isUserRegistered(): User registration is not enabled," +
                " the check is not required."

        19 -> "Core_Utils getAppVersionMeta() : "
        20 -> "Core_Utils isGif() : "
        21 -> "Core_Utils postOnMainThread() : "
        22 -> "Core_Utils isMainThread() : "
        23 -> "Core_Utils getNetworkType() : "
        24 -> "Core_Utils getIntegratedModuleInfo : failed loading modules"
        25 -> "Core_Utils canProcessRequestInCurrentState() : Check if SDK can process request " +
                " in current state."

        26 -> "Core_Utils canProcessRequestInCurrentState() : Account Disabled," +
                " cannot process request."

        27 -> "Core_Utils canProcessRequestInCurrentState() : Storage and/or API call" +
                " are disabled, cannot process request"

        // Codes above 28, and negative codes, fall through to the else message below.
        28 -> "Core_Utils hasPermission() : "
        else -> {
            "Core_Utils cancelPendingJobSchedulers() : "
        }
    }
}
