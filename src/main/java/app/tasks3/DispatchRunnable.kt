/*
 * Runs one small deferred action, picked by an integer kind, on an untyped target so it can be
 * posted anywhere a plain Runnable fits. run first casts the target to the type its kind expects,
 * so a target of the wrong type fails with a ClassCastException before any work starts. Several
 * kinds use Java-private or package-private library members: the extension properties and holder
 * classes below read them through LibraryPrivates. The file-level suppression lets kind 2's
 * extensions use compose-ui's Kotlin internal members directly. Any taskId outside 0 to 28 goes to
 * the default kind, which writes a queue into SharedPreferences.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks3

import app.callbacks.ResponseCollector
import app.callbacks2.SwitchRunnable

import app.callbacks2.CallbackAdapter

import app.dispatch2.PushHelper

import app.richpush.RichPushAction as CampaignData

import app.home.sections.ProductsCarouselViewHolder

import app.controller.NotificationPayloadHelper

import app.scheduling.TaskQueue

import app.flow2.DismissEvent
import androidx.media3.common.util.Log as MediaLog

import androidx.media3.exoplayer.ExoPlayer as ImageLoadRequest
import androidx.media3.exoplayer.PlayerMessage.Sender as CartFetchFlow
import androidx.media3.exoplayer.PlayerMessage as PlaybackMessage
import android.content.BroadcastReceiver as StoreSectionType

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

import androidx.media3.exoplayer.audio.DefaultAudioSink as StallMonitor
import androidx.media3.exoplayer.audio.AudioSink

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

import androidx.media3.common.util.NetworkTypeObserver.Listener as BandwidthListener
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager as ImageRequest
import androidx.compose.ui.contentcapture.ContentCaptureEvent as ImageRequestEntry
import androidx.compose.ui.contentcapture.ContentCaptureEventType as ImageRequestKind
import widgets.Toggleable as LensController
import app.viewer.ReservationsHost
import app.concurrent.SerializerUtils
import app.sync.SdkHelper
import Na.SdkUtils
import app.task.TaggedRunnable
import androidx.media3.common.audio.AudioManagerCompat as AudioServices
import android.view.ViewTreeObserver.OnDrawListener as DeferredAction
import androidx.activity.FullyDrawnReporter as DrawnReporter

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector as TransactionState
import app.loyalty.PrizeViewHolder

import android.graphics.Point
import androidx.collection.MutableIntObjectMap
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.BackgroundThreadStateHandler
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Locale
import java.lang.reflect.Field
import androidx.collection.IntObjectMap
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds

/**
 * Runs one of several small deferred actions on [target], selected by [taskId].
 */
