/*
 * Groups unrelated helpers behind one open class: a bitmap pool that allocates fresh bitmaps and
 * recycles the ones returned, a numeric campaign-attribute filter, push token registration, masked
 * credential logging, and static helpers that build a NavHostFragment and probe for classes by
 * name. The evaluator reads the tracked attribute as a double and compares it with the filter's
 * value or values by operator. Token registration needs the default SDK instance and hands its
 * work to that instance's task handler.
 */
package sdk

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment as O_2
import androidx.navigation.fragment.NavHostFragment
import app.bitmap.BitmapPoolListener
import app.evaluator.EvaluatorLogger as CampaignLogger
import app.evaluator.LogMessage as EvaluatorLogMessage
import output.CartLoadCallback
import app.compose.ComposeUtils
import app.dispatch2.DispatchRunnable
import app.evaluator.CampaignAttributeEvaluator
import app.evaluator.TrackedEventLog
import app.files.FileEntry
import app.filter.CampaignAttributeFilter
import app.filter.FilterOperator.EQ
import app.filter.FilterOperator.EXISTS
import app.filter.FilterOperator.GT
import app.filter.FilterOperator.IN
import app.filter.FilterOperator.LT
import app.filter.FilterOperator.RANGE
import app.logger.Logger3
import app.logger.Logger3 as LogPrinter
import app.memory.MemoryCallback
import app.messages.RegistrationLogMessage
import app.sync.InstanceRegistry
import app.pushtoken.PushTokenInstances as ControllerProvider
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

open class SdkHelper : CampaignAttributeEvaluator, BitmapPoolListener, FileEntry, MemoryCallback {

    override fun onFragment(timeElapsed: O_2) {}

    override fun trimMemory(level: Int) {}

    /**
     * No pooling happens: every request allocates a new bitmap. put recycles instead of storing,
     * so a returned bitmap must not be used again.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun onBitmapReady(bitmap: Bitmap, listener: BitmapPoolListener) {}

    override fun clearMemory() {}

    /**
     * A null filter value passes only for EXISTS. Otherwise the attribute must be a JSON primitive
     * readable as a double, or the jsonPrimitive and double accessors throw.
     */
    override fun evaluate(campaignAttributeFilter: CampaignAttributeFilter, trackedEventAttributes: JsonElement): Boolean {
        CampaignLogger.logVerbose(TrackedEventLog(this, trackedEventAttributes, 3))
        if (campaignAttributeFilter.value == null) {
            CampaignLogger.logVerbose(EvaluatorLogMessage(this, 15))
            return campaignAttributeFilter.operator == EXISTS
        }

        // Comparisons use exact double equality, so 1 and 1.0 match but values that differ by
        // rounding do not.
        val attributeValue = trackedEventAttributes.jsonPrimitive.double
        val isSatisfied = when (campaignAttributeFilter.operator) {
            LT -> attributeValue < campaignAttributeFilter.value.jsonPrimitive.double
            GT -> attributeValue > campaignAttributeFilter.value.jsonPrimitive.double
            RANGE -> {
                if (campaignAttributeFilter.upperValue == null) {
                    CampaignLogger.logVerbose(EvaluatorLogMessage(this, 16))
                    return false
                }
                val lowerBound = campaignAttributeFilter.value.jsonPrimitive.double
                val upperBound = campaignAttributeFilter.upperValue.jsonPrimitive.double
                (attributeValue > lowerBound && attributeValue < upperBound) || attributeValue == lowerBound
            }

            EQ -> attributeValue == campaignAttributeFilter.value.jsonPrimitive.double
            IN -> {
                // value must be a JSON array here. The filter passes when any element equals the
                // attribute, so an empty array gives false.
                campaignAttributeFilter.value.jsonArray.any {
                    attributeValue == it.jsonPrimitive.double
                }
            }

            else -> {
                // Reached for any operator not listed above, including EXISTS when the filter has
                // a value, and it gives false.
                CampaignLogger.logVerbose(EvaluatorLogMessage(this, 17))
                return false
            }
        }
        return isSatisfied
    }

    override fun release() {}

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    open fun onRangeChanged(callback: CartLoadCallback, index: Int, count: Int) {}

    fun registerToken(context: Context, token: String) {
        val sdkInstance = InstanceRegistry.defaultInstance
        // Without a default instance the call logs and returns, so the token is dropped rather
        // than queued.
        if (sdkInstance == null) {
            val logger = Logger3.logger
            LogPrinter.log(message = RegistrationLogMessage(this, 3))
            return
        }
        val controller = ControllerProvider.getController(context, sdkInstance)
        // Registration runs later on the instance's task handler with the literal source "App",
        // and this method returns before it finishes.
        controller.sdkInstance.taskHandler.submit(DispatchRunnable(context, controller, token, "App", 9))
    }

    fun logCredential(caredId: String?, cardNumber: String?) {
        // The tag is Credential, or Credential-<id> when the id is non-empty. Only the last four
        // characters are logged, masked, so 1234567890123456 logs ****3456 and a null number logs
        // an empty string.
        ComposeUtils.logInfo(if (TextUtils.isEmpty(caredId)) "Credential" else "Credential-$caredId", cardNumber?.takeLast(4)?.let { "****$it" }.orEmpty())
    }

    companion object {
        @JvmStatic
        fun createNavHostFragment(graphId: Int): NavHostFragment {
            // A graph id of 0 leaves the fragment without arguments. Any other id is stored under
            // the navigation library's graph id key.
            val args = if (graphId != 0) {
                Bundle().apply {
                    putInt("android-support-nav:fragment:graphId", graphId)
                }
            } else {
                null
            }
            return NavHostFragment().apply {
                if (args != null) {
                    arguments = args
                }
            }
        }

        @JvmField
        var instance: SdkHelper? = null

        @JvmField
        var fallbackInstance: SdkHelper? = null

        @JvmStatic
        fun loadClassOrNull(logger: ILogger?, className: String): Class<*>? {
            // Class.forName also initialises the class, so a failing static initialiser lands in
            // the Throwable branch. Each failure is logged at a level set by its kind and turned
            // into null.
            try {
                return Class.forName(className)
            } catch (e: ClassNotFoundException) {
                logger?.log(SentryLevel.INFO, "Class not available: $className")
            } catch (e: UnsatisfiedLinkError) {
                logger?.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) $className", e)
            } catch (t: Throwable) {
                logger?.log(SentryLevel.ERROR, "Failed to initialize $className", t)
            }
            return null
        }

        @JvmStatic
        fun isClassAvailable(logger: ILogger?, className: String): Boolean = loadClassOrNull(logger, className) != null

        @JvmStatic
        fun getClassName(options: SentryOptions?, className: String): Boolean = isClassAvailable(options?.logger, className)
    }
}
