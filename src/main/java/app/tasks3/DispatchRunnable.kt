package app.tasks3

import app.callbacks.ResponseCollector
import app.callbacks2.SwitchRunnable

import app.callbacks2.CallbackAdapter

import app.dispatch2.PushHelper

import app.campaign.CampaignData

import app.home.sections.ProductsCarouselViewHolder

import app.controller.NotificationPayloadHelper

import app.scheduling.TaskQueue

import app.mediautil.ArrayLogLambda
import app.flow2.DismissEvent
import app.mediautil.ListenerNotifier
import androidx.media3.common.util.Log as MediaLog

import app.playback.ImageLoadRequest
import androidx.media3.exoplayer.PlayerMessage.Sender as CartFetchFlow
import androidx.media3.exoplayer.PlayerMessage as PlaybackMessage
import app.playback.StoreSectionType

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View

import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.ui.PlayerView

import app.video.StallMonitor
import app.video.PlaybackFlags

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar
import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar
import com.appsflyer.AFLogger
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar

import app.ui.binding.ProductsCategoryBinding
import app.ui.binding.HomePageBinding
import app.ui.binding.EditReviewPartOneBinding
import app.ui.binding.ReviewSheetBinding

import app.bandwidth.BandwidthListener
import app.capture.ImageRequest
import app.capture.ImageRequestEntry
import app.capture.ImageRequestKind
import app.viewer.LensController
import app.viewer.ReservationsHost
import app.concurrent.SerializerUtils
import app.sync.SdkHelper
import Na.SdkUtils
import app.task.TaggedRunnable
import app.shared.MultiTypeHolder
import app.audio.AudioServices
import app.listeners.IndexedEvent
import app.common.DeferredAction
import app.activity.DrawnReporter

import app.delegate.ViewModelDelegate
import app.task.callback.TransactionState
import app.loyalty.PrizeViewHolder

import java.util.ArrayDeque
import java.util.Locale

/**
 * Runs one of several small deferred actions on [target], selected by [taskId].
 */
