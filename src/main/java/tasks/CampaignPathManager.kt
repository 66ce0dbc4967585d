/*
 * Runs one of many small deferred tasks, chosen by id, each casting target and argument to the
 * types that id expects and doing one step on them. The steps include clearing a camera preview
 * request, publishing network type or audio manager state, cancelling work, applying a player info
 * update and forwarding media metrics. An instance is built with a fixed id and handed out as a
 * Runnable, so nothing happens until an executor or handler calls run. Several branches reach
 * library members that are not public through the extension properties and functions below, which
 * go through PrivateField and LibraryPrivates by reflection. A wrong target or argument type for
 * the id fails with ClassCastException, and a missing member fails with a reflection exception.
 */
package tasks

import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewViewAccess as ActivityDispatchTask

import views.CartFetchFlow

import androidx.media3.common.util.ConditionVariable as AudioReadyListener
import androidx.media3.common.util.Assertions as Checks
import app.flow2.DismissEvent
import androidx.media3.common.util.NetworkTypeObserver as NetworkObserver

import java.lang.Object as DimensionUnit
import androidx.media3.exoplayer.ExoPlayer as ImageLoadRequest
import java.lang.Object as MediaSourceHolderSnapshot
import java.lang.Object as PlaylistMediaTimeline
import androidx.media3.exoplayer.DecoderCounters as SyncLock
import androidx.media3.exoplayer.audio.AudioRendererEventListener as WorkFactory

import app.messaging.ListenerRegistry
import listener.Listener

import app.data.InAppHandler
import inapp.InAppLogMessage

import app.logger.Logger3.Companion as LogHelper

import android.content.BroadcastReceiver as ActionReceiver

import androidx.work.impl.WorkManagerImpl as NotificationCanceller
import androidx.room.RoomSQLiteQuery as SqlQuery
import androidx.room.util.query
import androidx.work.impl.utils.WorkUtilsAccess as WorkCanceller
import androidx.work.impl.model.Preference as PreferenceEntry

import app.inapp.sync.InAppSyncHandler as InAppEventProcessor
import app.testinapp.TestInAppEvent

import kotlinx.coroutines.CancellableContinuation as CancellableContinuationHolder
import kotlinx.coroutines.android.HandlerDispatcher

import java.lang.Object as PlaybackInfoUpdate

import androidx.media3.exoplayer.analytics.MediaMetricsListener as EventReporter

import activity.addObserverForBackInvoker
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher

import androidx.core.content.res.ResourcesCompat.FontCallback as TypefaceCallback

import androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher as HandlerListenerPair
import androidx.media3.exoplayer.video.VideoSink.Listener as Holder

import androidx.media3.common.VideoSize as VideoEvent
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer as VideoOutputRenderer

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.AudioManager
import androidx.media3.common.audio.AudioManagerCompat
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.telephony.TelephonyManager
import android.view.View

import androidx.media3.ui.PlayerView
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingAccess
import com.huawei.hms.location.HWLocation
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.elmerio.features.store.search.SearchFragment

import io.sentry.ISpan
import io.sentry.Sentry

import java.util.Arrays
import java.util.UUID
import java.util.concurrent.Executor
import android.media.metrics.PlaybackSession
import android.telephony.TelephonyCallback
import androidx.media3.common.Timeline
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.video.VideoRendererEventListener
import java.lang.reflect.Field
import kotlin.reflect.KProperty

/**
 * Holds nothing but the three constructor values: id picks the branch, target is the object acted
 * on and argument is the value passed to it.
 */
