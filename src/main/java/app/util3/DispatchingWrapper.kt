package app.util3

import kotlinx.coroutines.CoroutineScope
import coroutines.CoroutineLauncher

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.dp

import androidx.viewbinding.ViewBindings as ViewFinder
import app.work.TaskHandler

import androidx.viewbinding.ViewBinding as RootViewBinding

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.view.menu.MenuBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.bumptech.glide.load.data.DataFetcher
import java.io.EOFException as EndOfFileException
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.huawei.location.lite.common.report.ReportBuilder
import com.like.LikeButton
import com.elmerio.R
import com.elmerio.features.store.map.MapFragment
import com.elmerio.views.CornerRibbonView
import com.elmerio.views.widgets.ElmerioTextView

import retrofit2.Call
import calls.CallFuture
import retrofit2.CallAdapter as TaskExecutorAdapter
import callbacks.FutureCallback

import io.sentry.HostnameCache
import io.sentry.ILogger
import io.sentry.JsonSerializable
import io.sentry.Scopes
import io.sentry.SentryAttributeType
import io.sentry.SentryLevel
import io.sentry.SentryLogEvent
import io.sentry.SentryLogLevel
import io.sentry.SentryOptions
import io.sentry.SentryStackTraceFactory
import io.sentry.SpanId
import io.sentry.exception.ExceptionMechanismException
import io.sentry.logger.ILoggerApi
import io.sentry.ObjectWriter
import io.sentry.SentryDate
import io.sentry.SentryLogEventAttributeValue
import io.sentry.util.Platform
import io.sentry.util.TracingUtils
import io.sentry.protocol.Mechanism
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryId
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.User
import io.sentry.util.JsonSerializationUtils

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.InetAddress
import java.net.URI
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicIntegerArray

import pullrefresh.InAppSessionTimer

import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.ViewCompat
import viewcompat.ShowImeRunnable
import androidx.core.view.WindowInsetsCompat as ViewCompatHolder

import androidx.appcompat.view.menu.MenuBuilder.Callback as CampaignValidator
import androidx.appcompat.view.menu.MenuBuilder as InAppConfigChangeHandler

import io.sentry.ObjectWriter as BatchHelper

import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
import com.bumptech.glide.load.model.ModelLoader as DataSource
import com.bumptech.glide.load.model.ModelLoaderFactory as DataSourceFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory as LoaderRegistry
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader as CachedDataSource
import com.bumptech.glide.load.model.ModelCache as ConcurrentDownloadFactory
import filters.FilterFactory
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import com.google.android.gms.tasks.OnSuccessListener as SuccessListener
import androidx.compose.ui.unit.Density
import io.sentry.logger.SentryLogParameters as LogParameters
import kotlinx.datetime.format.DateTimeFormat
import io.sentry.JsonObjectSerializer
import io.sentry.DateUtils