class DispatchRunnable(
    val target: Any,
    val taskId: Int
) : Runnable {

    /**
     * internals is not kept; the message becomes the target of task 20.
     */
    constructor(internals: CartFetchFlow, message: PlaybackMessage) : this(message, 20)

    override fun run() {
        // Every branch casts target to its own type, so a mismatched target throws
        // ClassCastException; any id above 28 reaches the else branch.
        when (taskId) {
            0 -> {
                val obj = target as NotificationPayloadHelper
                (obj.scheduler as TaskQueue).post(ResponseCollector(obj, 25))
            }
            1 -> {
                val fragment = target as ProductsCategoryFragment
                // Does nothing while the binding is null.
                val binding = fragment.binding as ProductsCategoryBinding?
                binding?.recyclerView?.smoothScrollToPosition(0)
            }
            2 -> {
                val obj = target as ImageRequest
                if (obj.isEnabled()) {
                    // Closed in the outer finally, so the trace section stays balanced if a step
                    // throws.
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        obj.view.t(true)
                        // Walks the packed id set; each metadata word covers 8 slots, a slot byte below 0x80 is occupied.
                        obj.previousNodeIds.let { iterator ->
                            val data = iterator.elements
                            val metadata = iterator.metadata
                            // Scans words 0 through size - 2 of metadata.
                            val len = metadata.size - 2
                            if (len >= 0) {
                                for (i in 0..len) {
                                    var slot = metadata[i]
                                    // A word is skipped only when every byte has its top bit set
                                    // and its lowest bit clear, since no such byte is below 0x80.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // The last scanned word covers 7 slots, every other word
                                        // 8, e.g. i == len gives (0).inv() ushr 31 = 1, so 8 - 1 =
                                        // 7.
                                        val bitCount = 8 - ((i - len).inv() ushr 31)
                                        for (j in 0 until bitCount) {
                                            if ((slot and 0xFFL) < 128L) {
                                                // Slot index is word * 8 + byte position.
                                                val item = data[(i shl 3) + j]
                                                // An id from the previous snapshot that is absent
                                                // from the current nodes produces a disappear event.
                                                if (!obj.currentNodes().containsKey(item)) {
                                                    obj.pendingEvents.add(ImageRequestEntry(item, obj.currentTime, ImageRequestKind.VIEW_DISAPPEAR, null))
                                                    // trySend does not suspend, so this runs inside the
                                                    // non-suspending scan.
                                                    obj.changeSignals.trySend(Unit)
                                                }
                                            }
                                            // Moves the next slot byte into the low 8 bits.
                                            slot = slot shr 8
                                        }
                                        if (bitCount != 8) {
                                            break
                                        }
                                    }
                                }
                            }
                        }

                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            obj.sendAppearEvents(obj.view.semanticsOwner.a(), obj.previousRoot)
                        } finally {
                            Trace.endSection()
                        }

                        // Taken after both event passes, so the next check compares against this
                        // state.
                        obj.updateSnapshot(obj.currentNodes())
                        obj.refreshNodes()
                        // Reached only if every step above succeeded; after an exception the flag
                        // stays set.
                        obj.pendingCheck = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            3 -> {
                val obj = target as CampaignData
                SdkHelper.handlePayload(obj.context as Context, obj.extras as Bundle)
                SdkUtils.inspectExtras(obj.extras as Bundle)
                // Checked outside the lock so it is taken only until the instance exists; the ?:
                // inside keeps a second instance from replacing one made by another thread.
                if (PushHelper.instance == null) {
                    synchronized(PushHelper::class.java) {
                        PushHelper.instance = PushHelper.instance ?: PushHelper(0)
                    }
                }
                val campaignData = PushHelper.getSdkInstanceFromPayload(obj.extras as Bundle)
                // Nothing is submitted when the bundle maps to no data.
                if (campaignData != null) {
                    campaignData.taskHandler.submit(TaggedRunnable("MOE_RICH_PUSH_INTENT_ACTION_TASK", false, SwitchRunnable(27, campaignData, obj)))
                }
            }
            4 -> {
                val fragment = target as HomePageFragment
                val binding = fragment.binding as HomePageBinding?
                binding?.recyclerView?.invalidateItemDecorations()
            }
            5 -> {
                val obj = target as CallbackAdapter
                obj.dispatch()
            }
            6 -> {
                val holder = target as ProductsCarouselViewHolder
                holder.binding.viewShimmerProducts.binding.shimmerFrameLayout.stopShimmer()
                val activity = holder.binding
                activity.viewShimmerProducts.visibility = View.GONE
                activity.rvProducts.visibility = View.VISIBLE
            }
            7 -> {
                val obj = target as ColorPickerView
                obj.a(obj.getColor())
                obj.d(obj.f)
            }
            8 -> {
                val obj = target as ArrayLogLambda
                val videoLog = obj.listenerRef.get() as BandwidthListener?
                if (videoLog != null) {
                    val state = obj.networkMonitor.networkType()
                    val videoEvent = videoLog.meter
                    synchronized(videoEvent) {
                        val current = videoEvent.networkType
                        // Updates only if the stored type is 0 or resetting is allowed, and the
                        // type changed or no country is known yet.
                        if ((current == 0 || videoEvent.resetOnNetworkChange) && (current != state || videoEvent.countryCode == null)) {
                            videoEvent.networkType = state
                            // Types 0, 1 and 8 only store the type; any other type also resets the
                            // estimate and sampling state.
                            if (state != 1 && state != 0 && state != 8) {
                                if (videoEvent.countryCode == null) {
                                    val context = videoEvent.context
                                    val telephony = context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso = telephony?.networkCountryIso
                                    // Uses the network country ISO when telephony is available and
                                    // it is non-empty, otherwise the default locale's country.
                                    videoEvent.countryCode = if (telephony != null && !TextUtils.isEmpty(networkCountryIso)) {
                                        SerializerUtils.normalizeCountryCode(networkCountryIso)
                                    } else {
                                        SerializerUtils.normalizeCountryCode(Locale.getDefault().country)
                                    }
                                }
                                videoEvent.bitrateEstimate = videoEvent.initialBitrate(state)
                                val now = SystemClock.elapsedRealtime()
                                // Elapsed time is reported as 0 when streamCount is 0.
                                videoEvent.notifySample(
                                    if (videoEvent.streamCount > 0) (now - videoEvent.sampleStartMs).toInt() else 0,
                                    videoEvent.sampleBytes,
                                    videoEvent.bitrateEstimate
                                )
                                // Counters restart at now, so the next sample covers only time
                                // after the change.
                                videoEvent.sampleStartMs = now
                                videoEvent.sampleBytes = 0L
                                videoEvent.totalBytes = 0L
                                videoEvent.totalElapsedMs = 0L
                                val percentile = videoEvent.percentile
                                // Cleared so the percentile restarts with no samples and zero
                                // weight.
                                percentile.samples.clear()
                                percentile.sortOrder = -1
                                percentile.nextIndex = 0
                                percentile.totalWeight = 0
                            }
                        }
                    }
                }
            }
            9 -> {
                val builder = target as AlertDialog.Builder
                builder.create().show()
            }
            10 -> {
                val lens = target as LensController
                lens.setActive(false)
            }
            11 -> {
                val fragment = target as ReservationsHost
                fragment.refresh()
            }
            12 -> {
                val view = target as PlayerView
                view.invalidate()
            }
            13 -> {
                val slider = target as BrightnessSlideBar
                // The slider's own inflate-finished step: with a preference name the selector goes
                // to the saved brightness position shifted by half the selector size, else to the
                // track width minus the selector width.
                slider.onInflateFinished()
            }
            14 -> {
                val holder = target as PrizeViewHolder
                val tab = holder.binding.tabLayout.getTabAt(holder.selectedTabIndex)
                tab?.select()
                holder.binding.tabLayout.setScrollPosition(holder.selectedTabIndex, 0f, true)
            }
            15 -> {
                val b = target as EditReviewPartOneBinding
                b.comment.setText("")
                b.ratingBar.rating = 0f
                b.expressionView.visibility = View.GONE
            }
            16 -> {
                val b = target as ReviewSheetBinding
                b.partOne.comment.setText("")
                b.partOne.expressionView.visibility = View.GONE
            }
            17 -> {
                val holder = target as MultiTypeHolder
                (holder.context as Context).unregisterReceiver(holder.receiver as StoreSectionType)
            }
            18 -> {
                val obj = target as StoreSectionType
                if (obj.state.registered) {
                    obj.listener.player.applyPlayState(3, false)
                }
            }
            19 -> {
                val obj = target as ImageLoadRequest
                val holder = obj.audioHolder
                val context = obj.context
                val audioId: Int? = AudioServices.audioManager(context).generateAudioSessionId()
                holder.audioSessionId = audioId
                val eventTime = ListenerNotifier(holder, audioId, 0)
                val dispatcher = holder.eventHandler as DismissEvent
                // The event is dropped if the handler's looper thread is no longer alive.
                if (dispatcher.handler.looper.thread.isAlive) {
                    dispatcher.post(eventTime)
                }
            }
            20 -> {
                val obj = target as PlaybackMessage
                try {
                    // Empty block only acquires and releases the message's monitor, waiting for
                    // any thread holding it before delivery.
                    synchronized(obj) {}
                    try {
                        obj.target.handleMessage(obj.type, obj.payload)
                    } finally {
                        // Runs even when the handler throws.
                        obj.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    MediaLog.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // The checked exception is logged, then rethrown unchecked.
                    throw RuntimeException(e)
                }
            }
            21 -> {
                val state = target as TransactionState
                state.sendEvent(state.eventTime(), 1028, IndexedEvent(22))
                state.listeners.flush()
            }
            22 -> {
                val obj = target as DeferredAction
                val callback = obj.pendingAction
                if (callback != null) {
                    callback.run()
                    // Cleared only after run returns, so the action runs once per assignment; if
                    // it throws, it stays pending.
                    obj.pendingAction = null
                }
            }
            23 -> {
                DrawnReporter.report(target as DrawnReporter)
            }
            24 -> {
                val obj = target as StallMonitor
                // At 300000 or more the flag is set and the counter restarts from 0.
                if (obj.elapsedSinceReset >= 300000L) {
                    (obj.session.state as PlaybackFlags).timeoutReached = true
                    obj.elapsedSinceReset = 0L
                }
            }
            // The target itself is thrown, so it must be a Throwable.
            25 -> throw target as Throwable
            26 -> {
                val v = target as TextRoundCornerProgressBar
                TextRoundCornerProgressBar.f(v)
            }
            27 -> {
                val v = target as BaseRoundCornerProgressBar
                BaseRoundCornerProgressBar.a(v)
            }
            28 -> {
                val expectingList = target as Function1<*, *>
                AFLogger.b(expectingList)
            }
            else -> {
                val obj = target as ViewModelDelegate
                // Holds the queue's lock so entries cannot change while they are joined.
                synchronized(obj.queue as ArrayDeque<*>) {
                    val editor = (obj.preferences as SharedPreferences).edit()
                    val key = obj.key as String
                    val builder = StringBuilder()
                    for (s in obj.queue as ArrayDeque<String>) {
                        builder.append(s)
                        // Each entry is followed by the separator, including the last, e.g. ["a",
                        // "b"] with "," gives "a,b,".
                        builder.append(obj.separator as String)
                    }
                    // commit writes synchronously while the lock is held.
                    editor.putString(key, builder.toString()).commit()
                }
            }
        }
    }
}
