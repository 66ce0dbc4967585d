package R

import C4.A_2
import D.w_2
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
import app.ui.binding.ProductRatingItemBinding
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
import androidx.media3.exoplayer.source.MediaSourceEventListener
import io.sentry.android.core.AnrV2Integration
import io.sentry.android.core.cache.AndroidEnvelopeCache
import io.sentry.SentryLevel
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.n1_2
import io.sentry.y0_2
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
    Continuation<Any?, Any?>, OnSuccessListener<Any?>, G8.a_2, Consumer<Any?>, Scope.IWithTransaction, n1_2, ScopeCallback,
    io.sentry.instrumentation.file.a_2<Any?> {

    /**
     * This constructor always creates kind 0, with the capture as primary and the list as
     * secondary.
     */
    constructor(capture: w_2, source: e_2, callbacks: ArrayList<*>) : this(0, capture, callbacks)

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        0 -> {
            val capture = primary as w_2; val callbacks = secondary as ArrayList<Any?>
            val callback = d_2(completer, capture)
            // The callback is added to the list before it is registered, so it is already tracked
            // once the capture holds it.
            callbacks += callback
            capture.g(CameraXExecutors.directExecutor(), callback)
            "waitForCaptureResult"
        }
        else -> {
            val preview = primary as TextureViewImpl; val surface = secondary as Surface
            CameraLogger.log(3, "TextureViewImpl")
            preview.surfaceRequest!!.provideSurface(surface, CameraXExecutors.directExecutor(), C.d_2(completer, 3))
            "provideSurface[request=${preview.surfaceRequest} surface=$surface]"
        }
    }

    /**
     * Kinds other than 6, 7 and 8 take the ViewState path. Every branch casts primary and
     * secondary to the types it expects.
     */
    override fun a(): String = when (kind) {
        6 -> { val r = primary as RenderingMode; val ro = secondary as RenderingModeOption; SmartlookBase.b0(r, ro) }
        7 -> { val sm = primary as SmartlookSensitivity; val v = secondary as Array<Class<*>>; SmartlookBase.X(sm, v) }
        8 -> { val sm = primary as SmartlookSensitivity; val v = secondary as Array<View>; SmartlookBase.D(sm, v) }
        else -> { val k = primary as String; val vs = secondary as ViewState; SmartlookBase.C0(k, vs) }
    }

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
                // Without a cache directory, the marker is skipped and only a debug line is
                // logged.
                if (cacheDirPath == null) {
                    cacheOptions.logger.log(SentryLevel.DEBUG, "Cache dir path is null, the ANR marker will not be written")
                } else {
                    // The file is truncated and rewritten on every call, so it only holds the
                    // latest timestamp.
                    val file = File(cacheDirPath, "last_anr_report")
                    try {
                        // use closes the stream even if the write fails. Failures are logged and
                        // never rethrown.
                        file.outputStream().use { stream ->
                            stream.write(timestamp.toString().toByteArray(Charsets.UTF_8)); stream.flush()
                        }
                    } catch (ex: Throwable) { cacheOptions.logger.log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", ex) }
                }
            }
        }
    }

    override fun c(item: G8.b_2) {
        // Items go to first and then to second. An exception in first means second never receives
        // the item.
        val first = primary as G8.a_2; val second = secondary as G8.a_2
        first.c(item); second.c(item)
    }

    /**
     * This reads into the given buffer and returns the count from read.
     */
    override fun call(): Any? = (primary as io.sentry.instrumentation.file.d_2).d.read(secondary as ByteArray)

    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar?, rating: Float, fromUser: Boolean) {
        when (kind) {
            3 -> { val binding = primary as ProductRatingItemBinding; val fragment = secondary as EditReviewSheetFragment
                val model = binding.model; val label = binding.tvRatingExpression
                // With no model, the rating is not stored, but the label is still updated.
                if (model != null) model.feedback?.rating = rating
                // A rating of 0 hides the label.
                label.visibility = if (rating == 0f) View.GONE else View.VISIBLE
                rating.applyRatingStyle(label, fragment.languageWords)
            }
            else -> { val binding = primary as ReviewSheetBinding; val fragment = secondary as EditReviewSheetFragment
                binding.ratingLayout.tvRatingExpression.visibility = if (rating == 0f) View.GONE else View.VISIBLE
                rating.applyRatingStyle(binding.ratingLayout.tvRatingExpression, fragment.languageWords)
            }
        }
    }

    override fun accept(transaction: ITransaction?) {
        when (kind) {
            // Kinds 21 and 26 compare by identity, while the default kind uses equals. scope.D()
            // The transaction is only cleared for the matching one.
            21 -> { val tracer = primary as SentryTracer; val scope = secondary as IScope
                if (transaction === tracer) { scope.clearTransaction() }
            }
            26 -> { val gestures = primary as io.sentry.android.core.internal.gestures.e_2; val scope = secondary as IScope
                if (transaction === gestures.h) { scope.clearTransaction() }
            }
            else -> { val listener = primary as SentryNavigationListener; val scope = secondary as IScope
                if (transaction == listener.g) { scope.clearTransaction() }
            }
        }
    }

    override fun f(): Any? = (primary as i3.d_2).let {
        val reader = secondary as y0_2
        // D is tried first, then w, then G. The first call that succeeds gives the result, and a
        // failure in G propagates.
        try { (reader.e as io.sentry.vendor.gson.stream.a_2).D() }
        catch (ex: Exception) {
            try { (reader.e as io.sentry.vendor.gson.stream.a_2).w() }
            catch (ex2: Exception) { (reader.e as io.sentry.vendor.gson.stream.a_2).G() }
        }
    }

    override fun run(scope: IScope) {
        when (kind) {
            22 -> { val integration = primary as ActivityLifecycleIntegration; val transaction = secondary as ITransaction
                scope.withTransaction(io.sentry.android.core.g_2(integration, scope, transaction))
            }
            25 -> { val gestures = primary as io.sentry.android.core.internal.gestures.e_2; val transaction = secondary as ITransaction
                scope.withTransaction(B8.F_2(gestures, scope, transaction, 20))
            }
            else -> { val callbacks = primary as io.sentry.android.fragment.c_2; val fragment = secondary as Fragment
                scope.K(io.sentry.android.fragment.c_2.b(fragment))
            }
        }
    }

    override fun invoke(t: Any) {
        val eventTime = primary as AnalyticsListener.EventTime; val mediaLoad = secondary as MediaLoadData
        val metrics = t as b3.i_2
        // Nothing is stored without a period id, and mediaLoad.trackFormat must not be null. Types 0 and 2
        // share slot p, 1 uses q and 3 uses r. Any other type is dropped.
        eventTime.mediaPeriodId?.let { periodId -> V4.c_2(mediaLoad.trackFormat!!, metrics.c.c(eventTime.timeline, periodId)).let { pending ->
            when (mediaLoad.trackType) { 0, 2 -> metrics.p = pending; 1 -> metrics.q = pending; 3 -> metrics.r = pending }
        } }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            2 -> { val reviewManager = primary as ReviewManager; val activity = secondary as MainActivity
                // A failed task is ignored. The review flow is Play's own: a no-op review info
                // gives an already finished task, any other opens Play's review dialog for the
                // activity, and the flow task completes when that dialog closes.
                if (task.isSuccessful) {
                    val info = task.result as ReviewInfo
                    Objects.toString(info)
                    val flowTask: Task<Void> = reviewManager.launchReviewFlow(activity, info)
                    flowTask.addOnCompleteListener(A_2(18))
                }
            }
            else -> (primary as com.google.firebase.messaging.f_2).a(secondary as Intent)
        }
    }

    override fun onRefresh() {
        when (kind) {
            5 -> {
                val binding = primary as SearchBinding; val fragment = secondary as SearchFragment
                // The spinner is shown before loading starts. The first argument is 15 in extended
                // search and 7 otherwise.
                binding.swipeRefreshLayout.setRefreshing(true)
                val query = fragment.searchQuery
                fragment.loadResults(if (fragment.isExtendedSearch) 15 else 7, query)
            }
            16 -> {
                val fragment = primary as NotificationsFragment; val binding = secondary as AbstractLoadingListBinding
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(fragment), null, null, DispatchingSuspendLambda(fragment, binding, null, 23), 3)
            }
            else -> {
                val fragment = primary as MenuSearchFragment; val binding = secondary as SearchBaseBinding
                // The page is reset to 1 before searching, so the results start over.
                fragment.viewModel.pagination.currentPage = 1
                fragment.viewModel.search(binding.searchTxt.text.toString())
            }
        }
    }

    override fun onSuccess(t: Any?) {
        when (kind) {
            14 -> { val locationRef = primary as Ref.ObjectRef<*>; val targetRef = secondary as Ref.ObjectRef<*>
                com.onesignal.location.internal.controller.impl.d_2.c.e(locationRef, targetRef, t as Location)
            }
            else -> { val locationRef = primary as Ref.ObjectRef<*>
                val controller = secondary as com.onesignal.location.internal.controller.impl.d_2
                com.onesignal.location.internal.controller.impl.d_2.e.c(locationRef, controller, t as Location)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? = when (kind) {
        else -> { val requests = primary as com.google.firebase.messaging.g_2; val key = secondary as String
            // The pending entry for key is removed under the map's lock. The same task is
            // returned, so the chain's result is passed on unchanged.
            synchronized(requests) { (requests.b as X.f_2<Any?, Any?>).remove(key); task }
        }
    }

    override fun invoke(o: Any, events: FlagSet) {
        val analytics = primary as b3.d_2
        val player = secondary as Player
        val metrics = o as b3.i_2
        val eventTimesById = analytics.h
        val eventTimes = SparseArray<AnalyticsListener.EventTime>(events.size())
        for (index in 0 until events.size()) {
            val event = events.get(index)
            val eventTime = eventTimesById.get(event) as AnalyticsListener.EventTime
            eventTimes.append(event, eventTime)
        }
        // Every id in events must already have an entry in analytics.h, because the cast above
        // throws on a missing one. With no events, nothing below runs and no metric changes.
        if (events.size() == 0) return

        // Update the session manager for each event first.
        for (index in 0 until events.size()) {
            val event = events.get(index)
            val eventTime = eventTimes.get(event) as AnalyticsListener.EventTime
            when (event) {
                0 -> {
                    val sessions = metrics.c
                    // All reads and writes of the session map, timeline and current id happen
                    // under this lock. The 1028 block below uses the same lock.
                    synchronized(sessions) {
                        Objects.requireNonNull(sessions.d)
                        val previousTimeline = sessions.e
                        // The old timeline is kept before the overwrite so that session.b can
                        // compare the previous timeline with the new one.
                        sessions.e = eventTime.timeline
                        val iterator = sessions.c.values.iterator()
                        while (iterator.hasNext()) {
                            val session = iterator.next() as b3.e_2
                            // A session survives only if session.b accepts the timeline change and
                            // session.a rejects this event time. Any other session is removed, and
                            // an active one (session.e) is reported to the listener.
                            if (session.b(previousTimeline, sessions.e) && !session.a(eventTime)) {
                                continue
                            }
                            // Removal goes through the iterator so the values view can change
                            // while it is being walked.
                            iterator.remove()
                            if (session.e) {
                                if (session.a.equals(sessions.f)) {
                                    // The current session is handed to sessions.a before the
                                    // listener hears that it ended.
                                    sessions.a(session)
                                }
                                sessions.d.d(eventTime, session.a)
                            }
                        }
                        // This runs after pruning, so it only sees the sessions that survived.
                        sessions.d(eventTime)
                    }
                }
                11 -> {
                    val sessions = metrics.c
                    val reason = metrics.l
                    synchronized(sessions) {
                        Objects.requireNonNull(sessions.d)
                        val isReasonZero = reason == 0
                        val iterator = sessions.c.values.iterator()
                        while (iterator.hasNext()) {
                            val session = iterator.next() as b3.e_2
                            if (session.a(eventTime)) {
                                iterator.remove()
                                if (session.e) {
                                    val isCurrent = session.a.equals(sessions.f)
                                    if (isReasonZero && isCurrent) {
                                        val sessionFlag = session.f
                                    }
                                    if (isCurrent) {
                                        sessions.a(session)
                                    }
                                    sessions.d.d(eventTime, session.a)
                                }
                            }
                        }
                        sessions.d(eventTime)
                    }
                }
                else -> metrics.c.e(eventTime)
            }
        }

        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (events.contains(0)) {
            val eventTime = eventTimes.get(0) as AnalyticsListener.EventTime
            if (metrics.k != null) {
                metrics.c(eventTime.timeline, eventTime.mediaPeriodId)
            }
        }

        // Report the DRM scheme of the first selected track that carries DRM data.
        if (events.contains(2) && metrics.k != null) {
            // Only selected tracks are considered. The labelled break leaves both loops
            // at the first one that has DRM data.
            val groups = (player as ExoPlayer).currentTracks.groups.listIterator(0)
            var drmInitData: DrmInitData? = null
            search@ while (groups.hasNext()) {
                val group = groups.next() as Tracks.Group
                for (trackIndex in 0 until group.length) {
                    if (group.isTrackSelected(trackIndex)) {
                        drmInitData = group.getTrackFormat(trackIndex).drmInitData
                        if (drmInitData != null) break@search
                    }
                }
            }
            if (drmInitData != null) {
                val builder = metrics.k as PlaybackMetrics.Builder
                var schemeIndex = 0
                var drmType = 1
                // drmType stays 1 if no scheme matches. Schemes are scanned in list order and the
                // first known UUID wins. Example: for the schemes [other, C.CLEARKEY_UUID] the result is
                // 6.
                while (schemeIndex < drmInitData.schemeDataCount) {
                    val uuid = drmInitData.get(schemeIndex).uuid
                    if (uuid.equals(C.WIDEVINE_UUID)) { drmType = 3; break }
                    if (uuid.equals(C.PLAYREADY_UUID)) { drmType = 2; break }
                    if (uuid.equals(C.CLEARKEY_UUID)) { drmType = 6; break }
                    schemeIndex++
                }
                builder.setDrmType(drmType)
            }
        }
        if (events.contains(1011)) {
            metrics.A++
        }

        // Map a pending playback error to an error code and sub code and report it.
        val error = metrics.o
        if (error != null) {
            val errorCode = error.errorCode
            val context = metrics.a
            val isLastStateFour = metrics.w == 4
            val errorInfo: R3.d_2
            if (errorCode == 1001) {
                errorInfo = R3.d_2(20, 0, false)
            } else {
                var isRendererError = false
                var rendererErrorType = 0
                if (error is ExoPlaybackException) {
                    isRendererError = error.type == ExoPlaybackException.TYPE_RENDERER
                    rendererErrorType = error.rendererFormatSupport
                }
                // Any error other than code 1001 must carry a cause, because the non-null
                // assertion throws otherwise.
                val cause = error.cause!!
                // The order of the branches matters. InvalidResponseCodeException and
                // InvalidContentTypeException are HttpDataSourceException subclasses, so they must
                // be tested before the general HTTP branch.
                errorInfo = if (cause is IOException) {
                    when {
                        cause is InvalidResponseCodeException -> R3.d_2(5, cause.responseCode, false)
                        cause is InvalidContentTypeException || cause is ParserException ->
                            R3.d_2(if (isLastStateFour) 10 else 11, 0, false)
                        cause is HttpDataSourceException || cause is UdpDataSourceException -> {
                            // When the network-type query returns 1, the cause is not examined
                            // further.
                            if (NetworkTypeObserver.getInstance(context).networkType == 1) {
                                R3.d_2(3, 0, false)
                            } else {
                                val networkCause = cause.cause
                                when {
                                    networkCause is UnknownHostException -> R3.d_2(6, 0, false)
                                    networkCause is SocketTimeoutException -> R3.d_2(7, 0, false)
                                    cause is HttpDataSourceException && cause.type == HttpDataSourceException.TYPE_OPEN -> R3.d_2(4, 0, false)
                                    else -> R3.d_2(8, 0, false)
                                }
                            }
                        }
                        // Code 1002 is only checked after the parse and network branches, so those
                        // exception types keep their own code even when the error code is 1002.
                        errorCode == 1002 -> R3.d_2(21, 0, false)
                        cause is DrmSessionException -> {
                            // A DrmSessionException must have a cause here.
                            when (val drmCause = cause.cause!!) {
                                is MediaDrm.MediaDrmStateException -> {
                                    val drmErrorCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(drmCause.diagnosticInfo)
                                    // getErrorCodeForMediaDrmErrorCode sorts the raw code into a bucket, and every unlisted
                                    // bucket maps to 27. The raw code still goes out as the sub
                                    // code. The same table is repeated for CryptoException below,
                                    // and the two must stay in sync.
                                    val subtype = when (Util.getErrorCodeForMediaDrmErrorCode(drmErrorCode)) {
                                        6002 -> 24
                                        6003 -> 28
                                        6004 -> 25
                                        6005 -> 26
                                        else -> 27
                                    }
                                    R3.d_2(subtype, drmErrorCode, false)
                                }
                                is MediaDrmResetException -> R3.d_2(27, 0, false)
                                is NotProvisionedException -> R3.d_2(24, 0, false)
                                is DeniedByServerException -> R3.d_2(29, 0, false)
                                is UnsupportedDrmException -> R3.d_2(23, 0, false)
                                is MissingSchemeDataException -> R3.d_2(28, 0, false)
                                else -> R3.d_2(30, 0, false)
                            }
                        }
                        cause is FileDataSourceException && cause.cause is FileNotFoundException -> {
                            val errnoCause = cause.cause!!.cause
                            // Only an ErrnoException with EACCES under the FileNotFoundException
                            // gives 32. Any other nesting gives 31.
                            if (errnoCause is ErrnoException && errnoCause.errno == OsConstants.EACCES) {
                                R3.d_2(32, 0, false)
                            } else {
                                R3.d_2(31, 0, false)
                            }
                        }
                        else -> R3.d_2(9, 0, false)
                    }
                } else {
                    when {
                        // Renderer error types 0 to 3 decide the code before the cause type is
                        // examined. isRendererError is only true for an ExoPlaybackException whose
                        // f is 1.
                        isRendererError && (rendererErrorType == 0 || rendererErrorType == 1) -> R3.d_2(35, 0, false)
                        isRendererError && rendererErrorType == 3 -> R3.d_2(15, 0, false)
                        isRendererError && rendererErrorType == 2 -> R3.d_2(23, 0, false)
                        cause is DecoderInitializationException -> R3.d_2(13, Util.getErrorCodeFromPlatformDiagnosticsInfo(cause.diagnosticInfo), false)
                        cause is MediaCodecDecoderException -> R3.d_2(14, cause.errorCode, false)
                        // This shares code 14 with decoder exceptions, but its sub code is always
                        // 0.
                        cause is OutOfMemoryError -> R3.d_2(14, 0, false)
                        cause is InitializationException -> R3.d_2(17, cause.audioTrackState, false)
                        cause is WriteException -> R3.d_2(18, cause.errorCode, false)
                        cause is MediaCodec.CryptoException -> {
                            val cryptoErrorCode = cause.errorCode
                            val subtype = when (Util.getErrorCodeForMediaDrmErrorCode(cryptoErrorCode)) {
                                6002 -> 24
                                6003 -> 28
                                6004 -> 25
                                6005 -> 26
                                else -> 27
                            }
                            R3.d_2(subtype, cryptoErrorCode, false)
                        }
                        else -> R3.d_2(22, 0, false)
                    }
                }
            }
            // Example: if metrics.e is 10000 and elapsedRealtime is 12500, the time since creation
            // is 2500 ms. All events in this call use the same snapshot from above.
            val event = PlaybackErrorEvent.Builder().setTimeSinceCreatedMillis(elapsedRealtime - metrics.e)
                .setErrorCode(errorInfo.a).setSubErrorCode(errorInfo.b).setException(error).build()
            metrics.b.execute(s_2(17, metrics, event))
            metrics.B = true
            // The error is cleared once it has been queued, so each error is reported a single
            // time.
            metrics.o = null
        }

        // Clear the reported formats of track types that are no longer present.
        if (events.contains(2)) {
            val tracks = (player as ExoPlayer).currentTracks
            val hasVideo = tracks.containsType(2)
            val hasAudio = tracks.containsType(1)
            val hasText = tracks.containsType(3)
            // If none of the three track types is present, no format is cleared.
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo && !Objects.equals(metrics.s, null)) {
                    metrics.s = null
                    metrics.e(1, elapsedRealtime, null)
                }
                if (!hasAudio && !Objects.equals(metrics.t, null)) {
                    metrics.t = null
                    metrics.e(0, elapsedRealtime, null)
                }
                if (!hasText && !Objects.equals(metrics.u, null)) {
                    metrics.u = null
                    metrics.e(2, elapsedRealtime, null)
                }
            }
        }
        // A pending video format is kept until its height is known. Audio and text formats are
        // consumed straight away.
        if (metrics.a(metrics.p)) {
            val format = metrics.p.d as Format
            if (format.height != Format.NO_VALUE) {
                if (!Objects.equals(metrics.s, format)) {
                    metrics.s = format
                    metrics.e(1, elapsedRealtime, format)
                }
                metrics.p = null
            }
        }
        if (metrics.a(metrics.q)) {
            val format = metrics.q.d as Format
            if (!Objects.equals(metrics.t, format)) {
                metrics.t = format
                metrics.e(0, elapsedRealtime, format)
            }
            metrics.q = null
        }
        if (metrics.a(metrics.r)) {
            val format = metrics.r.d as Format
            if (!Objects.equals(metrics.u, format)) {
                metrics.u = format
                metrics.e(2, elapsedRealtime, format)
            }
            metrics.r = null
        }

        // This translates one numbering into another. Any unlisted value, such as 6 or 8, becomes
        // 1. An event is only sent when the value changes.
        val networkType = when (NetworkTypeObserver.getInstance(metrics.a).networkType) {
            0 -> 0
            1 -> 9
            2 -> 2
            3 -> 4
            4 -> 5
            5 -> 6
            7 -> 3
            9 -> 8
            10 -> 7
            else -> 1
        }
        if (networkType != metrics.n) {
            metrics.n = networkType
            val event = NetworkEvent.Builder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - metrics.e)
                .build()
            metrics.b.execute(s_2(16, metrics, event))
        }

        val exoPlayer = player as ExoPlayer
        if (exoPlayer.playbackState != 2) {
            metrics.v = false
        }
        // A0() is called before each read of y1 in this method.
        exoPlayer.A0()
        // x is cleared whenever the player has no error. It is only set by event 10; otherwise it keeps its
        // earlier value.
        if (exoPlayer.playerError == null) {
            metrics.x = false
        } else if (events.contains(10)) {
            metrics.x = true
        }
        val playbackState = exoPlayer.playbackState
        // v takes priority over x, and x over the playback state. For any state other than 1 to 4,
        // the current value m is kept. State 1 only gives 12 once m is no longer 0.
        val newState = when {
            metrics.v -> 5
            metrics.x -> 13
            playbackState == 4 -> 11
            playbackState == 2 -> {
                val currentState = metrics.m
                // When m is 0, 2 or 12, a state of 2 stays 2 instead of moving to 7, 10 or 6.
                if (currentState == 0 || currentState == 2 || currentState == 12) {
                    2
                } else if (!exoPlayer.playWhenReady) {
                    7
                } else {
                    exoPlayer.A0()
                    if (exoPlayer.playbackSuppressionReason != 0) 10 else 6
                }
            }
            playbackState == 3 -> {
                if (!exoPlayer.playWhenReady) {
                    4
                } else {
                    exoPlayer.A0()
                    if (exoPlayer.playbackSuppressionReason != 0) 9 else 3
                }
            }
            playbackState != 1 || metrics.m == 0 -> metrics.m
            else -> 12
        }
        // A state event is only built and sent when the state changes.
        if (metrics.m != newState) {
            metrics.m = newState
            metrics.B = true
            val event = PlaybackStateEvent.Builder().setState(metrics.m).setTimeSinceCreatedMillis(elapsedRealtime - metrics.e)
                .build()
            metrics.b.execute(s_2(19, metrics, event))
        }

        // Every session is released. The current one goes to sessions.a first, then each session
        // is removed, and only active ones are reported. A null listener here just skips the
        // report.
        if (events.contains(1028)) {
            val sessions = metrics.c
            val eventTime = eventTimes.get(1028) as AnalyticsListener.EventTime
            synchronized(sessions) {
                val currentSessionId = sessions.f
                if (currentSessionId != null) {
                    // The current id must still be in the map, or the cast throws.
                    val currentSession = sessions.c.get(currentSessionId) as b3.e_2
                    sessions.a(currentSession)
                }
                val iterator = sessions.c.values.iterator()
                while (iterator.hasNext()) {
                    val session = iterator.next() as b3.e_2
                    iterator.remove()
                    if (session.e) {
                        val sessionListener = sessions.d
                        if (sessionListener != null) {
                            sessionListener.d(eventTime, session.a)
                        }
                    }
                }
            }
        }
    }
}
