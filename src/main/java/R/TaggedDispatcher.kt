/*
 * Bundles many unrelated single-method callbacks into one class: each instance stores an integer
 * `kind` and two captured values, `primary` and `secondary`, that it casts to the types its branch
 * expects. Most overrides switch on `kind`, while `handle`, `call`, `f` and both `invoke` methods
 * ignore it and always use one fixed pair of types. The branches cover CameraX futures, Smartlook
 * strings, Sentry scope and ANR handling, media3 analytics, rating-bar and swipe-refresh handlers,
 * the Play review flow, Huawei location results and Firebase token requests. An instance must be
 * built with the `kind` that matches the interface it is registered as, or the first cast throws
 * `ClassCastException`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package R

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.view.PreviewStreamStateObserver
import app.continuations.DispatchingSuspendLambda
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackStateEvent
import androidx.media3.common.C
import androidx.media3.common.DrmInitData
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import android.content.Intent
import android.location.Location
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.PlaybackMetrics
import android.os.Handler
import android.os.SystemClock
import android.system.ErrnoException
import android.system.OsConstants
import android.util.SparseArray
import android.view.Surface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.media3.common.ParserException
import androidx.media3.datasource.FileDataSource.FileDataSourceException
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.HttpDataSource.InvalidContentTypeException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.audio.AudioSink.InitializationException
import androidx.media3.exoplayer.audio.AudioSink.WriteException
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager.MissingSchemeDataException
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException
import app.ui.binding.ReviewSheetBinding
import app.ui.binding.SearchBaseBinding
import app.ui.binding.AbstractLoadingListBinding
import app.ui.binding.EditReviewPartOneBinding as ProductRatingItemBinding
import app.ui.binding.SearchBinding
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import coroutines.CoroutineLauncher
import lifecycle.LifecycleScopes
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.elmerio.features.store.search.SearchFragment
import com.smartlook.lf_2
import com.smartlook.sdk.smartlook.SmartlookBase
import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewState
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingMode
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingModeOption
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.source.MediaSourceEventListener
import io.sentry.android.core.AnrV2Integration
import io.sentry.android.core.cache.AndroidEnvelopeCache
import io.sentry.SentryLevel
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.JsonObjectReader
import com.onesignal.common.threading.Waiter
import com.onesignal.common.threading.WaiterWithValue
import com.onesignal.debug.internal.logging.Logging
import com.onesignal.location.internal.controller.impl.HmsLocationController
import io.sentry.JsonObjectDeserializer
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.fragment.SentryFragmentLifecycleCallbacks
import io.sentry.instrumentation.file.SentryFileInputStream
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.messaging.RequestDeduplicator
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Objects
import kotlin.jvm.internal.Ref
import app.util4.applyRatingStyle
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.FlagSet
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.concurrent.CameraLogger
import app.task.TextureViewImpl
import com.google.android.gms.tasks.OnSuccessListener
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.SentryTracer

// Shared implementation of many single-method callbacks; `kind` selects which behaviour runs.
class TaggedDispatcher(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, OnCompleteListener<Any?>, SwipeRefreshLayout.OnRefreshListener,
    SimpleRatingBar.OnRatingBarChangeListener, lf_2.b_2, ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>,
    Continuation<Any?, Any?>, OnSuccessListener<Any?>, Deferred.DeferredHandler<Any?>, Consumer<Any?>, Scope.IWithTransaction, ScopeCallback {

    /**
     * Builds a kind-0 instance, so `attachCompleter` waits for a capture result, with the camera
     * info as `primary` and the caller's callback list as `secondary`; the observer argument is
     * not stored.
     */
    constructor(capture: CameraInfoInternal, source: PreviewStreamStateObserver, callbacks: ArrayList<*>) : this(0, capture, callbacks)

    /**
     * Completes nothing right away: it registers something that later calls `completer.set`, and
     * returns a tag string that CallbackToFutureAdapter uses to describe the future. Kind 0 waits
     * for a capture, and every other kind hands a surface to the preview's pending request.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        0 -> {
            val capture = primary as CameraInfoInternal; val callbacks = secondary as ArrayList<Any?>
            // The first completed capture completes the wait and unregisters the callback.
            val callback = object : CameraCaptureCallback() {
                // The direct executor runs this on whichever thread the camera uses to deliver the
                // capture result, so it must stay short.
                override fun onCaptureCompleted(captureConfigId: Int, cameraCaptureResult: CameraCaptureResult) {
                    // The future's value is null; only the fact that a capture finished matters to
                    // whoever waits on it.
                    completer.set(null)
                    // Unregistering from inside the callback means later captures do not reach
                    // this completer again.
                    capture.removeSessionCaptureCallback(this)
                }
            }
            // The new callback is also added to the list given to the constructor, so that list
            // holds every callback this wait registers.
            callbacks += callback
            capture.addSessionCaptureCallback(CameraXExecutors.directExecutor(), callback)
            "waitForCaptureResult"
        }
        else -> {
            // In the default kind, `primary` must be the preview implementation and `secondary`
            // the surface to hand over.
            val preview = primary as TextureViewImpl; val surface = secondary as Surface
            CameraLogger.log(3, "TextureViewImpl")
            // The `!!` throws if the preview has no pending surface request. The request's result
            // object is passed straight to `completer.set`, so the future resolves when the
            // request reports what happened to the surface.
            preview.surfaceRequest!!.provideSurface(surface, CameraXExecutors.directExecutor(), androidx.core.util.Consumer { completer.set(it) })
            "provideSurface[request=${preview.surfaceRequest} surface=$surface]"
        }
    }

    /**
     * Returns the string from the SmartlookBase call chosen by `kind` (6, 7, 8 or any other),
     * passing `primary` and `secondary` as its two arguments after casting them to the types that
     * call takes.
     */
    override fun a(): String = when (kind) {
        6 -> { val r = primary as RenderingMode; val ro = secondary as RenderingModeOption; SmartlookBase.b0(r, ro) }
        7 -> { val sm = primary as SmartlookSensitivity; val v = secondary as Array<Class<*>>; SmartlookBase.X(sm, v) }
        8 -> { val sm = primary as SmartlookSensitivity; val v = secondary as Array<View>; SmartlookBase.D(sm, v) }
        else -> { val k = primary as String; val vs = secondary as ViewState; SmartlookBase.C0(k, vs) }
    }

    /**
     * Kind 18 replays a downstream-format change to one media-source listener, using the
     * dispatcher's window index and period id. Every other kind treats `t` as an ANR hint and
     * stores its timestamp on disk.
     */
    override fun accept(t: Any) {
        when (kind) {
            18 -> { val loadInfo = primary as MediaSourceEventListener.EventDispatcher; val mediaLoad = secondary as MediaLoadData
                (t as MediaSourceEventListener).onDownstreamFormatChanged(loadInfo.windowIndex, loadInfo.mediaPeriodId, mediaLoad)
            }
            else -> { val cache = primary as AndroidEnvelopeCache; val options = secondary as SentryAndroidOptions
                val timestamp = arrayOfNulls<Any>(1).apply { this[0] = (t as AnrV2Integration.AnrV2Hint).timestamp() }[0] as Long?
                options.logger.log(SentryLevel.DEBUG, "Writing last reported ANR marker with timestamp %d", timestamp)
                // The cache writes with the options it was built with, the same options as here.
                val cacheOptions = options; val cacheDirPath = cacheOptions.cacheDirPath
                // With no cache directory the marker is skipped and only a debug line is logged,
                // so a later read will find no marker from this call.
                if (cacheDirPath == null) {
                    cacheOptions.logger.log(SentryLevel.DEBUG, "Cache dir path is null, the ANR marker will not be written")
                } else {
                    // The marker holds the timestamp as decimal text, so a timestamp of 12345 is
                    // stored as the five bytes "12345". Opening the stream replaces whatever an
                    // earlier marker held.
                    val file = File(cacheDirPath, "last_anr_report")
                    // Every Throwable from opening or writing is caught and logged at ERROR level,
                    // so a disk failure never reaches the code that reported the ANR.
                    try {
                        file.outputStream().use { stream ->
                            stream.write(timestamp.toString().toByteArray(Charsets.UTF_8)); stream.flush()
                        }
                    } catch (ex: Throwable) { cacheOptions.logger.log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", ex) }
                }
            }
        }
    }

    /**
     * Ignores `kind` and passes the same provider to two handlers, first `primary` and then
     * `secondary`; if the first throws, the second never runs.
     */
    override fun handle(item: Provider<Any?>) {
        val first = primary as Deferred.DeferredHandler<Any?>; val second = secondary as Deferred.DeferredHandler<Any?>
        first.handle(item); second.handle(item)
    }

    /**
     * Ignores `kind` and returns whatever the wrapped stream's delegate returns for a read into
     * the given buffer, which under the InputStream contract is the number of bytes read, or -1 at
     * end of stream.
     */
    fun call(): Any? = (primary as SentryFileInputStream).delegate.read(secondary as ByteArray)

    /**
     * Kind 3 updates the first review step and its stored rating; every other kind updates only
     * the label in the second step.
     */
    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar?, rating: Float, fromUser: Boolean) {
        when (kind) {
            3 -> { val binding = primary as ProductRatingItemBinding; val fragment = secondary as EditReviewSheetFragment
                // If the binding has no model, or the model has no feedback, the new rating is not
                // stored, but the label below is still updated.
                val model = binding.model; val label = binding.expressionView
                if (model != null) model.feedback?.rating = rating
                // Only a rating of exactly zero hides the label, so 0f gives GONE and 0.5f or 3.5f
                // gives VISIBLE.
                label.visibility = if (rating == 0f) View.GONE else View.VISIBLE
                // The style is applied even when the label has just been hidden, so it is already
                // correct when a non-zero rating shows it again.
                rating.applyRatingStyle(label, fragment.languageWords)
            }
            else -> { val binding = primary as ReviewSheetBinding; val fragment = secondary as EditReviewSheetFragment
                // This path does not write the rating into any model; it only changes how the
                // second step's label looks.
                binding.partTwo.expressionView.visibility = if (rating == 0f) View.GONE else View.VISIBLE
                rating.applyRatingStyle(binding.partTwo.expressionView, fragment.languageWords)
            }
        }
    }

    override fun accept(transaction: ITransaction?) {
        when (kind) {
            // Kinds 21 and 26 compare by identity, while the default kind uses equals. scope.D()
            // The transaction is only cleared for the matching one.
            21 -> { val tracer = primary as SentryTracer; val scope = secondary as IScope
                // A null transaction never matches here, because the tracer cast from `primary` is
                // a real object.
                if (transaction === tracer) { scope.clearTransaction() }
            }
            26 -> { val gestures = primary as SentryGestureListener; val scope = secondary as IScope
                if (transaction === gestures.activeTransaction) { scope.clearTransaction() }
            }
            else -> { val listener = primary as SentryNavigationListener; val scope = secondary as IScope
                // Because `==` uses equals, a null transaction also matches when the listener has
                // no active transaction, and the scope is then cleared.
                if (transaction == listener.activeTransaction) { scope.clearTransaction() }
            }
        }
    }

    /**
     * Ignores `kind` and the deserializer, and reads one number from the reader, so a whole number
     * within int range comes back boxed as an Int and 3.5 comes back as a Double.
     */
    fun f(): Any? = (primary as JsonObjectDeserializer).let {
        val reader = secondary as JsonObjectReader
        // An int is tried first, then a double, then a long. The first call that succeeds gives
        // the result, and a failure of the last propagates.
        try { reader.nextInt() }
        catch (ex: Exception) {
            try { reader.nextDouble() }
            catch (ex2: Exception) { reader.nextLong() }
        }
    }

    /**
     * Kinds 22 and 25 bind a new transaction to the scope through `applyScope`; every other kind
     * sets the scope's screen to the fragment's class name.
     */
    override fun run(scope: IScope) {
        when (kind) {
            22 -> { val integration = primary as ActivityLifecycleIntegration; val transaction = secondary as ITransaction
                // `withTransaction` hands the scope's current transaction to the lambda, and
                // `applyScope` binds the new one only if that current one is null. The `!!` throws
                // if the integration has no options yet.
                scope.withTransaction { scopeTransaction -> applyScope(integration.options!!, scope, scopeTransaction, transaction) }
            }
            25 -> { val gestures = primary as SentryGestureListener; val transaction = secondary as ITransaction
                scope.withTransaction { scopeTransaction -> applyScope(gestures.options, scope, scopeTransaction, transaction) }
            }
            else -> { val callbacks = primary as SentryFragmentLifecycleCallbacks; val fragment = secondary as Fragment
                // Anonymous and local classes have no canonical name, so for them the simple class
                // name is used instead.
                scope.setScreen(fragment.javaClass.canonicalName ?: fragment.javaClass.simpleName)
            }
        }
    }

    /**
     * Binds [transaction] to the scope unless the scope already holds one, which is only logged.
     */
    private fun applyScope(options: SentryAndroidOptions, scope: IScope, scopeTransaction: ITransaction?, transaction: ITransaction) {
        if (scopeTransaction == null) {
            scope.transaction = transaction
        } else {
            // The existing transaction stays on the scope; only the rejected transaction's name
            // reaches the debug log.
            options.logger.log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.name)
        }
    }

    /**
     * Ignores `kind`; as a ListenerSet event it is called once for each registered listener `t`,
     * giving each the same event time and load data.
     */
    override fun invoke(t: Any) {
        val eventTime = primary as AnalyticsListener.EventTime; val mediaLoad = secondary as MediaLoadData
        val metrics = t as MediaMetricsListener
        // The media-metrics reporter keeps the new format of the period's track as pending until
        // the next events are reported.
        metrics.onDownstreamFormatChanged(eventTime, mediaLoad)
    }

    /**
     * Kind 2 handles the task that requests review info; every other kind, whatever the task's
     * outcome, tells the intent service that its work for the stored intent is finished.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            2 -> { val reviewManager = primary as ReviewManager; val activity = secondary as MainActivity
                // A failed task is ignored. The review flow is Play's own: a no-op review info
                // gives an already finished task, any other opens Play's review dialog for the
                // activity, and the flow task completes when that dialog closes.
                if (task.isSuccessful) {
                    // Reading `result` is only reached after `isSuccessful`, so it does not throw
                    // for a failed task.
                    val info = task.result as ReviewInfo
                    Objects.toString(info)
                    val flowTask: Task<Void> = reviewManager.launchReviewFlow(activity, info)
                    // Play gives no result for the flow; its end needs nothing more here.
                    flowTask.addOnCompleteListener { }
                }
            }
            else -> (primary as EnhancedIntentService).finishTask(secondary as Intent)
        }
    }

    /**
     * Kind 5 reloads the store search, kind 16 reloads notifications in a coroutine, and every
     * other kind reruns the menu search.
     */
    override fun onRefresh() {
        when (kind) {
            5 -> {
                val binding = primary as SearchBinding; val fragment = secondary as SearchFragment
                // The spinner is shown before loading starts; the last submitted query is loaded
                // again from its first page.
                binding.swipeRefresh.setRefreshing(true)
                // The query is read when the user pulls to refresh, so a refresh repeats the most
                // recent query held by the fragment.
                val query = fragment.searchQuery
                fragment.loadSearchResults(1, query)
            }
            16 -> {
                val fragment = primary as NotificationsFragment; val binding = secondary as AbstractLoadingListBinding
                // The refresh work does not run here: a coroutine is launched in the scope
                // obtained for the fragment, and its lambda carries the fragment and the list
                // binding.
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(fragment), null, null, DispatchingSuspendLambda(fragment, binding, null, 23), 3)
            }
            else -> {
                val fragment = primary as MenuSearchFragment; val binding = secondary as SearchBaseBinding
                // The page is set to 1 before `search` runs, so a refresh starts from the first
                // page instead of continuing after the last one loaded.
                fragment.viewModel.pagination.currentPage = 1
                // The field's current text is used as it stands, so an empty field searches with
                // an empty string.
                fragment.viewModel.search(binding.etSearch.text.toString())
            }
        }
    }

    /**
     * Kind 14 stores the location in a shared reference and wakes a plain waiter; every other kind
     * stores it on the controller and wakes a waiter that carries a Boolean.
     */
    override fun onSuccess(t: Any?) {
        when (kind) {
            14 -> { val locationRef = primary as Ref.ObjectRef<*>; val targetRef = secondary as Ref.ObjectRef<Any?>
                // The last known location is kept for the waiting caller, which is woken either way.
                val location = t as Location?
                Logging.warn("Huawei LocationServices getLastLocation returned location: $location", null)
                // A null result leaves whatever location the reference already held in place.
                if (location != null) targetRef.element = location
                (locationRef.element as Waiter).wake()
            }
            else -> { val locationRef = primary as Ref.ObjectRef<*>
                val controller = secondary as HmsLocationController
                // The controller keeps the location; the waiter learns whether one came.
                val location = t as Location?
                Logging.warn("Huawei LocationServices getLastLocation returned location: $location", null)
                // A null result leaves the controller's earlier location untouched, and the waiter
                // is woken with false.
                if (location != null) controller.lastLocation = location
                (locationRef.element as WaiterWithValue<Boolean>).wake(location != null)
            }
        }
    }

    /**
     * Only one branch exists, so `kind` has no effect here. The key's entry is removed under the
     * map owner's lock, and the same task is returned, so the next step in the chain still gets
     * the original result or failure.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        else -> { val requests = primary as RequestDeduplicator; val key = secondary as String
            synchronized(requests) { (requests.getTokenRequests as MutableMap<Any?, Any?>).remove(key); task }
        }
    }

    /**
     * Ignores `kind`; for one listener it gathers the collector's saved event time for every flag
     * in this batch and hands the batch on as a single `onEvents` call.
     */
    override fun invoke(o: Any, events: FlagSet) {
        val analytics = primary as DefaultAnalyticsCollector
        val player = secondary as Player
        val metrics = o as AnalyticsListener
        val eventTimesById = analytics.eventTimes
        // The array is sized to the number of flags, and each flag is appended in the order the
        // flag set lists it.
        val eventTimes = SparseArray<AnalyticsListener.EventTime>(events.size())
        for (index in 0 until events.size()) {
            val event = events.get(index)
            // Each event time is looked up in the collector's table by the event's integer id.
            val eventTime = eventTimesById.get(event) as AnalyticsListener.EventTime
            eventTimes.append(event, eventTime)
        }
        // An empty flag set skips the loop above and returns here, so the listener is never called
        // with an empty batch.
        if (events.size() == 0) return

        // The collector hands the events and their times to the listener; here the listener is the
        // platform media-metrics reporter.
        metrics.onEvents(player, AnalyticsListener.Events(events, eventTimes))
    }
}
