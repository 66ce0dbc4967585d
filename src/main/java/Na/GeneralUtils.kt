/*
 * Stateless helpers grouped in one object: view ancestor lookup, bitmap sizing, JSON parsing,
 * Compose translation, preference keys, instant arithmetic, camera callbacks, animator timing and
 * mapping campaign payloads to config metadata. Each method works only on its receiver and
 * arguments, so calls can come in any order. The one internal link is plusTimeUnitInZone. It hands
 * time-based units to plusTimeUnit and applies day and month units itself through java.time in the
 * given zone. Failures are handled per method: most throw, while the JSON reader logs and returns
 * an empty set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Na

import androidx.datastore.preferences.core.Preferences.Key as f_2
import app.logger.Logger3
import inapp.config.InAppConfigMeta as d_2
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager as c_2
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.util.LongSparseArray
import android.view.View
import android.view.ViewParent
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.activity.OnBackPressedDispatcherOwner as A_2
import app.sidesheet.SideSheetEdgeHelper
import kotlinx.datetime.DateTimeUnit.DayBased as e_2
import kotlinx.datetime.DateTimeUnit as j
import kotlinx.datetime.Instant as o_2
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinInstant
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.ArrayList
import kotlinx.datetime.DateTimeArithmeticException
import org.json.JSONArray
import androidx.camera.camera2.internal.Camera2InternalAccess
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureCallbacks
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions as l_2
import androidx.compose.ui.semantics.SemanticsNode as q_2
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds as r_2
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString as g_2
import app.models.SdkInstance
import campaign.CampaignPayload
import campaign.HtmlCampaignPayload
import campaign.NudgeCampaignPayload
import inapp.config.HtmlInAppConfigMeta
import inapp.config.NudgeConfigMeta
import inapp.config.PositionedHtmlInAppConfigMeta
import inapp.model.ImpressionConfig

object GeneralUtils {

    const val STATE_FLAGS = 0

    /**
     * Walks up from this view toward the root and returns the first tag under the fixed tag id
     * that is an A_2, or null when no ancestor has one.
     */
    @JvmStatic
    fun View.findViewTagOwner(): A_2? {
        var current: View? = this
        while (current != null) {
            val tag = current.getTag(2131430248)
            if (tag is A_2) return tag

            // The next step comes from SideSheetEdgeHelper.parentOrTaggedParent rather than the
            // plain parent. A null or non-View parent ends the loop.
            val parent: ViewParent? = with(SideSheetEdgeHelper) { current.parentOrTaggedParent() }
            current = parent as? View
        }
        return null
    }

    /**
     * Returns the bitmap's byte count. A recycled bitmap fails the check with
     * IllegalStateException before anything else is read.
     */
    @JvmStatic
    fun Bitmap.bitmapAllocationSize(): Int {
        check(!isRecycled) { "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config" }
        try {
            return allocationByteCount
        } catch (e: Exception) {
            // Runs only when allocationByteCount throws. It multiplies width by height by bytes
            // per pixel for the config, using 4 for ARGB_8888 and any unlisted config. Example: a
            // 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000.
            return width * height * when (config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
        }
    }

    /**
     * A null receiver yields an empty set. Null or blank items are skipped and duplicates
     * collapse, so ["a", "", "a"] gives {"a"}.
     */
    @JvmStatic
    fun JSONArray?.jsonArrayToStringSet(): Set<String> {
        try {
            return buildSet {
                this@jsonArrayToStringSet?.let {
                    for (index in 0 until it.length()) {
                        val item: String? = it.getString(index)
                        if (!item.isNullOrBlank()) {
                            add(item)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throwable while reading is logged and everything read so far is dropped, so a
            // failure at one index returns an empty set.
            Logger3.print(1, e, null, functions.LogMessageSupplier(14), 4)
            return emptySet()
        }
    }

    /**
     * For each response keyed by virtual view id, finds the current semantics node with that id
     * and, if the node has a text substitution action, calls it with the translated text. Entries
     * without a text value, a node or the action are skipped silently.
     */
    @JvmStatic
    internal fun applyTranslationResponses(
        manager: c_2,
        responses: LongSparseArray<ViewTranslationResponse>
    ) {
        val size = responses.size()
        for (i in 0 until size) {
            val key = responses.keyAt(i)
            val response = responses.get(key) ?: continue
            val value: TranslationResponseValue = response.getValue("android:text") ?: continue
            val text = value.text ?: continue
            // The Long key is narrowed with toInt to match the Int ids used by
            // currentSemanticsNodes.
            val node = manager.currentSemanticsNodes.get(key.toInt()) as r_2? ?: continue
            val semanticsNode: q_2 = node.semanticsNode ?: continue
            val config: SemanticsConfiguration = semanticsNode.unmergedConfig
            // Hands the translated text to the node's translation action, if it has one
            val action = config.getOrNull(l_2.SetTextSubstitution) as AccessibilityAction<*>? ?: continue
            val onTranslate = action.action as Function1<g_2, Boolean>? ?: continue
            // The Boolean the action returns is ignored, so a rejected substitution goes
            // unreported.
            onTranslate(g_2(text.toString()))
        }
    }

    /**
     * Builds a String-typed preference key from the name.
     */
    @JvmStatic
    fun newNamedTag(name: String): f_2<String> {
        return androidx.datastore.preferences.core.stringPreferencesKey(name)
    }

    /**
     * Time-based units need no time zone, which is why plusTimeUnitInZone routes its TimeBased
     * case here.
     */
    @JvmStatic
    fun o_2.plusTimeUnit(
        duration: Long,
        unit: j.TimeBased
    ): o_2 {
        // Unit is a duration (not a period): Instant + Duration. On overflow the result saturates
        // to the largest instant when duration is positive and to the smallest otherwise.
        return plus(duration, unit)
    }

    /**
     * Adds [duration] of [unit] to this instant, resolving date-based units in [timeZone].
     */
    @JvmStatic
    fun o_2.plusTimeUnitInZone(
        duration: Long,
        unit: j,
        timeZone: kotlinx.datetime.TimeZone
    ): o_2 {
        val instantZone: ZoneId = timeZone.toJavaZoneId()
        try {
            // The start instant must fit a zoned date-time in this zone. Otherwise java.time's
            // DateTimeException is rethrown as DateTimeArithmeticException.
            val localDateTime: ZonedDateTime = try {
                this.toJavaInstant().atZone(instantZone)
            } catch (e: DateTimeException) {
                throw DateTimeArithmeticException(e)
            }
            // Day and month units are added to the local date-time and converted back, so a day
            // step across a daylight-saving change can differ from 24 hours. The count is scaled
            // with multiplyExact: 3 of a 7-day unit adds 21 days, and an overflowing product
            // throws ArithmeticException. The time-based result is placed in the zone only to
            // check that it can be represented there.
            val newInstant: Instant = when (unit) {
                is j.TimeBased -> plusTimeUnit(duration, unit).toJavaInstant().also { it.atZone(instantZone) }
                is e_2 -> localDateTime.plusDays(Math.multiplyExact(duration, unit.days.toLong())).toInstant()
                is j.MonthBased -> localDateTime.plusMonths(Math.multiplyExact(duration, unit.months.toLong())).toInstant()
                else -> throw NoWhenBranchMatchedException()
            }
            return newInstant.toKotlinInstant()
        } catch (e: Exception) {
            // DateTimeException and ArithmeticException from any step are rewrapped with the
            // instant, amount and unit in the message. Other exceptions pass through unchanged.
            if (e is DateTimeException || e is ArithmeticException) {
                throw DateTimeArithmeticException(
                    "Instant $this cannot be represented as local date when adding $duration $unit to it",
                    e
                )
            } else {
                throw e
            }
        }
    }

    /**
     * Unlike newNamedTag, the value type T is chosen by the caller and not checked here.
     * newNamedKey and newNamedEntry build keys the same way.
     */
    @JvmStatic
    fun <T> newNamedToken(name: String): f_2<T> {
        return f_2(name)
    }

    @JvmStatic
    fun <T> newNamedKey(name: String): f_2<T> {
        return f_2(name)
    }

    @JvmStatic
    fun <T> newNamedEntry(name: String): f_2<T> {
        return f_2(name)
    }

    /**
     * For a delegate that is not a combo callback, appends exactly one entry to the list.
     * Container delegates contribute the callback they hold, and any other delegate gets a new
     * adapter.
     */
    @JvmStatic
    fun addToValueList(
        delegate: CameraCaptureCallback,
        that: ArrayList<Any?>
    ) {
        if (delegate is CameraCaptureCallbacks.ComboCameraCaptureCallback) {
            // A combined callback is rejected before anything is added to the list.
            throw NullPointerException()
        } else {
            when {
                Camera2InternalAccess.isCaptureCallbackContainer(delegate) -> that.add(Camera2InternalAccess.captureCallbackOf(delegate))
                else -> that.add(Camera2InternalAccess.newCaptureCallbackAdapter(delegate))
            }
        }
    }

    /**
     * Plays [followersAnimators] together on this set, after adding a no-op animator that lasts
     * as long as the longest start delay plus duration among them.
     *
     * @param followersAnimators list of [Animator] instances to be played together.
     */
    @JvmStatic
    fun AnimatorSet.playAnimatorsTogether(
        followersAnimators: ArrayList<Animator>
    ) {
        // The filler lasts until the latest end time among the animators. With (delay 100,
        // duration 300) and (delay 0, duration 250) it is max(400, 250) = 400; an empty list gives
        // 0.
        var maxDuration = 0L
        followersAnimators.forEach { animator ->
            val duration = animator.startDelay + animator.duration
            maxDuration = maxOf(maxDuration, duration)
        }
        // Both ends are 0, so the animator changes no value and only contributes its duration.
        val delayAnimator: Animator = ValueAnimator.ofInt(0, 0).apply {
            duration = maxDuration
        }
        // The caller's list is changed in place, with the filler at index 0. Calling this twice
        // with the same list adds a second filler.
        followersAnimators.add(0, delayAnimator)
        this.playTogether(followersAnimators)
    }

    /**
     * Branches are tried in order, so a payload matching more than one type takes the first. Every
     * result carries the instance id and the hashCode of the campaign id.
     */
    @JvmStatic
    fun CampaignPayload.toInAppConfigMeta(
        sdkInstance: SdkInstance
    ): d_2 {
        return when (this) {
            is ImpressionConfig -> {
                // Only "NON_INTRUSIVE" payloads also pass this.position.
                if (this.templateType == "NON_INTRUSIVE") {
                    // position!! throws NullPointerException when a NON_INTRUSIVE payload has no
                    // position.
                    NudgeConfigMeta(
                        sdkInstance.instanceMeta.instanceId,
                        this.campaignId,
                        this.campaignId.hashCode(),
                        this.supportedOrientations,
                        this.position!!,
                        this.inAppType,
                        this.templateType,
                        this.campaignName,
                        this.campaignContext,
                        this.primaryContainer
                    )
                } else {
                    d_2(
                        sdkInstance.instanceMeta.instanceId,
                        this.campaignId,
                        this.campaignId.hashCode(),
                        this.supportedOrientations,
                        this.inAppType,
                        this.templateType,
                        this.campaignName,
                        this.campaignContext,
                        this.primaryContainer
                    )
                }
            }

            is NudgeCampaignPayload -> {
                // Nudge and HTML payloads are passed as a whole object, not field by field as in
                // the branches above.
                PositionedHtmlInAppConfigMeta(
                    sdkInstance.instanceMeta.instanceId,
                    this.position,
                    this,
                    this.campaignId.hashCode()
                )
            }

            is HtmlCampaignPayload -> {
                HtmlInAppConfigMeta(
                    sdkInstance.instanceMeta.instanceId,
                    this,
                    this.campaignId.hashCode()
                )
            }

            else -> {
                // Payload types other than native, nudge and HTML payloads are rejected.
                throw ClassCastException("Can't convert provided CampaignPayload to InAppConfigMeta")
            }
        }
    }

}