class CampaignPathManager(val id: Int, val target: Any?, val argument: Any?) :
    Runnable {

    /**
     * The when matches exact values, and ids 0 through 28 are all listed, so any other id, for
     * example -1 or 29, falls to the else branch and is handled as a YouTube player quality
     * change; each branch returns right after its step.
     */
    override fun run() {
        when (this.id) {
            0 -> {
                // Wraps the target in the preview view access helper so that its request, result
                // and retry callback can be read and reset.
                val activityDispatchTask = ActivityDispatchTask(target)
                val runnable = argument as SurfaceRequest
                val surfaceRequest = activityDispatchTask.currentRequest;
                // The request and result are cleared only when the finished request is the very
                // same instance (===); a newer request set in the meantime is left untouched.
                if (surfaceRequest != null && surfaceRequest === runnable) {
                    activityDispatchTask.currentRequest = null;
                    activityDispatchTask.currentResult = null;
                }

                // The retry callback is cancelled and dropped whether or not the request matched,
                // so no pending retry is left behind.
                val imageLoadRequest = activityDispatchTask.retryCallback;
                if (imageLoadRequest != null) {
                    imageLoadRequest.cancel();
                    activityDispatchTask.retryCallback = null;
                }
                return
            }
            1 -> {
                // The registry's state is read again for each listener at call time; an empty list
                // does nothing.
                val iterator = (target as List<Listener>).iterator()
                val listenerRegistry = argument as ListenerRegistry
                while (iterator.hasNext()) {
                    (iterator.next() as Listener).onChanged(listenerRegistry.state)
                }
                return
            }
            2 -> {
                val context = target as Context
                // getSystemService can return null; the nullable cast keeps that null instead of
                // throwing, and it is stored as it is.
                val systemService = context.getSystemService(Context.AUDIO_SERVICE)
                // The manager is written into the library's static cache before the condition is
                // opened, so threads released by the open can see the stored value.
                AudioManagers.audioManager = systemService as AudioManager?
                (argument as AudioReadyListener).onAudioManagerReady()

                return
            }
            3 -> {
                val batteryAwareTransport = target as CartFetchFlow
                val viewArr = argument as Array<*>
                // A key of -1 turns that tag off; with a valid key, every view gets the current
                // System.nanoTime() value stored under it.
                if (batteryAwareTransport.timestampTagKey != -1) {
                    for (view in viewArr as Array<View>) {
                        view.setTag(batteryAwareTransport.timestampTagKey, System.nanoTime())
                    }
                }

                // Runs after the timestamp loop and removes the second tag by writing null; if
                // both keys are equal, the timestamp just set is removed again.
                if (batteryAwareTransport.clearTagKey != -1) {
                    for (view2 in viewArr as Array<View>) {
                        view2.setTag(batteryAwareTransport.clearTagKey, null)
                    }
                }
                return
            }
            4 -> {
                val inAppHandler = target as InAppHandler
                val context = argument as Context
                // Logging comes before initialize, so the entry is written even if initialization
                // throws.
                LogHelper.log(inAppHandler.sdkInstance.logger, 0, null, null, InAppLogMessage(inAppHandler, 3), 7)
                inAppHandler.initialize(context, false)
                return
            }
            6 -> {
                val networkObserver = target as NetworkObserver
                val context = argument as Context
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                // The receiver is created by reflection from the library's nested Receiver class,
                // with the observer as its single constructor argument, and it only receives
                // connectivity change broadcasts.
                context.registerReceiver(LibraryPrivates.construct("androidx.media3.common.util.NetworkTypeObserver\$Receiver", networkObserver) as ActionReceiver, intentFilter)

                return

            }
            7 -> {
                val actionReceiver = target as ActionReceiver
                val context = argument as Context
                // this$0 is the receiver's enclosing observer instance, so the result below goes
                // to that observer.
                val networkObserver = actionReceiver.target as NetworkObserver
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?

                // Maps the active connection (and its mobile subtype) to the observer's network type codes
                val networkType: Int
                // A missing connectivity service yields 0, the same value as a failed lookup.
                if (connectivityManager == null) {
                    networkType = 0
                } else {
                    var activeNetworkInfo: NetworkInfo? = null
                    var lookupFailed = false
                    // Reading the active network can throw SecurityException, for example without
                    // the network state permission, and that case also yields 0.
                    try {
                        activeNetworkInfo = connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        lookupFailed = true
                    }
                    networkType = if (lookupFailed) {
                        0
                    } else if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        1
                    } else {
                        when (activeNetworkInfo.type) {
                            // Types 0, 4 and 5 are resolved by subtype: subtype 13 gives 5,
                            // subtype 2 gives 3, and an unlisted subtype such as 16 gives 6.
                            0, 4, 5 -> when (activeNetworkInfo.subtype) {
                                1, 2 -> 3
                                3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                13 -> 5
                                18 -> 2
                                // Subtype 20 gives 9 only from API 29 on; older versions report 0
                                // for it.
                                20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                                else -> 6
                            }
                            // Outside the types resolved by subtype, type 1 gives 2, type 6 gives
                            // 5, type 9 gives 7, and every other type gives 8.
                            1 -> 2
                            6 -> 5
                            9 -> 7
                            else -> 8
                        }
                    }
                }

                // On API 31 and later, a result of 5 is not reported here. Instead, the display
                // info callback is registered on the observer's background executor and
                // unregistered right away. This branch reports 5 itself only if either call throws
                // a RuntimeException. Every other case reports networkType at once.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val callback = TelephonyDisplayCallback(networkObserver)
                        telephonyManager.registerTelephonyCallback(networkObserver.executor as Executor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        networkObserver.updateNetworkType(5)
                    }
                } else {
                    networkObserver.updateNetworkType(networkType)
                }
                return
            }
            8 -> {
                val workDatabase = target as WorkDatabase
                val notificationCanceller = argument as NotificationCanceller
                val workDatabase_Impl = workDatabase as WorkDatabase_Impl
                // A Sentry child span wraps the query only when a parent span is active; with
                // none, span stays null and the finally block skips it.
                val parent = Sentry.getSpan()
                var span: ISpan? =
                    null
                if (parent != null) {
                    span =
                        parent.startChild(
                            "db.sql.room",
                            "androidx.work.impl.model.WorkSpecDao"
                        )
                }
                // The query has no bind arguments, hence 0; acquire takes a pooled query object,
                // which has to be released afterwards.
                val acquire =
                    SqlQuery.acquire(
                        "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)",
                        0
                    )

                // Room rejects a blocking query inside a suspending transaction, so this check
                // runs before the query does.
                workDatabase_Impl.assertNotSuspendingTransaction()
                // The cursor is read fully into a list, sized from its row count, before any
                // cancelling starts, so no cursor stays open while work is cancelled.
                val query = query(workDatabase_Impl, acquire, false, null)
                val list: ArrayList<String> = try {
                    val ids = ArrayList<String>(query.count)
                    while (query.moveToNext()) {
                        ids.add(query.getString(0))
                    }
                    ids
                } finally {
                    // The cursor is closed, the span finished and the query released in this
                    // order, even if reading throws.
                    query.close()
                    if (span != null) {
                        span.finish()
                    }
                    acquire.release()
                }

                // Each collected id is cancelled one at a time; an empty result cancels nothing,
                // but the time below is still stored.
                for (str in list) {
                    WorkCanceller.cancel(notificationCanceller, str)
                }
                // The timestamp is taken only after every cancel call has returned.
                val currentTimeMillis = System.currentTimeMillis();
                val preference = PreferenceEntry("last_cancel_all_time_ms", currentTimeMillis)
                workDatabase.preferenceDao().insertPreference(preference)
                return

            }
            9 -> {
                // The UUID is passed in its string form, the same form that kind 8 reads from the
                // id column.
                WorkCanceller.cancel(target as NotificationCanceller, (argument as UUID).toString())
                return
            }
            5 -> {
                val stateDispatcher = target as StateDispatcher

                // The update function receives the current private background state, and its
                // result replaces that state; the field is written before setStateInBackground, so
                // a later read of state sees the new value.
                val newState = (argument as StateUpdate).apply(stateDispatcher.state)
                stateDispatcher.state = newState
                // The handler's public step: posts the new state to the foreground thread while
                // that thread is alive.
                stateDispatcher.setStateInBackground(newState)

                return

            }
            10 -> {
                // The bitmap goes to PlayerView's private lambda by name; LibraryPrivates.call
                // picks the first declared method with that name and one parameter.
                LibraryPrivates.call(target as PlayerView, PlayerView::class.java, "lambda\$onImageAvailable\$1", argument as Bitmap)
                return
            }
            11 -> {
                (target as InAppEventProcessor).trackEvent(argument as TestInAppEvent)
                return
            }
            12 -> {
                // Inside with, the continuation is the receiver, which lets resumeUndispatched be
                // called with the dispatcher as its extension receiver; it resumes the
                // continuation with Unit on the current thread instead of dispatching it again.
                with(target as CancellableContinuationHolder<Unit>) {
                    (argument as HandlerDispatcher).resumeUndispatched(Unit)
                }
                return
            }
            13 -> {
                // The player is the target and the update is the argument; the pending ack count
                // holds operations not yet acknowledged.
                val imageLoadRequest = target as ImageLoadRequest
                val result = argument as PlaybackInfoUpdate

                // This update's acks are subtracted from the pending count. With 3 pending and 1
                // acked, 2 remain and nothing below runs; the new playback info is applied only
                // when the count reaches 0.
                imageLoadRequest.pendingOperationAcks = imageLoadRequest.pendingOperationAcks - result.operationAcks
                // A reported reason is kept across updates, so the latest one is used once the
                // count finally reaches 0.
                if (result.positionDiscontinuity) {
                    imageLoadRequest.pendingDiscontinuityReason = result.discontinuityReason
                    imageLoadRequest.pendingDiscontinuity = true
                }

                if (imageLoadRequest.pendingOperationAcks == 0) {
                    val playbackInfo = result.playbackInfo as DimensionUnit
                    val timeline = playbackInfo.timeline
                    // Moving from a non-empty to an empty timeline drops any masked window
                    // position.
                    if (!imageLoadRequest.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        imageLoadRequest.maskingWindowIndex = -1
                        imageLoadRequest.maskingWindowPositionMs = 0L
                    }

                    if (!timeline.isEmpty()) {
                        // Each child timeline of the playlist timeline goes to the holder snapshot
                        // at the same index; checkState throws IllegalStateException when the
                        // counts differ, before any snapshot is changed.
                        val list = Arrays.asList(*(timeline as PlaylistMediaTimeline).timelines)
                        Checks.checkState(list.size == imageLoadRequest.mediaSourceHolders.size)

                        for (i in list.indices) {
                            (imageLoadRequest.mediaSourceHolders[i] as MediaSourceHolderSnapshot).timeline = list[i]
                        }
                    }

                    // -9223372036854775807L marks an unset position
                    var discontinuityPositionUs: Long = -9223372036854775807L
                    var positionDiscontinuity: Boolean = true
                    // A pending discontinuity counts only if the period or the requested position
                    // really changed; without a pending one, the flag is false and the position
                    // stays unset.
                    if (imageLoadRequest.pendingDiscontinuity) {
                        positionDiscontinuity =
                            playbackInfo.periodId != imageLoadRequest.playbackInfo.periodId || playbackInfo.requestedContentPositionUs != imageLoadRequest.playbackInfo.positionUs
                        if (positionDiscontinuity) {
                            // For content in a non-empty timeline, the position is shifted into
                            // window time: a period starting 1_000_000 us into its window with a
                            // requested 500_000 us gives 1_500_000 us. Ads and empty timelines use
                            // the requested content position as it is.
                            if (!timeline.isEmpty() && !playbackInfo.periodId.isAd()) {
                                val requestedPositionUs: Long = playbackInfo.requestedContentPositionUs
                                timeline.getPeriodByUid(
                                    playbackInfo.periodId.periodUid,
                                    imageLoadRequest.period
                                )
                                discontinuityPositionUs =
                                    imageLoadRequest.period.positionInWindowUs + requestedPositionUs
                            } else {
                                discontinuityPositionUs = playbackInfo.requestedContentPositionUs
                            }
                        }
                    } else {
                        positionDiscontinuity = false
                        discontinuityPositionUs = -9223372036854775807L
                    }
                    // The flag is cleared before updatePlaybackInfo, so the next batch of updates
                    // starts with no pending discontinuity; timeline change reason 1, masking
                    // index -1 and false are fixed on this path.
                    imageLoadRequest.pendingDiscontinuity = false
                    imageLoadRequest.updatePlaybackInfo(
                        playbackInfo,
                        1,
                        positionDiscontinuity,
                        imageLoadRequest.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }

                return
            }
            14 -> {
                val searchFragment = target as SearchFragment
                // The adapter's own item list is refilled in place rather than reassigned, and
                // notifyDataSetChanged rebinds every row, since no finer change is reported.
                val newList = argument as ArrayList<Nothing>
                val adapter = searchFragment.searchHistoryAdapter
                val items = adapter.items
                items.clear()
                items.addAll(newList)
                adapter.notifyDataSetChanged()
                return
            }
            // Kinds 15 to 19 each pass one metrics event to the listener's private
            // PlaybackSession; the event type decides which report method is used.
            15 -> {
                (target as EventReporter).reporter.reportTrackChangeEvent(argument as TrackChangeEvent)
                return
            }
            16 -> {
                (target as EventReporter).reporter.reportNetworkEvent(argument as NetworkEvent)
                return
            }
            17 -> {
                (target as EventReporter).reporter.reportPlaybackErrorEvent(argument as PlaybackErrorEvent)
                return
            }
            18 -> {
                (target as EventReporter).reporter.reportPlaybackMetrics(argument as PlaybackMetrics)
                return
            }
            19 -> {
                (target as EventReporter).reporter.reportPlaybackStateEvent(argument as PlaybackStateEvent)
                return
            }
            20 -> {
                addObserverForBackInvoker(
                    target as ComponentActivity,
                    argument as OnBackPressedDispatcher
                )
                return
            }
            21 -> {
                (target as TypefaceCallback).onFontRetrieved(argument as Typeface)
                return
            }
            22 -> {
                val dispatcherPair = target as HandlerListenerPair
                // Entering and leaving the counters' monitor, even with an empty body, makes
                // counter values written under that lock by another thread visible here before the
                // listener receives the counters.
                synchronized(argument as SyncLock) {}
                val workFactory = dispatcherPair.listener as WorkFactory
                // The player's listener reports the disabled audio renderer (its public call).
                workFactory.onAudioDisabled(argument as SyncLock)
                return
            }
            23 -> {
                val holder = target as Holder
                val eventDispatcher = (holder.renderer as VideoOutputRenderer).eventDispatcher
                // The dispatcher's public call posts the size to its listener when it has a handler.
                eventDispatcher.videoSizeChanged(argument as VideoEvent)

                return
            }
            // Because when tests each value exactly, listing 25 before 24 changes nothing.
            25 -> {
                (target as ActivityHandler).init(argument as AdjustConfig)
                return
            }
            24 -> {
                (target as ActivityHandler).trackThirdPartySharing(argument as AdjustThirdPartySharing)
                return
            }
            26 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val taskCompletionSource = argument as TaskCompletionSource<Any?>
                FirebaseMessaging.INSTANCE_ID_SCOPE
                // blockingGetToken runs on whatever thread executes run; its return value becomes
                // the task result and any Exception becomes the task failure.
                try {
                    taskCompletionSource.setResult(FirebaseMessagingAccess.blockingGetToken(firebaseMessaging))
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
                return
            }
            27 -> {
                // Follows the same pattern as kind 26 for blockingDownload, with the target passed
                // through uncast.
                val taskCompletionSource2 = argument as TaskCompletionSource<Any?>
                try {
                    taskCompletionSource2.setResult(FirebaseMessagingAccess.blockingDownload(target))
                } catch (e2: Exception) {
                    taskCompletionSource2.setException(e2)
                }
                return
            }
            28 -> {
                com.huawei.hms.locationSdk.c0_2.a(
                    target as com.huawei.hms.locationSdk.c0_2,
                    argument as HWLocation
                )
                return
            }

            else -> {
                // This is a static call, so the target is null; the bridge and the quality are the
                // lambda's two arguments, so the method is picked by that name and two parameters.
                LibraryPrivates.call(
                    null, YouTubePlayerBridge::class.java, "sendPlaybackQualityChange\$lambda\$6",
                    target as YouTubePlayerBridge,
                    argument as PlayerConstants.PlaybackQuality
                )
                return
            }
        }
    }
}