class DispatchRunnable(
    val target: Any,
    val taskId: Int
) : Runnable {

    /**
     * Builds a kind-20 runnable with the message as its target; only the message is kept.
     */
    constructor(internals: CartFetchFlow, message: PlaybackMessage) : this(message, 20)

    /**
     * Only kind 20 catches anything, and only ExoPlaybackException, so cast and reflection
     * failures in every other kind propagate to whatever runs this.
     */
    override fun run() {
        when (taskId) {
            // Posts a ResponseCollector of kind 25 for the helper onto its scheduler, which must
            // be a TaskQueue or the cast throws.
            0 -> {
                val obj = target as NotificationPayloadHelper
                (obj.scheduler as TaskQueue).post(ResponseCollector(obj, 25))
            }
            1 -> {
                val fragment = target as ProductsCategoryFragment
                // The binding is nullable; a null binding skips the scroll to position 0.
                val binding = fragment.binding as ProductsCategoryBinding?
                binding?.recyclerView?.smoothScrollToPosition(0)
            }
            2 -> {
                val obj = target as ImageRequest
                // Nothing runs while content capture is disabled; the outer trace section is
                // closed in finally even if a step throws.
                if (obj.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        // Layout is settled before the previous node ids are compared with
                        // currentNodes.
                        obj.view.measureAndLayout(true)
                        // Walks the packed id set; each metadata word covers 8 slots, a slot byte below 0x80 is occupied.
                        obj.previousNodeIds.let { iterator ->
                            val data = iterator.elements
                            val metadata = iterator.metadata
                            // len is two below the metadata size; with fewer than two words it is
                            // negative and the walk is skipped.
                            val len = metadata.size - 2
                            if (len >= 0) {
                                for (i in 0..len) {
                                    var slot = metadata[i]
                                    // The mask test passes only for words that hold at least one
                                    // occupied slot; other words are skipped whole.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Worked example: for i below len, (i - len).inv() is zero
                                        // or more, ushr 31 gives 0 and bitCount is 8; for i equal
                                        // to len, inv of 0 is -1, ushr 31 gives 1 and bitCount is
                                        // 7.
                                        val bitCount = 8 - ((i - len).inv() ushr 31)
                                        for (j in 0 until bitCount) {
                                            if ((slot and 0xFFL) < 128L) {
                                                // The key for slot j of word i sits at index i times
                                                // 8 plus j, e.g. word 2, slot 3 reads data[19].
                                                val item = data[(i shl 3) + j]
                                                // An id that was present before but is missing now
                                                // gets a disappear event stamped with the snapshot
                                                // time; trySend never suspends, so a full channel
                                                // just drops the extra signal.
                                                if (!obj.currentNodes().containsKey(item)) {
                                                    obj.pendingEvents.add(ImageRequestEntry(item, obj.currentTime, ImageRequestKind.VIEW_DISAPPEAR, null))
                                                    obj.changeSignals.trySend(Unit)
                                                }
                                            }
                                            // Moves the next slot's byte into the low eight bits.
                                            slot = slot shr 8
                                        }
                                        // Only the word at len gives a count other than 8, so the
                                        // walk ends after it.
                                        if (bitCount != 8) {
                                            break
                                        }
                                    }
                                }
                            }
                        }

                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // previousRoot must already exist; the sendAppearEvents extension
                            // applies !! to it and throws when it is null.
                            obj.sendAppearEvents(obj.view.semanticsOwner.unmergedRootSemanticsNode, obj.previousRoot)
                        } finally {
                            Trace.endSection()
                        }

                        // Property changes are checked against the current nodes first, then the
                        // stored copy is refreshed and the pending flag is cleared, in that order.
                        obj.updateSnapshot(obj.currentNodes())
                        obj.refreshNodes()
                        obj.pendingCheck = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            3 -> {
                val obj = target as CampaignData
                SdkHelper.initFromPayload(obj.context as Context, obj.extras as Bundle)
                SdkUtils.handlePushPayloadAppId(obj.extras as Bundle)
                // The singleton check is repeated inside the lock, so two threads that both saw
                // null still assign only one PushHelper.
                if (PushHelper.instance == null) {
                    synchronized(PushHelper::class.java) {
                        PushHelper.instance = PushHelper.instance ?: PushHelper(0)
                    }
                }
                val campaignData = PushHelper.getSdkInstanceFromPayload(obj.extras as Bundle)
                // A payload with no matching SDK instance submits nothing; otherwise a tagged
                // SwitchRunnable of kind 27, carrying both the instance and this action, goes to
                // that instance's task handler.
                if (campaignData != null) {
                    campaignData.taskHandler.submit(TaggedRunnable("MOE_RICH_PUSH_INTENT_ACTION_TASK", false, SwitchRunnable(27, campaignData, obj)))
                }
            }
            4 -> {
                val fragment = target as HomePageFragment
                // Makes the list recompute its item decorations; a null binding skips this.
                val binding = fragment.binding as HomePageBinding?
                binding?.recyclerView?.invalidateItemDecorations()
            }
            5 -> {
                val obj = target as CallbackAdapter
                obj.dispatch()
            }
            6 -> {
                val holder = target as ProductsCarouselViewHolder
                // The shimmer is stopped before it is hidden, and the product list is shown in its
                // place.
                holder.binding.viewShimmerProducts.binding.shimmerFrameLayout.stopShimmer()
                val activity = holder.binding
                activity.viewShimmerProducts.visibility = View.GONE
                activity.rvProducts.visibility = View.VISIBLE
            }
            7 -> {
                val obj = target as ColorPickerView
                // Fires the color listener with the current color as if from the user, then calls
                // the private notifyToFlagView with the selected point.
                obj.fireColorListener(obj.getColor(), true)
                LibraryPrivates.call(obj, ColorPickerView::class.java, "notifyToFlagView", Point::class.java to obj.selectedPoint)
            }
            8 -> {
                val obj = ArrayLogLambda(target)
                // The listener is held through a WeakReference; once it has been collected, no
                // update is sent.
                val videoLog = obj.listenerRef.get() as BandwidthListener?
                if (videoLog != null) {
                    val state = obj.networkMonitor.networkType
                    // DefaultBandwidthMeter's private network-type update, reached through its listener.
                    videoLog.onNetworkTypeChanged(state)
                }
            }
            9 -> {
                val builder = target as AlertDialog.Builder
                // Builds a new dialog from the builder each time and shows it.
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
                // getTabAt gives null for an index outside the tabs, and then only the indicator
                // scroll happens.
                val tab = holder.binding.tabLayout.getTabAt(holder.selectedTabIndex)
                tab?.select()
                holder.binding.tabLayout.setScrollPosition(holder.selectedTabIndex, 0f, true)
            }
            15 -> {
                // Resets the first review step: empty comment, rating 0, expression hidden.
                val b = target as EditReviewPartOneBinding
                b.comment.setText("")
                b.ratingBar.rating = 0f
                b.expressionView.visibility = View.GONE
            }
            16 -> {
                // Clears the same part through the sheet binding but leaves the rating unchanged.
                val b = target as ReviewSheetBinding
                b.partOne.comment.setText("")
                b.partOne.expressionView.visibility = View.GONE
            }
            17 -> {
                // Reads the manager's context and receiver fields once and unregisters the
                // receiver from that context.
                val holder = MultiTypeHolder(target)
                (holder.context as Context).unregisterReceiver(holder.receiver as StoreSectionType)
            }
            18 -> {
                val obj = target as StoreSectionType
                // Calls updatePlayWhenReady(false, 3) on the player only while the manager's
                // isEnabled flag is set; the primitive classes make the reflective lookup match
                // the declared signature.
                if (obj.state.registered) {
                    LibraryPrivates.call(obj.listener, obj.listener!!.javaClass, "updatePlayWhenReady", Boolean::class.javaPrimitiveType!! to false, Int::class.javaPrimitiveType!! to 3)
                }
            }
            19 -> {
                val obj = target as ImageLoadRequest
                val holder = obj.audioHolder
                val context = obj.context
                // Asks the system audio manager for a new session id.
                val audioId: Int? = AudioServices.getAudioManager(context).generateAudioSessionId()
                // The state handler's public step: stores the id and posts it to the player's
                // thread while that thread is alive.
                holder.setStateInBackground(audioId)
            }
            20 -> {
                val obj = target as PlaybackMessage
                try {
                    // Taking and releasing the message's monitor orders this thread after any
                    // earlier holder of that lock before isCanceled is read.
                    synchronized(obj) {}
                    // A canceled message returns without being marked processed.
                    if (obj.isCanceled) return
                    try {
                        obj.target.handleMessage(obj.type, obj.payload)
                    } finally {
                        // The message is marked processed even when handleMessage throws.
                        obj.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    MediaLog.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // After logging, the checked playback exception is rethrown wrapped in an
                    // unchecked RuntimeException.
                    throw RuntimeException(e)
                }
            }
            21 -> {
                val state = target as TransactionState
                // Its private releaseInternal: the player-released event, then the listeners released.
                LibraryPrivates.call(state, TransactionState::class.java, "releaseInternal")
            }
            22 -> {
                val obj = target as DeferredAction
                // The pending runnable runs once and is then cleared, so running this kind again
                // does nothing until a new runnable is set.
                val callback = obj.pendingAction
                if (callback != null) {
                    callback.run()
                    obj.pendingAction = null
                }
            }
            // Reads the reporter's private reportRunnable and runs it on the current thread.
            23 -> {
                (LibraryPrivates.get(target as DrawnReporter, DrawnReporter::class.java, "reportRunnable") as Runnable).run()
            }
            24 -> {
                val obj = target as StallMonitor
                // The listener is told only once the private counter reaches 300000, and the
                // counter then goes back to 0, so the next report needs the same amount again.
                if (obj.elapsedSinceReset >= 300000L) {
                    // The renderer's listener marks the skipped silence as pending (its public call).
                    obj.session.onSilenceSkipped()
                    obj.elapsedSinceReset = 0L
                }
            }
            // Rethrows the target itself on the running thread, so it must be a Throwable.
            25 -> throw target as Throwable
            26 -> {
                val v = target as TextRoundCornerProgressBar
                // Runs the bar's global-layout step directly rather than waiting for a layout
                // pass.
                v.onGlobalLayout()
            }
            27 -> {
                val v = target as BaseRoundCornerProgressBar
                // Redraws primary progress before secondary, both through their private draw
                // methods.
                LibraryPrivates.call(v, BaseRoundCornerProgressBar::class.java, "drawPrimaryProgress")
                LibraryPrivates.call(v, BaseRoundCornerProgressBar::class.java, "drawSecondaryProgress")
            }
            28 -> {
                val expectingList = target as Function1<*, *>
                // The null receiver makes this a call to AFLogger's static private
                // AFInAppEventType, with the function as its single argument.
                LibraryPrivates.call(null, AFLogger::class.java, "AFInAppEventType", Function1::class.java to expectingList)
            }
            else -> {
                val obj = ViewModelDelegate(target)
                // All queued items are joined while the queue's lock is held, with the separator
                // after each one, including the last: queue [a, b] with separator "," stores
                // "a,b,"; commit writes synchronously.
                synchronized(obj.queue as ArrayDeque<*>) {
                    val editor = (obj.preferences as SharedPreferences).edit()
                    val key = obj.key as String
                    val builder = StringBuilder()
                    for (s in obj.queue as ArrayDeque<String>) {
                        builder.append(s)
                        builder.append(obj.separator as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
        }
    }
}

// Kind 2 copies compose-ui's AndroidContentCaptureManager change checker; its private and internal
// members under the names the kind reads.
private fun ImageRequest.isEnabled() = isEnabled
private val ImageRequest.previousNodeIds get() = previousSemanticsNodes
/**
 * The id set's element array is its keys array, indexed by slot number.
 */
private val MutableIntObjectMap<*>.elements get() = this.keys
private fun ImageRequest.currentNodes() = currentSemanticsNodes
private val ImageRequest.pendingEvents get() = bufferedEvents
private val ImageRequest.currentTime get() = currentSemanticsNodesSnapshotTimestampMillis
private val ImageRequest.changeSignals get() = boundsUpdateChannel
private val ImageRequest.previousRoot get() = previousSemanticsRoot
/**
 * The !! throws NullPointerException when no previous root copy has been stored.
 */
private fun ImageRequest.sendAppearEvents(node: SemanticsNode, copy: SemanticsNodeCopy?) = sendContentCaptureAppearEvents(node, copy!!)
private fun ImageRequest.updateSnapshot(nodes: IntObjectMap<SemanticsNodeWithAdjustedBounds>) = checkForContentCapturePropertyChanges(nodes)
private fun ImageRequest.refreshNodes() = updateSemanticsCopy()
private var ImageRequest.pendingCheck: Boolean
    get() = checkingForSemanticsChanges
    set(value) { checkingForSemanticsChanges = value }

// Kind 22 copies androidx.activity's fully-drawn executor step (the package-private
// ReportFullyDrawnExecutorApi16Impl, a draw listener): its pending runnable.
private var DeferredAction.pendingAction: Runnable?
    get() = LibraryPrivates.get(this, javaClass, "mRunnable") as Runnable?
    set(value) { LibraryPrivates.field(javaClass, "mRunnable").set(this, value) }

// Kind 19 copies media3's ExoPlayerImpl audio-session step (the class is package-private): its
// private session-id state and application context.
@Suppress("UNCHECKED_CAST")
private val ImageLoadRequest.audioHolder get() = LibraryPrivates.get(this, "audioSessionIdState") as BackgroundThreadStateHandler<Int?>
/**
 * Both this property and audioHolder look up the field on the player's runtime class.
 */
private val ImageLoadRequest.context get() = LibraryPrivates.get(this, "applicationContext") as Context

// Kind 24 copies media3's DefaultAudioSink skipped-silence report: its private counter and listener.
private var StallMonitor.elapsedSinceReset: Long
    get() = LibraryPrivates.get(this, "accumulatedSkippedSilenceDurationUs") as Long
    set(value) { LibraryPrivates.field(javaClass, "accumulatedSkippedSilenceDurationUs").setLong(this, value) }
/**
 * The listener is read again on every access.
 */
private val StallMonitor.session get() = LibraryPrivates.get(this, "listener") as AudioSink.Listener

/** Kind 8's target: media3's package-private NetworkTypeObserver.ListenerHolder. */
private class ArrayLogLambda(target: Any) {
    /**
     * listener is the weakly held field of the holder; this$0 is its enclosing observer, read for
     * the current network type.
     */
    val listenerRef = LibraryPrivates.get(target, target.javaClass, "listener") as WeakReference<*>
    val networkMonitor = LibraryPrivates.get(target, target.javaClass, "this\$0") as NetworkTypeObserver
}

/** Kind 17's target: media3's package-private AudioBecomingNoisyManager; kind 18 reads its flag. */
private class MultiTypeHolder(target: Any) {
    /**
     * Each field is read once, at construction, so later changes on the manager are not seen by
     * this holder.
     */
    val context = LibraryPrivates.get(target, target.javaClass, "context")
    val receiver = LibraryPrivates.get(target, target.javaClass, "receiver")
    val registered = LibraryPrivates.get(target, target.javaClass, "isEnabled") as Boolean
}

// Kind 18's target is that manager's noisy-audio receiver; its manager and the player it pauses.
private val StoreSectionType.state get() = MultiTypeHolder(LibraryPrivates.get(this, javaClass, "this\$0")!!)
/**
 * Two reflective hops: the receiver's listener field, then that object's enclosing instance, which
 * is the object updatePlayWhenReady is called on.
 */
private val StoreSectionType.listener get() = LibraryPrivates.get(LibraryPrivates.get(this, javaClass, "listener")!!, "this\$0")

/** The default kind's target: firebase-messaging's package-private SharedPreferencesQueue. */
private class ViewModelDelegate(target: Any) {
    // The four fields are read once when the holder is built; queue doubles as the lock that kind
    // takes.
    val queue = LibraryPrivates.get(target, target.javaClass, "internalQueue")
    val preferences = LibraryPrivates.get(target, target.javaClass, "sharedPreferences")
    val key = LibraryPrivates.get(target, target.javaClass, "queueName")
    val separator = LibraryPrivates.get(target, target.javaClass, "itemSeparator")
}

/**
 * Library members the kinds copy that are Java-private or package-private: read and called
 * through reflection.
 */
private object LibraryPrivates {
    /**
     * getDeclaredField finds only fields declared on owner itself, not inherited ones, and access
     * is forced open on every lookup.
     */
    fun field(owner: Class<*>, name: String): Field = owner.getDeclaredField(name).apply { isAccessible = true }

    fun get(target: Any, owner: Class<*>, name: String): Any? = field(owner, name).get(target)

    /**
     * Uses the target's runtime class, so the field must be declared on that exact class.
     */
    fun get(target: Any, name: String): Any? = get(target, target.javaClass, name)

    /**
     * Parameter types come from each pair's first element and must match the declaration exactly;
     * an exception thrown by the invoked method arrives wrapped in InvocationTargetException.
     */
    fun call(target: Any?, owner: Class<*>, name: String, vararg args: Pair<Class<*>, Any?>): Any? =
        owner.getDeclaredMethod(name, *args.map { it.first }.toTypedArray()).apply { isAccessible = true }
            .invoke(target, *args.map { it.second }.toTypedArray())
}
