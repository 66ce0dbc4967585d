/*
 * Implements several callback interfaces, most with fixed answers: a disk-cache encoder that
 * stores nothing, a clock on elapsed realtime, and a log sink that forwards to Android Log and
 * drops debug output. The methods with real logic are evaluate(), which matches one tracked event
 * attribute against a campaign filter, and dispatchInboxMessage(), which queues a message on the
 * task handler of the instance registered for an app id.
 */
package app.inbox

import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.filter.CampaignAttributeFilter
import app.filter.FilterOperator
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options as DecodeOptions
import com.bumptech.glide.load.ResourceEncoder as FileEncoder
import com.bumptech.glide.load.engine.Resource
import app.evaluator.TrackedEventLog as AttributeLogMessage
import app.evaluator.CampaignAttributeEvaluator as CampaignEvaluator
import app.json.JsonValues
import app.evaluator.LogMessage
import app.evaluator.EvaluatorLogger as Logger2
import app.logger.Logger3
import app.log2.Logger2 as LogSink
import androidx.media3.common.C
import androidx.media3.extractor.ExtractorInput as ClockInput
import androidx.media3.extractor.SeekMap as FutureClock
import app.playback.ClockProvider
import app.sync.InstanceRegistry
import com.google.android.datatransport.runtime.time.Clock as ElapsedTimeSource
import app.ui.ViewCallback
import io.sentry.ILogger
import io.sentry.SentryLevel
import kotlinx.serialization.json.JsonElement as b_2
import inbox.InboxMessage
import java.io.File
import java.lang.reflect.Field

/**
 * Groups several small callbacks: Android logging, elapsed time, a file encoder that writes
 * nothing, campaign attribute filtering and inbox message dispatch.
 */
open class InboxHandler : FileEncoder<Any>, CampaignEvaluator, LogSink, ElapsedTimeSource, ClockProvider,
    ViewCallback {

    override fun timeout(n: ClockInput?): Long = -1L
    /**
     * Milliseconds since boot, including deep sleep, so the value keeps rising when the wall clock
     * is changed.
     */
    override fun getTime(): Long = SystemClock.elapsedRealtime()
    override fun info(tag: String?, message: String?) {
        // A null message throws NullPointerException here, as it does in error() and warn().
        Log.i(tag, message!!)
    }

    override fun debug(tag: String?, message: String?) {
    }

    override fun error(tag: String?, message: String?) {
        Log.e(tag, message!!)
    }

    override fun warn(tag: String?, message: String?) {
        Log.w(tag, message!!)
    }

    /**
     * Always NONE, whatever the options: nothing is written to the disk cache.
     */
    override fun getEncodeStrategy(options: DecodeOptions): EncodeStrategy {
        return EncodeStrategy.NONE
    }

    override fun setTime(l: Long) {
    }

    override fun createClock(): FutureClock {
        // Returns a map that cannot seek, whose duration C.TIME_UNSET means unknown.
        return FutureClock.Unseekable(C.TIME_UNSET)
    }

    open fun defaultScale(f: Float, f2: Float): Float {
        return 1.0f
    }

    override fun evaluate(
        campaignAttributeFilter: CampaignAttributeFilter,
        trackedEventAttributes: b_2
    ): Boolean {
        Logger2.logVerbose(AttributeLogMessage(this, trackedEventAttributes, 0))
        val value = campaignAttributeFilter.value

        val operator = campaignAttributeFilter.operator
        // With no filter value only EXISTS can match: an EXISTS filter with a null value returns
        // true, and any other operator returns false.
        if (value == null) {
            Logger2.logVerbose(LogMessage(this, 6))
            if (operator != FilterOperator.EXISTS) return false
            return true
        }

        // Branches on the enum ordinal, so reordering FilterOperator's constants changes which
        // operator gets the equality check and which passes unconditionally.
        when (operator.ordinal) {
            0 -> {
                // Compares the whole tracked attribute with the filter value after both are
                // normalized and converted by JsonValues.valueOf.
                if (JsonValues.valueOf(JsonValues.normalize(trackedEventAttributes)) != JsonValues.valueOf(
                        JsonValues.normalize(
                            campaignAttributeFilter.value
                        )
                    )
                ) {
                    return false
                }
            }
            5 -> {
            }
            else -> {
                Logger2.logVerbose(LogMessage(this, 7))
                return false
            }
        }
        return true
    }

    override fun encode(
        data: Resource<Any>,
        file: File,
        options: DecodeOptions
    ): Boolean {
        return false
    }


    open fun dispatchInboxMessage(
        context: Context,
        inboxMessage: InboxMessage,
        appId: String
    ) {
        // An unknown app id is ignored silently: no task is queued and nothing is logged.
        val sdkInstance = InstanceRegistry.getInstanceById(appId) ?: return
        try {
            sdkInstance.taskHandler.execute(
                com.appsflyer.internal.o_2(
                    context,
                    sdkInstance,
                    inboxMessage,
                    5
                )
            )
        } catch (th: Throwable) {
            // Any Throwable raised while building or submitting the task is logged through the
            // instance's own logger, so such failures do not reach the caller.
            Logger3.log(
                sdkInstance.logger,
                1,
                th,
                null,
                LogMessage(this, 23),
                4
            )
        }
    }

    companion object {
        @JvmField
        var instance: InboxHandler? = null

        /**
         * Reflectively resolves a class's `tag` field, logging a warning on failure.
         */
        @JvmStatic
        fun findTagField(logger: ILogger?, className: String?): Field? {
            return try {
                val field = Class.forName(className).getDeclaredField("tag")
                // Needed because the field may be private; getDeclaredField also finds only fields
                // declared on that exact class, not inherited ones.
                field.isAccessible = true
                field
            } catch (e: Exception) {
                // A null className also ends up here, since Class.forName rejects it; a null
                // logger makes this line throw instead of returning null.
                logger!!.log(SentryLevel.WARNING, "Could not load $className.tag field")
                null
            }
        }
    }
}