// Kind 2 copies media3's AudioManagerCompat background lookup: its private cached manager, and the
// condition it opens.
private object AudioManagers {
    /**
     * cached is a getter, so the field is looked up again on every read and write; null is passed
     * as the receiver because the field is static.
     */
    private val cached get() = LibraryPrivates.field(AudioManagerCompat::class.java, "audioManager")
    var audioManager: AudioManager?
        get() = cached.get(null) as AudioManager?
        set(value) = cached.set(null, value)
}
/**
 * Opening the condition releases threads blocked on it; once it is open, a further open has no
 * additional effect.
 */
private fun AudioReadyListener.onAudioManagerReady() = open()

// Kind 5 copies media3's BackgroundThreadStateHandler async update: its private background state.
private typealias StateDispatcher = BackgroundThreadStateHandler<Any>
/**
 * A Guava Function, applied in kind 5 to the old state to produce the new one.
 */
private typealias StateUpdate = com.google.common.base.Function<Any, Any>
/**
 * Reads and writes backgroundState through PrivateField, so the field must be declared on the
 * handler's runtime class itself.
 */
private var StateDispatcher.state: Any? by PrivateField("backgroundState")

// Kinds 6 and 7 copy media3's NetworkTypeObserver registration and broadcast handling (its receiver
// and display-info callback are private classes).
private val ActionReceiver.target: Any? by PrivateField("this\$0")
/**
 * This executor is the one passed to registerTelephonyCallback in kind 7.
 */
