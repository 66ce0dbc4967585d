/*
 * Checks a campaign filter against a tracked event attribute by treating both as dates. evaluate
 * reads the event attribute as an absolute DateProperty and the filter's value, plus its upper
 * value for ranges, as date-times under the filter's time range type. It then picks a comparison
 * by the operator's ordinal, and some comparisons use the current local time. The same class also
 * acts as a clock, a lifecycle, a session-end hint and a keyframe source with fixed answers, and
 * it can preload classes by name.
 */
package app.campaign2

import animation.KeyframeSource
import app.compose.ComposeUtils
import app.evaluator.EvaluatorLogger as Logger2
import com.airbnb.lottie.value.Keyframe
import dates.DateProperty
import dates.toValue
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import app.filter.CampaignAttributeFilter
import app.filter.TimeRangeType
import io.sentry.hints.SessionEnd as h_2
import java.time.Clock
import app.json.JsonValues
import kotlinx.serialization.json.JsonElement as b_2
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import app.logger.Logger3 as Logger
import app.evaluator.CampaignAttributeEvaluator as AttributeFilterMatcher
import com.google.android.datatransport.runtime.time.Clock as TimeSource

/**
 * Most interface members return fixed answers; only evaluate and preloadClasses inspect their
 * input.
 */
class FilterEvaluator(
    val type: Int,
) : AttributeFilterMatcher, TimeSource, h_2, Lifecycle, KeyframeSource {

    /**
     * Wall-clock epoch milliseconds, so the value follows changes to the system clock.
     */
    override fun getTime(): Long {
        return System.currentTimeMillis()
    }

    override fun hasValueChangedAt(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun currentKeyframe(): Keyframe<*> {
        throw IllegalStateException("not implemented")
    }

    override fun removeListener(
        listener: LifecycleListener
    ) {
        /* no-op */
    }

    override fun isCachedAt(progress: Float): Boolean {
        return false
    }

    override fun addListener(
        listener: LifecycleListener
    ) {
        // A listener is started as soon as it is added and is never stopped, because
        // removeListener ignores it.
        listener.onStart()
    }

    override fun startProgress(): Float {
        return 0.0f
    }

    override fun endProgress(): Float {
        return 1.0f
    }

    /**
     * Each class is loaded but not initialized (the false argument), using this class's loader.
     * The first failure of any Throwable, Errors included, ends the loop, logs the whole array and
     * returns false.
     */
    fun preloadClasses(classPaths: Array<String>): Boolean {
        return try {
            for (classPath in classPaths) {
                Class.forName(
                    classPath,
                    false,
                    FilterEvaluator::class.java.classLoader
                )
            }
            true
        } catch (e: Throwable) {
            Logger.print(1) {
                "failed to preload JavaScript classes: ${
                    classPaths.contentToString()
                }"
            }
            false
        }
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun evaluate(
        campaignAttributeFilter: CampaignAttributeFilter,
        trackedEventAttributes: b_2
    ): Boolean {
        Logger2.logVerbose {
            "trackedEventAttributes: $trackedEventAttributes"
        }
        // A filter without a time range type never matches, even for operators that need no
        // reference value.
        val referenceKey =
            campaignAttributeFilter.timeRangeType ?: run {
                Logger2.logVerbose {
                    "referenceKey is null"
                }
                return false
            }
        val operator = campaignAttributeFilter.operator

        // The event attribute's primitive content is always parsed as an absolute date, whatever
        // range type the filter has.
        val trackedEventAttribute = JsonValues.primitiveOf(trackedEventAttributes).content
        val sourceProperty = DateProperty(trackedEventAttribute, TimeRangeType.ABSOLUTE)

        val referenceValue = campaignAttributeFilter.value

        // Operators are matched by their ordinal in the operator enum.
        if (referenceValue == null) {
            // With no reference value, only ordinal 5 (always true) and ordinal 17 (the event date
            // is before now in the system time zone) can succeed; every other ordinal gives false.
            return when (operator.ordinal) {
                5 -> true

                17 -> {
                    sourceProperty.isBefore(
                        with(ComposeUtils) {
                            Clock.systemUTC().instant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault())
                        }
                    )
                }

                else -> false
            }
        }

        val inputObject = JsonValues.primitiveOf(referenceValue).content

        val targetProperty = DateProperty(
            inputObject,
            referenceKey
        ).toDateTime()

        when (operator.ordinal) {
            3 -> {
                // Range check: the second value is the other bound.
                val secondValue = campaignAttributeFilter.upperValue ?: run {
                    Logger2.logVerbose {
                        "secondValue is null"
                    }
                    return false
                }
                // Both bounds use the filter's range type, and isBetween receives the reference
                // value first and the upper value second.
                val secondProperty = DateProperty(
                    JsonValues.primitiveOf(secondValue).content,
                    referenceKey
                ).toDateTime()
                return sourceProperty.isBetween(targetProperty, secondProperty)
            }

            // Ordinals 12 and 13 use the current local time as one bound: 12 checks from the
            // reference to now, and 13 checks from now to the reference.
            12 -> {
                val currentDate = with(ComposeUtils) {
                    Clock.systemUTC().instant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault())
                }
                return sourceProperty.isBetween(targetProperty, currentDate)
            }

            13 -> {
                val currentDate = with(ComposeUtils) {
                    Clock.systemUTC().instant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault())
                }
                return sourceProperty.isBetween(currentDate, targetProperty)
            }

            // Ordinals 14 and 15 compare the numeric values of the two date-times. 14 needs the
            // event value to be strictly greater and 15 strictly smaller, so equal values fail
            // both.
            14 ->
                return sourceProperty.toDateTime().toValue().value > targetProperty.toValue().value

            15 ->
                return sourceProperty.toDateTime().toValue().value < targetProperty.toValue().value

            16 ->
                return sourceProperty.isBefore(targetProperty)

            else -> {
                // Ordinals 5 and 17 also end up here when a reference value is present, so they
                // fail.
                Logger2.logVerbose {
                    "unknown operator"
                }
                return false
            }

        }
    }

    override fun toString(): String {
        // Type 4 gets a fixed description, and every other type falls back to the default identity
        // string.
        return when (this.type) {
            4 -> "JavascriptConfig(isJavascriptEnabled=true)"
            else -> super.toString()
        }
    }
}