class DispatchingWrapper : RootViewBinding, PlaceSelectionListener, InsetsListener, TaskExecutorAdapter<Any?, Any>,
    DataSourceFactory<Any, Any>, AssetFetcherFactory<Any>,
    SuccessListener<Any?>, FailureListener, CampaignValidator, ILoggerApi {
    companion object {

        @JvmStatic
        fun bind(view: View): DispatchingWrapper {
            // Required children are checked in this order, and the first one missing throws with
            // its resource name. The root must be a ConstraintLayout, or the cast throws
            // ClassCastException.
            if ((ViewFinder.findChildViewById(view, R.id.likeButton) as LikeButton?) != null) {
                if ((ViewFinder.findChildViewById(view, R.id.cornerRibbon) as CornerRibbonView?) != null) {
                    if ((ViewFinder.findChildViewById(view, R.id.guidelineRight) as Guideline?) != null) {
                        if ((ViewFinder.findChildViewById(view, R.id.groupBundle) as FrameLayout?) != null) {
                            val featuredView = view as ConstraintLayout
                            if ((ViewFinder.findChildViewById(view, R.id.tvProductTitle) as ElmerioTextView?) != null) {
                                return DispatchingWrapper(featuredView, 12)
                            }
                            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvProductTitle)}")
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.groupBundle)}")
                    }
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.guidelineRight)}")
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cornerRibbon)}")
            }

            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.likeButton)}")
        }

        fun buildSentryException(
            throwable: Throwable,
            mechanism: Mechanism?,
            threadId: Long?,
            frames: List<SentryStackFrame>?,
            snapshot: Boolean
        ): SentryException {
            val exceptionPackage = throwable.javaClass.getPackage()
            var name = throwable.javaClass.name
            val exception = SentryException()
            val message = throwable.message
            if (exceptionPackage != null) {
                // Drops the package prefix from the type. java.lang.IllegalStateException becomes
                // type "IllegalStateException" with module "java.lang", and a nested class keeps
                // its "Outer$Inner" form.
                name = name.replace(exceptionPackage.name + ".", "")
            }
            val moduleName = if (exceptionPackage != null) exceptionPackage.name else null
            // A null or empty frame list leaves the stacktrace unset rather than attaching an
            // empty one.
            if (frames != null && !frames.isEmpty()) {
                val stackTrace = SentryStackTrace(frames)
                if (snapshot) {
                    stackTrace.snapshot = true
                }
                exception.stacktrace = stackTrace
            }
            exception.threadId = threadId
            exception.type = name
            exception.mechanism = mechanism
            exception.module = moduleName
            exception.value = message
            return exception
        }
    }

    // Selects which of the implemented roles this instance serves
    val kind: Int

    /**
     * This payload's type depends on kind, and each method casts it. Calling a method that belongs
     * to another role throws ClassCastException.
     */
    var target: Any? = null

    constructor(value: Any?, i: Int) {
        kind = i
        target = value
    }

    /**
     * This constructor leaves target null.
     */
    constructor(value: Char, i: Int) {
        kind = i
    }

    constructor(i: Int, b: Byte) {
        kind = i
        // The byte argument is ignored; kind alone picks the payload, and any unlisted kind gets
        // an empty ArrayDeque.
        target = when (i) {
            14 -> ConcurrentDownloadFactory<GlideUrl, GlideUrl>(10)
            17 -> CountDownLatch(1)
            26 -> AnimationState(
                Float.VectorConverter,
                0.0f,
                AnimationVector(0.0f),
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false
            )
            20 -> FilterFactory(4)
            else -> ArrayDeque<Any>()
        }
    }

    constructor(forceUpdateRepository: TaskHandler) {
        kind = 27
        target = forceUpdateRepository
    }

    constructor(format: DateTimeFormat<*>) {
        kind = 7
        target = format
    }

    constructor(maxDepth: Int) {
        kind = 21
        target = JsonObjectSerializer(maxDepth)
    }

    constructor(layout: Layout) {
        kind = 23
        target = layout
    }

    constructor(context: Context) {
        kind = 5
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        this.target = sharedPreferences
        val noBackupFilesDir = context.getNoBackupFilesDir()
        // The no-backup directory is not restored from a backup. If this marker file is missing
        // while the preferences still hold data, those preferences came from a restore, so they
        // are cleared.
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // Clearing happens only when this call created the marker, so it runs once per
                // install or restore. An IOException leaves the preferences untouched.
                if (file.createNewFile()) {
                    val empty = synchronized(this) {
                        sharedPreferences.getAll().isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.message
                }
            }
        }
    }

    fun applyOffset(delta: Float, density: Density, scope: CoroutineScope) {
        // Deltas at or below the density-scaled threshold are ignored.
        if (delta <= with(density) { 1.dp.toPx() }) {
            return
        }
        // Reads the animation value without registering it with the enclosing snapshot observer.
        Snapshot.withoutReadObservation {
            @Suppress("UNCHECKED_CAST")
            val currentValue = ((target as AnimationState<Float, AnimationVector1D>).value as Number).toFloat()
            @Suppress("UNCHECKED_CAST")
            val state = target as AnimationState<Float, AnimationVector1D>
            // A running animation continues from its current value minus delta; otherwise a new
            // state starts at -delta.
            if (state.isRunning) {
                target = state.copy(value = currentValue - delta)
                CoroutineLauncher.launch(scope, null, null, InAppSessionTimer(this, null, 0), 3)
            } else {
                target = AnimationState(Float.VectorConverter, -delta)
                CoroutineLauncher.launch(scope, null, null, InAppSessionTimer(this, null, 1), 3)
            }
        }
    }

    fun reportError(errorCode: String) {
        val report = target as ReportBuilder
        report.setErrorCode(errorCode)
        report.setCostTime()
        com.huawei.location.lite.common.report.ReportManager.getInstance().onReport(report)
        com.huawei.location.lite.common.report.ReportManager.getInstance().onMaintReport(report)
    }

    fun readUnsignedShort(): Int {
        return (readByte().toInt() shl 8) or readByte().toInt()
    }

    /**
     * Kind 10 reads from assets and kind 11 from resources. Every other kind expects the
     * ConcurrentDownloadFactory that the (Int, Byte) constructor builds for kind 14.
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(registry: LoaderRegistry): DataSource<Any, Any> {
        return when (kind) {
            10 -> AssetUriLoader(target as AssetManager, this)
            11 -> ResourceLoader(
                target as Resources,
                registry.build(Uri::class.java, AssetFileDescriptor::class.java)
            )
            else -> CachedDataSource(target as ConcurrentDownloadFactory<GlideUrl, GlideUrl>)
        } as DataSource<Any, Any>
    }

    override fun teardown() {}

    @Suppress("UNCHECKED_CAST")
    override fun buildFetcher(assets: AssetManager, str: String): DataFetcher<Any> {
        return FileDescriptorAssetPathFetcher(assets, str) as DataFetcher<Any>
    }

    fun getLineTop(line: Int): Int {
        return (target as Layout).getLineTop(line)
    }

    fun getLineStart(line: Int): Int {
        return (target as Layout).getLineStart(line)
    }

    val dominantTextColor: Int?
        get() {
            val layout = target as Layout
            if (!(layout.getText() is Spanned)) {
                return null
            }
            val spans = (layout.getText() as Spanned).getSpans(
                0,
                layout.getText().length,
                ForegroundColorSpan::class.java
            )
            var maxLength = Int.MIN_VALUE
            var i: Int? = null
            spans.forEach {
                val spanStart = (layout.getText() as Spanned).getSpanStart(it)
                val spanEnd = (layout.getText() as Spanned).getSpanEnd(it)
                if (!(spanStart == -1 || spanEnd == -1)) {
                    // The strict comparison keeps the first of equally long spans. Spans with a
                    // start or end of -1 are skipped.
                    if (spanEnd - spanStart > maxLength) {
                        i = it.getForegroundColor()
                        maxLength = (spanEnd - spanStart)
                    }
                }
            }

            // Forces full opacity, so 0x00112233 becomes 0xFF112233. Null means the text is not
            // Spanned or has no usable color span.
            return i?.or(0xFF000000.toInt())
        }

    fun readFully(length: Int, bytes: ByteArray): Int {
        val inputStream = target as InputStream
        var totalBytesRead = 0
        var bytesRead = 0
        while (totalBytesRead < length) {
            bytesRead = inputStream.read(bytes, totalBytesRead, length - totalBytesRead)
            if (bytesRead == -1) {
                break
            }
            totalBytesRead += bytesRead
        }
        // A short read is returned as is. Asking for 10 bytes from a stream holding 4 returns 4.
        // The method throws only when the stream ends before any byte is read, and a length of 0
        // returns 0 without reading.
        return if (totalBytesRead != 0 || bytesRead != -1) {
            totalBytesRead
        } else {
            throw EndOfFileException()
        }
    }

    fun readByte(): Short {
        val read = (target as InputStream).read()
        if (read != -1) {
            return read.toShort()
        } else {
            throw EndOfFileException()
        }
    }

    override fun adapt(call: Call<Any?>): Any {
        val executorCall = call
        // The future is returned at once and is completed later by the enqueued callback.
        val future = CallFuture(executorCall)
        executorCall.enqueue(FutureCallback(future, 7))
        return future
    }

    fun skip(bytes: Long): Long {
        val inputStream = target as InputStream
        // A negative count skips nothing and returns 0.
        if (bytes < 0) {
            return 0L
        }
        var remaining = bytes
        while (remaining > 0) {
            val skipped = inputStream.skip(remaining)
            // A skip that makes no progress is not proof of end of stream, so one byte is read to
            // tell EOF apart from a stalled skip. Asking to skip 5 bytes with 3 left returns 3.
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    // EOF reached while skipping
                    break
                } else {
                    remaining--
                }
            } else {
                remaining -= skipped
            }
        }
        return bytes - remaining
    }

    fun captureExceptionChain(
        e: Throwable?,
        exceptionCounter: AtomicInteger,
        exceptions: HashSet<Throwable>,
        exceptionQueue: ArrayDeque<SentryException>,
        parentMechanismType: String?
    ) {
        var currentException = e
        var mechanismType = parentMechanismType
        var exceptionId = exceptionCounter.get()

        // The set stops the walk at any throwable already seen, so a cause cycle or a suppressed
        // exception shared between branches is captured only once.
        while (currentException != null && exceptions.add(currentException)) {
            if (mechanismType == null) {
                mechanismType = "chained"
            }

            val mechanism: Mechanism
            val thread: Thread?
            val snapshot: Boolean

            if (currentException is ExceptionMechanismException) {
                val throwable = currentException
                mechanism = throwable.exceptionMechanism
                currentException = throwable.throwable
                thread = throwable.thread
                snapshot = throwable.isSnapshot
            } else {
                mechanism = Mechanism()
                thread = Thread.currentThread()
                snapshot = false
            }

            // Sentry frames are kept only when handled is explicitly false; a null handled flag
            // counts the same as true.
            val includeSentryFrames = false == mechanism.isHandled()

            val stacktrace = (target as SentryStackTraceFactory).getStackFrames(currentException!!.stackTrace, includeSentryFrames)

            val sentryExceptions = buildSentryException(currentException, mechanism, thread?.id, stacktrace, snapshot)

            // Each exception goes to the front of the queue, so deeper causes end up ahead of the
            // exception that wrapped them.
            exceptionQueue.addFirst(sentryExceptions)

            if (mechanism.type == null) {
                mechanism.type = mechanismType
            }

            // Parent ids chain through the local exceptionId. With the counter at 0, the first
            // exception gets parent 0 and id 1, and its cause gets parent 1 and id 2. A suppressed
            // exception's recursive call reads the counter right after the increment, so its
            // parent is the exception that suppressed it.
            if (exceptionCounter.get() >= 0) {
                mechanism.parentId = exceptionId
            }

            exceptionId = exceptionCounter.incrementAndGet()

            mechanism.exceptionId = exceptionId

            val suppressed = currentException.suppressed

            if (suppressed != null && suppressed.isNotEmpty()) {
                for (throwable in suppressed) {
                    captureExceptionChain(throwable, exceptionCounter, exceptions, exceptionQueue, "suppressed")
                }
            }

            currentException = currentException.cause
            // Only the first exception in this walk takes the caller's mechanism type; later
            // causes fall back to "chained".
            mechanismType = null
        }
    }

    fun getPrimaryHorizontal(line: Int, offset: Int): Float {
        return (target as Layout).getPrimaryHorizontal(offset)
    }

    fun getLineVisibleEnd(line: Int): Int {
        return (target as Layout).getLineVisibleEnd(line)
    }

    val lineCount: Int
        get() = (target as Layout).lineCount

    fun getLineBottom(line: Int): Int {
        return (target as Layout).getLineBottom(line)
    }

    fun getEllipsisCount(line: Int): Int {
        return (target as Layout).getEllipsisCount(line)
    }

    override fun log(level: SentryLogLevel, params: LogParameters, template: String?, vararg args: Any?) {
        val scopes = target as Scopes
        val sentryOptions: SentryOptions = scopes.options
        val preLoadBundleMap = scopes.combinedScopeView
        try {
            // Both disabled checks log a warning and return without capturing. The catch below
            // keeps any capture failure from reaching the caller.
            if (!scopes.isEnabled) {
                sentryOptions.logger.log(SentryLevel.WARNING, "Instance is disabled and this 'logger' call is a no-op.")
                return
            }
            if (!sentryOptions.logs.isEnabled) {
                sentryOptions.logger.log(SentryLevel.WARNING, "Sentry Log is disabled and this 'logger' call is a no-op.")
                return
            }
            // A null template captures nothing and logs nothing.
            if (template != null) {
                val date = params.timestamp ?: sentryOptions.dateProvider.now()
                val formatted = if (args.isNotEmpty()) {
                    try {
                        // If formatting throws, for example because of a mismatched format
                        // specifier, the raw template is logged instead.
                        String.format(template, *args)
                    } catch (e2: Throwable) {
                        scopes.options.logger.log(SentryLevel.ERROR, "Error while running log through String.format", e2)
                        template
                    }
                } else {
                    template
                }
                val preActivityAppLaunchdData = preLoadBundleMap.getPropagationContext()
                val activeSpan = preLoadBundleMap.getSpan()
                // Without an active span, the trace and span ids come from the scope's propagation
                // context.
                if (activeSpan == null) {
                    TracingUtils.maybeUpdateBaggage(preLoadBundleMap, sentryOptions)
                }

                val traceId = if (activeSpan == null) preActivityAppLaunchdData.traceId as SentryId else activeSpan.spanContext.traceId
                val spanId = if (activeSpan == null) preActivityAppLaunchdData.spanId as SpanId else activeSpan.spanContext.spanId

                preLoadBundleMap.getClient().captureLog(
                    SentryLogEvent(traceId, date.nanoTimestamp() / 1E09, formatted, level).also {
                        it.attributes = buildLogAttributes(params, template, spanId, *args)
                        it.severityNumber = level.severityNumber
                    },
                    preLoadBundleMap
                )
            }
        } catch (e64: Throwable) {
            sentryOptions.logger.log(SentryLevel.ERROR, "Error while capturing log event", e64)
        }
    }

    suspend fun approachAnimation(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): AnimationState<Float, AnimationVector1D> {
        val animationState = AnimationState(0.0f, velocity)
        val absOffset = Math.abs(offset)
        // The decay target takes its direction from the velocity and its distance from the offset.
        // An offset of -40 with velocity 900 targets 40.
        val targetOffset = Math.signum(velocity) * absOffset
        var previousValue = 0.0f
        @Suppress("UNCHECKED_CAST")
        animationState.animateDecay(target as DecayAnimationSpec<Float>, animationState.velocity != 0.0f) {
            // Each frame scrolls by its delta, clamped at the target; the decay stops at the
            // target or when the scroll consumes less than it was given.
            val reached = Math.abs(value) >= Math.abs(targetOffset)
            val delta = (if (reached) targetOffset else value) - previousValue
            val consumed = scope.scrollBy(delta)
            onAnimationStep(consumed)
            previousValue += delta
            if (reached || Math.abs(delta - consumed) > 0.5f) {
                cancelAnimation()
            }
        }
        return animationState
    }

    override fun trace(template: String?, vararg args: Any?) = log(SentryLogLevel.TRACE, template, *args)

    override fun debug(template: String?, vararg args: Any?) = log(SentryLogLevel.DEBUG, template, *args)

    override fun info(template: String?, vararg args: Any?) = log(SentryLogLevel.INFO, template, *args)

    override fun warn(template: String?, vararg args: Any?) = log(SentryLogLevel.WARN, template, *args)

    override fun error(template: String?, vararg args: Any?) = log(SentryLogLevel.ERROR, template, *args)

    override fun fatal(template: String?, vararg args: Any?) = log(SentryLogLevel.FATAL, template, *args)

    override fun log(level: SentryLogLevel, template: String?, vararg args: Any?) =
        log(level, LogParameters.create(null, null), template, *args)

    override fun log(level: SentryLogLevel, timestamp: SentryDate?, template: String?, vararg args: Any?) =
        log(level, LogParameters.create(timestamp, null), template, *args)

    fun buildLogAttributes(
        params: LogParameters,
        template: String?,
        parentSpanId: SpanId?,
        vararg args: Any?
    ): HashMap<String, SentryLogEventAttributeValue> {
        val scopes = target as Scopes
        val attributes = HashMap<String, SentryLogEventAttributeValue>()
        val origin = params.origin

        attributes["sentry.origin"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, origin)
        var parameterIndex = 0

        var i = 0
        val length: Int = args.size
        while (i < length) {
            val arg = args[i]
            // Int is tested before Number, so only Int becomes INTEGER; Long, Float and Double all
            // map to DOUBLE. For args ("a", 3, 2.5L) the types are STRING, INTEGER and DOUBLE.
            val type = if (arg is Boolean) {
                SentryAttributeType.BOOLEAN
            } else if (arg is Int) {
                SentryAttributeType.INTEGER
            } else if (arg is Number) {
                SentryAttributeType.DOUBLE
            } else {
                SentryAttributeType.STRING
            }

            val attributeName = "sentry.message.parameter." + parameterIndex++
            attributes[attributeName] = SentryLogEventAttributeValue(type, arg)
            i++
        }

        // The template is attached only when at least one argument was recorded.
        if (parameterIndex > 0 && attributes["sentry.message.template"] == null) {
            attributes["sentry.message.template"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, template)
        }

        val sdkVersion = scopes.options.sdkVersion

        if (sdkVersion != null) {
            attributes["sentry.sdk.name"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, sdkVersion.name)
            attributes["sentry.sdk.version"] = SentryLogEventAttributeValue(SentryAttributeType.STRING.apiName(), sdkVersion.version)
        }

        val environment = scopes.options.environment

        if (environment != null) {
            attributes["sentry.environment"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, environment)
        }

        val release = scopes.options.release

        if (release != null) {
            attributes["sentry.release"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, release)
        }

        attributes["sentry.trace.parent_span_id"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, parentSpanId)

        if (!Platform.isAndroid()) {
            val sentryOptions = scopes.options
            val serverName = sentryOptions.getServerName()
            // A configured server name wins. Otherwise the cached hostname is used, and the
            // compareAndSet lets only one caller start a refresh of an expired cache. The hostname
            // read right after may still be the old value or null.
            if (serverName != null) {
                attributes["server.address"] = SentryLogEventAttributeValue(SentryAttributeType.STRING.apiName(), serverName)
            } else if (sentryOptions.isAttachServerName()) {
                val hostnameCache = HostnameCache.getInstance()
                val hostname = hostnameCache.hostname
                if (hostname != null) {
                    attributes["server.address"] = SentryLogEventAttributeValue(SentryAttributeType.STRING.apiName(), hostname)
                }
            }
        }

        val result: User? = scopes.combinedScopeView.user

        if (result != null) {
            val id2 = result.id
            if (id2 != null) {
                attributes["user.id"] = SentryLogEventAttributeValue(SentryAttributeType.STRING.apiName(), id2)
            }
            val name2 = result.username
            if (name2 != null) {
                attributes["user.name"] = SentryLogEventAttributeValue(SentryAttributeType.STRING.apiName(), name2)
            }
            val email2 = result.email
            if (email2 != null) {
                attributes["user.email"] = SentryLogEventAttributeValue(SentryAttributeType.STRING.apiName(), email2)
            }
        }

        return attributes
    }

    override fun onMenuModeChange(menu: InAppConfigChangeHandler) {
        val actionBar = target as Toolbar
        val windowCallback = (actionBar.context as Activity).window.callback
        // A showing overflow menu is closed; otherwise the menu opens only if the window callback
        // agrees to prepare the panel.
        if (actionBar.isOverflowMenuShowing) {
            windowCallback.onPanelClosed(108, menu)
        } else if (windowCallback.onPreparePanel(0, null, menu)) {
            windowCallback.onMenuOpened(108, menu)
        }
    }

    override fun onApplyWindowInsets(view: View, insets: ViewCompatHolder): ViewCompatHolder {
        val layout = target as CollapsingToolbarLayout
        // The layout's own insets listener stores them only when it fits system windows, requests
        // a relayout only when the stored value changes, and consumes the system window insets.
        return ViewCompat.dispatchApplyWindowInsets(layout, insets)
    }

    override fun onPlaceSelected(it: Place) {
        val autocompleteFragment = this.target as MapFragment

        // A missing address or location leaves the previous selection or camera position
        // unchanged.
        it.formattedAddress?.let { address -> autocompleteFragment.address = address }

        it.location?.let { latLng ->
            MapFragment.moveCamera(autocompleteFragment, latLng)
        }
    }

    override fun onError(status: Status) {}

    /**
     * Failure and success both count down the latch, so a waiting thread is released whatever the
     * outcome.
     */
    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onMenuItemSelected(p0: InAppConfigChangeHandler, p1: MenuItem): Boolean {
        return false
    }

    override fun responseType(): Type {
        return target as Type
    }

    fun writeValue(
        objectWriter: BatchHelper,
        logger: ILogger,
        obj: Any?
    ) {
        val writer: ObjectWriter = objectWriter
        if (obj == null) {
            writer.nullValue()
            return
        }

        // Check order matters. Char and String come before the generic cases, and JsonSerializable
        // comes before Collection and Map, so a type implementing both uses its own serialize.
        // Collection is also checked before the array test.
        if (obj is Char) {
            objectWriter.value(obj.toString())
            return
        }
        if (obj is String) {
            val v: String = obj
            objectWriter.value(v)
            return
        }
        if (obj is Boolean) {
            val v: Boolean = obj
            objectWriter.value(v)
            return
        }
        if (obj is Number) {
            val v: Number = obj
            objectWriter.value(v)
            return
        }
        if (obj is Date) {
            val v: Date = obj
            // A Date or TimeZone that fails to serialize is written as JSON null, so the rest of
            // the document stays intact.
            try {
                objectWriter.value(DateUtils.getTimestamp(v))
            } catch (e: Exception) {
                logger.log(SentryLevel.ERROR, "Error when serializing Date", e)
                writer.nullValue()
            }
            return
        }
        if (obj is TimeZone) {
            val v: TimeZone = obj
            try {
                objectWriter.value(v.getID())
            } catch (e2: Exception) {
                logger.log(SentryLevel.ERROR, "Error when serializing TimeZone", e2)
                writer.nullValue()
            }
            return
        }
        if (obj is JsonSerializable) {
            val v: JsonSerializable = obj
            v.serialize(objectWriter, logger)
            return
        }
        if (obj is Collection<*>) {
            val v = obj
            writeCollection(objectWriter, logger, v)
            return
        }
        if (obj.javaClass.isArray) {
            @Suppress("UNCHECKED_CAST")
            val v: List<*> = Arrays.asList(*(obj as Array<Any?>))
            writeCollection(objectWriter, logger, v)
            return
        }
        if (obj is Map<*, *>) {
            val v = obj
            writeMap(objectWriter, logger, v)
            return
        }
        if (obj is Locale) {
            val v: Locale = obj
            objectWriter.value(v.toString())
            return
        }
        if (obj is AtomicIntegerArray) {
            val v: AtomicIntegerArray = obj
            val length = v.length()
            val value = ArrayList<Any?>(length)
            for (index in 0 until length) {
                value.add(Integer.valueOf(v.get(index)))
            }
            writeCollection(objectWriter, logger, value)
            return
        }
        if (obj is AtomicBoolean) {
            val v: AtomicBoolean = obj
            objectWriter.value(v.get())
            return
        }
        if (obj is URI) {
            val v: URI = obj
            objectWriter.value(v.toString())
            return
        }
        if (obj is InetAddress) {
            val v: java.net.InetAddress = obj
            objectWriter.value(v.toString())
            return
        }
        if (obj is UUID) {
            val v: UUID = obj
            objectWriter.value(v.toString())
            return
        }
        if (obj is Currency) {
            val v: Currency = obj
            objectWriter.value(v.toString())
            return
        }
        if (obj is Calendar) {
            val v = obj
            val value = JsonSerializationUtils.calendarToMap(v)
            writeMap(objectWriter, logger, value)
            return
        }
        if (obj.javaClass.isEnum) {
            objectWriter.value(obj.toString())
            return
        }
        // Unknown types go through the reflection serializer and the result is written again
        // recursively. Any failure writes the literal "[OBJECT]" instead of aborting the write.
        try {
            val objJ = target as JsonObjectSerializer
            objJ.serialize(objectWriter, logger, obj)
        } catch (j: Exception) {
            logger.log(SentryLevel.ERROR, "Failed serializing unknown object.", j)
            objectWriter.value("[OBJECT]")
        }
    }

    @Throws(IOException::class)
    fun writeCollection(
        objectWriter: BatchHelper,
        logger: ILogger,
        list: Collection<*>
    ) {
        val writer: ObjectWriter = objectWriter
        writer.beginArray()
        for (element in list) {
            writeValue(objectWriter, logger, element)
        }
        writer.endArray()
    }

    @Throws(IOException::class)
    fun writeMap(
        objectWriter: BatchHelper,
        logger: ILogger,
        map: Map<*, *>
    ) {
        objectWriter.beginObject()
        for (value in map.keys) {
            // Only String keys are written; entries with any other key type are silently dropped.
            if (value is String) {
                objectWriter.name(value)
                writeValue(objectWriter, logger, map[value])
            }
        }
        objectWriter.endObject()
    }

    fun hideKeyboard() {
        // A null target makes this a no-op.
        val v = target as View?
        if (v != null) {
            val imm = v.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    fun requestFocusAndShow() {
        val v = target as View?
        if (v != null) {
            var view: View? = null
            // A text editor takes focus itself. Otherwise the root's currently focused view is
            // used, and the content view is the last fallback.
            if (v.isInEditMode || v.onCheckIsTextEditor()) {
                v.requestFocus()
                view = v
            } else {
                view = v.rootView.findFocus()
            }

            if (view == null) {
                view = v.rootView.findViewById(android.R.id.content)
            }

            // The keyboard is shown only when the window has focus, and the request is posted to
            // the view's queue instead of running synchronously.
            if (view != null && view.hasWindowFocus()) {
                view.post(ShowImeRunnable(view, 0))
            }
        }
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun getRoot(): View = target as ConstraintLayout
}