private val NetworkObserver.executor: Any? by PrivateField("backgroundExecutor")
/**
 * Called by reflection with the Int boxed; the method is found by its name and one parameter.
 */
private fun NetworkObserver.updateNetworkType(networkType: Int) = LibraryPrivates.call(this, NetworkObserver::class.java, "updateNetworkType", networkType)
/**
 * Builds the private display info callback with the observer as its argument, cast to the platform
 * TelephonyCallback type so that it can be registered.
 */
private fun TelephonyDisplayCallback(observer: NetworkObserver) =
    LibraryPrivates.construct("androidx.media3.common.util.NetworkTypeObserver\$Api31\$DisplayInfoCallback", observer) as TelephonyCallback

// Kind 13 copies media3's ExoPlayerImpl.handlePlaybackInfo: the player's private fields, and the
// package-private PlaybackInfo, PlaybackInfoUpdate, PlaylistTimeline and holder snapshot members.
private var ImageLoadRequest.pendingOperationAcks: Int by PrivateField("pendingOperationAcks")
private var ImageLoadRequest.pendingDiscontinuityReason: Int by PrivateField("pendingDiscontinuityReason")
private var ImageLoadRequest.pendingDiscontinuity: Boolean by PrivateField("pendingDiscontinuity")
private var ImageLoadRequest.maskingWindowIndex: Int by PrivateField("maskingWindowIndex")
private var ImageLoadRequest.maskingWindowPositionMs: Long by PrivateField("maskingWindowPositionMs")
/**
 * Kind 13 indexes this list in step with the playlist's child timelines.
 */
