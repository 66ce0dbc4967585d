/*
 * Packs many unrelated zero-argument lambdas into one class: the switchId fixed at construction
 * picks the branch invoke runs, and target is the single captured value that each branch casts to
 * the type it needs. Most branches hand back a fragment or a ViewModelStoreOwner, some by chaining
 * through another SwitchLambda. Others read paging state, signal a page update, build text strings
 * starting with a fixed tag, or build an AVC MediaFormat for a Sentry replay video encoder. A
 * switchId paired with the wrong target type fails with ClassCastException only when invoke runs,
 * not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch5

import androidx.lifecycle.ViewModelStoreOwner
import Xc.MarshallingHelper
import android.media.MediaCodecInfo
import android.media.MediaFormat
import androidx.paging.FlattenedPageController
import androidx.paging.FlattenedPageEventStorage
import androidx.paging.LoadType
import androidx.paging.MulticastedPagingData
import androidx.paging.PageEvent
import androidx.paging.PagingDataPresenter
import app.lambdas.ProducerLambda
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import io.sentry.SentryLevel
import io.sentry.android.replay.video.SimpleVideoEncoder
import jf.DebuggerViewModelFactory
import kotlin.jvm.internal.Lambda

/**
 * Lambda with arity 0 matches the Function0 contract, so invoke takes no arguments and all input
 * arrives through target.
 */
class SwitchLambda(val target: Any?, val switchId: Int) : Lambda<Any?>(0), Function0<Any?> {
    // The middle argument is not used.
    constructor(switchId: Int, ignored: Any?, target: Any?) : this(target, switchId)

    override fun invoke(): Any? = when (switchId) {
        // The producer's result, not the producer itself, must be the ViewModelStoreOwner.
        0 -> { (this.target as ProducerLambda).invoke() as ViewModelStoreOwner }
        1 -> { this.target as NotificationsFragment }
        // Delegates to a nested SwitchLambda, so the inner lambda's switchId decides the value,
        // and that value must be a ViewModelStoreOwner.
        2 -> { (this.target as SwitchLambda).invoke() as ViewModelStoreOwner }
        3 -> { this.target as SelectCurrencySheetFragment }
        4 -> { (this.target as SwitchLambda).invoke() as ViewModelStoreOwner }
        5 -> {
            // Looks only at the first stored page event; an empty event list gives null.
            val first = ((((this.target as MulticastedPagingData<Any>).accumulated.pageController as FlattenedPageController<Any>).list as FlattenedPageEventStorage<Any>).getAsEvents()).firstOrNull() as PageEvent<Any>?
            // Only a refresh event is returned.
            if (first is PageEvent.Insert<Any> && first.loadType == LoadType.REFRESH) first else null
        }
        6 -> {
            val events = (this.target as PagingDataPresenter<Any>)._onPagesUpdatedFlow
            // tryEmit signals the update without suspending; its Boolean result is discarded and
            // the branch returns Unit.
            events.tryEmit(Unit)
            Unit
        }
        7 -> { "InboxCore_4.1.0_InboxProcessor trackMessageClicked(): " + (this.target as ie.b_2) }
        8 -> { this.target as SelectLanguageSheetFragment }
        9 -> { (this.target as SwitchLambda).invoke() as ViewModelStoreOwner }
        10 -> { (this.target as g1.d_2).d }
        11 -> { (this.target as g1.g_2).N0() }
        12 -> { this.target as SettingsFragment }
        13 -> { (this.target as SwitchLambda).invoke() as ViewModelStoreOwner }
        14 -> { "InboxCore_4.1.0_DatabaseMigrationHelper migrate() : will insert " + (this.target as vc.e_2) }
        15 -> {
            this.target as MarshallingHelper
            "InboxCore_4.1.0_MarshallingHelper cursorToMessage() : "
        }
        16 -> { this.target as MenuSearchFragment }
        17 -> { (this.target as SwitchLambda).invoke() as ViewModelStoreOwner }
        18 -> { this.target as NotifyMeSheetFragment }
        19 -> { (this.target as SwitchLambda).invoke() as ViewModelStoreOwner }
        20 -> { this.target as OrderDetailsFragment }
        21 -> { (this.target as SwitchLambda).invoke() as ViewModelStoreOwner }
        22 -> {
            val encoder = this.target as SimpleVideoEncoder
            val config = encoder.muxerConfig
            val options = encoder.options
            var bitRate = config.bitRate
            try {
                val videoCapabilities = encoder.mediaCodec.codecInfo
                    .getCapabilitiesForType("video/avc").videoCapabilities
                // If the AVC codec's supported range excludes the configured rate, it is clamped
                // to the nearest bound, e.g. a range of 64,000 to 40,000,000 with 50,000,000
                // requested gives 40,000,000.
                if (!videoCapabilities.bitrateRange.contains(bitRate)) {
                    options.logger.e(
                        SentryLevel.DEBUG,
                        "Encoder doesn't support the provided bitRate: " + bitRate +
                            ", the value will be clamped to the closest one"
                    )
                    bitRate = videoCapabilities.bitrateRange.clamp(bitRate)
                }
            } catch (e: Throwable) {
                options.logger.log(SentryLevel.DEBUG, "Could not retrieve MediaCodec info", e)
            }
            val format = MediaFormat.createVideoFormat("video/avc", config.recordingWidth, config.recordingHeight)
            // COLOR_FormatSurface tells the codec that its input frames come from a Surface rather
            // than from byte buffers.
            format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
            format.setInteger("bitrate", bitRate)
            format.setFloat("frame-rate", config.frameRate.toFloat())
            format.setInteger("i-frame-interval", 6)
            format
        }
        23 -> { (this.target as io.sentry.android.sqlite.c_2).d.count }
        24 -> {
            this.target as DebuggerViewModelFactory
            "SDKDebugger_2.0.0_DebuggerViewModelFactory create(): "
        }
        25 -> { this.target as SplashFragment }
        26 -> { (this.target as SwitchLambda).invoke() as ViewModelStoreOwner }
        27 -> { this.target as AllCommentsFragment }
        28 -> { (this.target as SwitchLambda).invoke() as ViewModelStoreOwner }
        else -> { this.target as SettingsCurrencySheetFragment }
    }
}