private val ImageLoadRequest.mediaSourceHolders: List<*> by PrivateField("mediaSourceHolderSnapshots")
/**
 * A reusable period that getPeriodByUid fills in kind 13, so its fields are only meaningful right
 * after that call.
 */
private val ImageLoadRequest.period: Timeline.Period by PrivateField("period")
/**
 * Forwards all seven arguments to the player's private updatePlaybackInfo, found by name and
 * parameter count on the player's runtime class; reflection boxes and unboxes the primitives.
 */
private fun ImageLoadRequest.updatePlaybackInfo(
    playbackInfo: Any, timelineChangeReason: Int, positionDiscontinuity: Boolean, discontinuityReason: Int,
    discontinuityPositionUs: Long, oldMaskingMediaItemIndex: Int, repeatCurrentMediaItem: Boolean
) = LibraryPrivates.call(
    this, javaClass, "updatePlaybackInfo", playbackInfo, timelineChangeReason, positionDiscontinuity, discontinuityReason,
    discontinuityPositionUs, oldMaskingMediaItemIndex, repeatCurrentMediaItem
)
/**
 * These Any extensions serve both the update object and the playback info; each one resolves its
 * field on the runtime class of the object it is called on, so using one on the wrong object
 * throws NoSuchFieldException.
 */
private val Any.operationAcks: Int by PrivateField("operationAcks")
private val Any.positionDiscontinuity: Boolean by PrivateField("positionDiscontinuity")
private val Any.discontinuityReason: Int by PrivateField("discontinuityReason")
private val Any.playbackInfo: Any by PrivateField("playbackInfo")
/**
 * Writable because kind 13 stores each child timeline into a holder snapshot through it.
 */
private var Any.timeline: Timeline by PrivateField("timeline")
private val Any.periodId: MediaSource.MediaPeriodId by PrivateField("periodId")
private val Any.requestedContentPositionUs: Long by PrivateField("requestedContentPositionUs")
private val Any.positionUs: Long by PrivateField("positionUs")
private val Any.timelines: Array<Timeline> by PrivateField("timelines")

// Kinds 15-19 copy media3's MediaMetricsListener reports: its private playback session.
private val EventReporter.reporter: PlaybackSession by PrivateField("playbackSession")

// Kind 22 copies the audio event dispatcher's disabled step, kind 23 the video renderer's size
// report: their private listener, renderer and dispatcher.
private val HandlerListenerPair.listener: Any? by PrivateField("listener")
/**
 * this$0 is the listener's enclosing renderer instance.
 */
private val Holder.renderer: Any? by PrivateField("this\$0")
private val VideoOutputRenderer.eventDispatcher: VideoRendererEventListener.EventDispatcher by PrivateField("eventDispatcher")

/** A private field of the receiver's own class, read and written under the kind's name. */
private class PrivateField<T>(private val name: String) {
    // The cast to T is unchecked, so a wrong T shows up only where the value is used; a primitive
    // field comes back boxed.
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(self: Any, property: KProperty<*>): T = LibraryPrivates.field(self.javaClass, name).get(self) as T

    // getDeclaredField searches only the receiver's own runtime class, so a field declared in a
    // superclass is not found.
    operator fun setValue(self: Any, property: KProperty<*>, value: T) = LibraryPrivates.field(self.javaClass, name).set(self, value)
}

/**
 * Library members the kinds copy that are Java-private or sit in package-private classes: read,
 * written, called and constructed through reflection.
 */
private object LibraryPrivates {
    /**
     * isAccessible is set on every lookup because each call returns a fresh Field object; nothing
     * is cached.
     */
    fun field(owner: Class<*>, name: String): Field = owner.getDeclaredField(name).apply { isAccessible = true }

    /**
     * Matches by name and argument count only and takes the first such method in declaredMethods;
     * first throws NoSuchElementException when none matches, and a null target works for static
     * methods.
     */
    fun call(target: Any?, owner: Class<*>, name: String, vararg args: Any?): Any? =
        owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(target, *args)

    /**
     * Loads the class by name and uses the first declared constructor with as many parameters as
     * there are arguments; for an inner class the outer instance is that argument, as with the
     * observer in kind 6.
     */
    fun construct(className: String, vararg args: Any?): Any =
        Class.forName(className).declaredConstructors.first { it.parameterCount == args.size }
            .apply { isAccessible = true }.newInstance(*args)
}
