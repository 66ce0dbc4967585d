/*
 * Holds an integer kind and two untyped slots, and lets each method read those slots as whatever
 * types it needs. One object can therefore act as an action-mode callback wrapper, an Rx single
 * observer, a media data source factory, a camera surface callback, a Volley HTTP network, a
 * campaign file and image cache, a message sync runner, a WorkManager tag query or a card padding
 * helper. Each constructor picks the kind and fills the slots, and the methods matching that
 * layout are the only ones that work; most instance methods cast first or second and fail at
 * runtime on a holder built another way. The kind is read only by equals, hashCode and toString
 * (kind 27) and by onSuccess (kind 6). The companion methods need no instance state.
 */
package app.controller

import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.ActionMode.Callback as ActionModeCallback
import animated.AnimatedImageResult
import animated.HeaderListener
import app.controller.ApiManager
import app.common.CityClickCallback
import androidx.camera.core.processing.TargetUtils as SurfaceUtils
import component.ComponentHandler
import app.util4.ComponentContainer
import coroutines.CoroutineLauncher
import androidx.room.util.query as dbQuery
import com.bumptech.glide.load.Options as DecodeOptions
import androidx.appcompat.app.AppCompatCallback as ActionModeListener
import delegate.FadeListener
import androidx.appcompat.app.AppCompatAccess as ServiceContextHolder
import androidx.appcompat.app.AppCompatDelegate
import discovery.DiscoveryConfig
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions as ErrorReporter
import android.util.Log as LogUtils
import io.reactivex.functions.Consumer
import handler.MessageHandler
import holder.ThreadSafeHolder
import app.transport2.KeyStoreHttpStack
import app.logger.Logger3 as Logger
import app.dispatch3.FileManagerLogSupplier
import app.dispatch3.FileManagerMessageSupplier
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request as HttpRequest
import com.android.volley.NetworkResponse
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.HttpResponse
import com.android.volley.toolbox.VolleyAccess as SnackbarMaker
import com.android.volley.VolleyLog
import io.reactivex.SingleObserver
import io.reactivex.internal.operators.single.SingleDoOnSuccess as ConsumerHolder
import io.reactivex.internal.operators.single.RxSingleAccess
import options.ComponentOptions
import androidx.core.util.Pair as ValuePair
import app.productcell.ProductCellView
import app.productcell.ProductLikeLambda
import profiler.StmtHandleProfiler
import androidx.media3.datasource.DefaultHttpDataSource.Factory as ProviderHolder
import app.dispatch2.PushActionHandler
import app.dispatch2.PushHelper
import app.pelrotro.PelroTroInstanceRegistry
import pelrotro.PelroTroLogBlock
import app.pelrotro.PelroTroSyncUtils
import registrar.LazyRegistrar
import app.sync.InstanceRegistry
import androidx.media3.datasource.DefaultDataSource as DefaultRenderer
import androidx.media3.datasource.DataSource as Renderer
import androidx.media3.datasource.DataSource.Factory as RendererFactory
import retry.RetryInfo
import androidx.room.RoomSQLiteQuery
import app.models.SdkInstance
import app.log.SegmentLogger
import app.log.storage.FolderHandler
import app.concurrent.CameraLogger
import app.concurrent.NamedThreadFactory
import androidx.camera.core.processing.util.OutConfig as ListenerEntry
import androidx.camera.core.SurfaceProcessor
import androidx.camera.core.SurfaceOutput
import com.elmerio.coroutines.MultiTaskLambda
import token.TokenHolder
import app.campaign2.SdkUtils
import androidx.core.view.ViewCompat as InsetsHelper
import androidx.core.view.ViewCompat as ViewCompatHolder
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode as ViewModelDelegate
import androidx.camera.core.processing.concurrent.CameraProcessingAccess
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SentryEnvelopeHeader
import io.sentry.SentryEnvelopeItem
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.net.Uri
import android.os.BaseBundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.ProcessingException
import androidx.cardview.widget.CardView
import androidx.cardview.widget.CardViewAccess
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.android.volley.AuthFailureError
import com.android.volley.ClientError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.elmerio.models.BaseProduct
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The kind is fixed once built, but first and second are var because several secondary
 * constructors delegate here with nulls and then assign the slots in their bodies.
 */
class MultiTypeHolder(
    val kind: Int,
    var first: Any?,
    var second: Any?
) : MessageHandler,
    SuccessCallback<Any?>(),
    RendererFactory,
    androidx.viewbinding.ViewBinding,
    ActionModeCallback {

    /**
     * Both slots start null. Any method that casts a slot fails until the caller assigns first or
     * second through the public properties.
     */
    constructor(
        kind: Int,
        flag: Boolean
    ) : this(kind, first = null, second = null)

    /**
     * The arguments are stored crosswise: the parameter named first lands in the second slot and
     * the parameter named second lands in the first.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag1: Boolean,
        kind: Int
    ) : this(kind, first = second, second = first)

    /**
     * Kind 24 keeps the two token strings, with the first argument in first and the second
     * argument in second.
     */
    constructor(fcmToken: String, oemToken: String) : this(
        24, fcmToken as Any, oemToken as Any
    )

    /**
     * Kind 22 pairs a new, empty HashMap in first with the given token holder in second.
     */
    constructor(tokenHolder: TokenHolder) : this(
        22, HashMap<Any?, Any?>() as Any, tokenHolder as Any
    )

    /**
     * Kind 13 keeps the API manager in first and a PushActionHandler built on the SDK instance in
     * second.
     */
    constructor(sdkInstance: SdkInstance, apiManager: ApiManager) : this(
        13, apiManager as Any, PushActionHandler(sdkInstance, 4) as Any
    )

    constructor(sdkInstance: SdkInstance) : this(
        25, sdkInstance as Any, Any()
    )

    /**
     * Kind 0 keeps the Room database in first; getTagsForWorkSpecId reads only that slot.
     */
    constructor(database: WorkDatabase_Impl) : this(
        0, database as Any, DatabaseAdapter(database, 6) as Any
    ) {
        DatabaseStatement(database, 19)
    }

    /**
     * The primary constructor has already set both slots to null. Each requireNonNull runs before
     * its assignment, so a null header or item list throws with the given message before anything
     * is stored.
     */
    constructor(header: SentryEnvelopeHeader?, items: List<*>?) : this(
        19, first = null, second = null
    ) {
        io.sentry.util.Objects.requireNonNull(header, "SentryEnvelopeHeader is required.")
        this.first = header
        io.sentry.util.Objects.requireNonNull(items, "SentryEnvelope items are required.")
        this.second = items
    }

    constructor(apiManager: ApiManager) : this(
        8, apiManager as Any, TokenHolder() as Any
    )

    /**
     * The kind comes from the caller and chooses the slot layout, so one signature serves two
     * layouts.
     */
    constructor(context: Context, sdkInstance: SdkInstance, kind: Int) : this(
        kind, first = null, second = null
    ) {
        // Kind 23 keeps the raw context and SDK instance. Any other kind keeps the SDK instance
        // plus a FolderHandler, which is the layout deleteHtmlFolders, deleteFolders, getGifFile,
        // getImage and getMediaUri cast to.
        when (kind) {
            23 -> {
                this.first = context
                this.second = sdkInstance
            }
            else -> {
                this.first = sdkInstance
                this.second = FolderHandler(context, sdkInstance)
            }
        }
    }

    /**
     * Kind 7 keeps the container in first and bundles the handler, options, a log action and a
     * fresh concurrent map into one FileEntry in second.
     */
    constructor(container: ComponentContainer, handler: ComponentHandler, options: ComponentOptions) : this(
        7, first = null, second = null
    ) {
        val logAction = ExecutionLogAction(7)
        val fileEntry = FileEntry()
        fileEntry.handler = handler
        fileEntry.options = options
        fileEntry.logAction = logAction
        // A ConcurrentHashMap accepts neither null keys nor null values, so any later writes into
        // entries must avoid nulls.
        fileEntry.entries = ConcurrentHashMap<Any, Any>()
        this.first = container
        this.second = fileEntry
    }

    /**
     * Builds a kind 19 envelope from parts: the header is made from the id and SDK version with a
     * null third argument, and the single item goes into a one-element list.
     */
    constructor(id: SentryId?, sdkVersion: SdkVersion?, item: SentryEnvelopeItem?) : this(
        19, SentryEnvelopeHeader(id, sdkVersion, null) as Any, null
    ) {
        val items = ArrayList<SentryEnvelopeItem?>(1)
        items.add(item)
        this.second = items
    }

    /**
     * Kind 11 is the layout createDataSource reads: a Context in first and an HTTP data source
     * factory in second.
     */
    constructor(context: Context) : this(
        11, first = null, second = null
    ) {
        val providerHolder = ProviderHolder()
        // The application context is kept rather than the given one, so the holder does not keep
        // an activity alive.
        this.first = context.applicationContext
        this.second = providerHolder
    }

    /**
     * Kind 14 is the layout performRequest reads: the HTTP stack in first and a byte buffer pool
     * in second.
     */
    constructor(stack: KeyStoreHttpStack) : this(
        14, first = null, second = null
    ) {
        // The pool lets response bodies be read into reused buffers. The argument is the pool's
        // size limit in bytes, so it holds at most 4096 bytes of idle buffers.
        val pool = ByteArrayPool(4096)
        this.first = stack
        this.second = pool
    }

    /**
     * The kind chooses which pair of objects fills the slots. Kind 5 is the layout execute reads.
     */
    constructor(kind: Int) : this(kind, first = null, second = null) {
        when (kind) {
            5 -> {
                // The pool has 10 core threads, at most 100 threads and a 60 second keep-alive.
                // Because the LinkedBlockingQueue is unbounded, tasks beyond the 10 busy core
                // threads wait in the queue rather than start extra threads.
                first = ThreadPoolExecutor(
                    10,
                    100,
                    60L,
                    TimeUnit.SECONDS,
                    LinkedBlockingQueue(),
                    NamedThreadFactory("Location-Task", 0)
                )
                (first as ThreadPoolExecutor).allowCoreThreadTimeOut(true)

                // The delayed-task executor keeps 10 core threads, each named through the same
                // thread factory.
                second = ScheduledThreadPoolExecutor(
                    10,
                    NamedThreadFactory("Loc-Task-Delay", 0)
                )
                val executor = second as ScheduledThreadPoolExecutor
                executor.setKeepAliveTime(60L, TimeUnit.SECONDS)
                // With core timeout on, idle threads in both executors end after 60 seconds, so an
                // idle holder can drop to zero threads and start new ones on demand.
                executor.allowCoreThreadTimeOut(true)
            }
            28 -> {
                // Kind 28 keeps two LinkedHashMaps, so iteration follows insertion order in each.
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                // Any other kind gets a profiler in first and a ThreadSafeHolder with argument 16
                // in second.
                first = StmtHandleProfiler(0)
                second = ThreadSafeHolder(16)
            }
        }
    }

    /**
     * Kind 10 keeps the card view in second and leaves first null; setShadowPadding reads only
     * second.
     */
    constructor(cardView: CardView) : this(
        10, first = null, second = cardView as Any
    )

    /**
     * The wrapped callback in first sees the ending mode first. The AppCompat delegate in second
     * is then torn down: pending popup callbacks are removed, the bar fades out, the host callback
     * is told, the mode is cleared, and insets are re-dispatched.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        (this.first as ActionModeCallback).onDestroyActionMode(mode)
        // The accessor wraps the delegate and holds no state of its own, so every read and write
        // below goes to the delegate's fields.
        val serviceContextHolder =
            ServiceContextHolder(this.second as AppCompatDelegate)
        // A popup-style action mode has a posted show or hide runnable on the decor view; removing
        // it stops that runnable from firing after the mode has ended.
        if (serviceContextHolder.actionModePopup != null) {
            serviceContextHolder.window
                .decorView
                .removeCallbacks(serviceContextHolder.hideAction)
        }
        if (serviceContextHolder.actionModeView != null) {
            // Any fade still running is cancelled before the new one starts, so two animators
            // never drive the same view's alpha.
            val previousAnimator = serviceContextHolder.fadeAnimator
            if (previousAnimator != null) {
                previousAnimator.cancel()
            }
            val animate = ViewCompatHolder.animate(serviceContextHolder.actionModeView)
            // The view fades to alpha 0. The FadeListener built on this holder handles the end of
            // the animation.
            animate.alpha(0.0f)
            serviceContextHolder.fadeAnimator = animate
            animate.setListener(
                FadeListener(
                    this, 2
                )
            )
        }
        (serviceContextHolder.callback as ActionModeListener).onSupportActionModeFinished(serviceContextHolder.actionMode)
        serviceContextHolder.actionMode = null
        InsetsHelper.requestApplyInsets(serviceContextHolder.subDecor)
        serviceContextHolder.endActionMode()
    }

    /**
     * Insets are requested again before the wrapped callback prepares the menu, so the layout
     * under the bar is re-measured for the bar's current size.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        val serviceContextHolder =
            ServiceContextHolder(this.second as AppCompatDelegate)
        InsetsHelper.requestApplyInsets(serviceContextHolder.subDecor)
        return (first as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return (first as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    /**
     * Kind with a SingleObserver in first: the subscription is passed downstream unchanged.
     */
    override fun onSubscribe(disposable: Disposable) {
        (first as SingleObserver<Any?>).onSubscribe(disposable)
    }

    /**
     * The HTTP factory in second serves network URIs, and DefaultDataSource routes other schemes
     * such as file, asset and content to its built-in sources.
     */
    override fun createDataSource(): Renderer {
        return DefaultRenderer(
            first as Context,
            (second as ProviderHolder).createDataSource()
        )
    }

    // Kind 27 behaves as a value pair.
    override fun equals(other: Any?): Boolean {
        // Any other kind keeps identity equality from the superclass.
        return if (kind != 27) {
            super.equals(other)
        } else {
            // Only an androidx Pair can compare equal to a kind 27 holder. Its elements are
            // compared with ==, which calls equals and treats two nulls as equal.
            if (other !is ValuePair<*, *>) {
                return false
            }
            other.first == this.first && other.second == this.second
        }
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return (first as ActionModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * As a view binding, the root view is first, which must be a FrameLayout.
     */
    override fun getRoot(): View {
        return first as FrameLayout
    }

    /**
     * A null set does nothing. Every element must be a String, or the loop fails on the cast.
     */
    fun deleteHtmlFolders(dirs: Set<*>?) {
        if (dirs != null) {
            for (dir in dirs as Set<String>) {
                // Each directory is logged and then only its html subfolder is deleted; for
                // example, dir "abc" removes "abc/html" and leaves the rest of "abc".
                Logger.log(
                    (first as SdkInstance).logger, 3, null, null,
                    FileManagerLogSupplier(
                        this, dir, 1
                    ), 6
                )
                (second as FolderHandler).deleteFolder("$dir/html")
            }
        }
    }

    /**
     * Kind 27 hashes like an androidx Pair: the XOR of both element hashes, with null counted as
     * 0. For example, element hashes 5 and 3 give 6. Swapping the elements gives the same hash.
     */
    override fun hashCode(): Int {
        return if (kind != 27) {
            super.hashCode()
        } else {
            val first = this.first
            val hashC = first?.hashCode() ?: 0

            (hashC xor (second?.hashCode() ?: 0))
        }
    }

    /**
     * The message is logged once before the null check, so it is written even when dirs is null.
     * Each element is then deleted whole.
     */
    fun deleteFolders(dirs: Set<*>?) {
        Logger.log(
            (first as SdkInstance).logger, 0, null, null,
            FileManagerMessageSupplier(
                this, 3
            ), 7
        )
        if (dirs != null) {
            for (dir in dirs as Set<String>) {
                (second as FolderHandler).deleteFolder(dir)
            }
        }
    }

    /**
     * The order follows the manifest meta-data keys that discoverRegisterarsInManifest returns.
     * Each class name is wrapped without being loaded here.
     */
    fun discoverComponentRegistrars(): ArrayList<LazyRegistrar> {
        val registrars = ArrayList<LazyRegistrar>()
        // first must be a Context and second a DiscoveryConfig.
        for (className in discoverRegisterarsInManifest(first as Context, second as DiscoveryConfig)) {
            registrars.add(LazyRegistrar(className, 1))
        }
        return registrars
    }

    override fun onProductAction() {
        // The coroutine runs in the cell's own scope, so it is cancelled with that scope. The
        // product in second is passed to the like action.
        val productCellView = this.first as ProductCellView
        CoroutineLauncher.launch(productCellView.coroutineScope, null, null, { scope: Any? -> ProductLikeLambda(productCellView, this.second as BaseProduct)(scope as kotlinx.coroutines.CoroutineScope) }, 3)
    }

    /**
     * Needs the kind 5 layout. Any throwable from the cast or from execute, such as a rejection
     * after shutdown, is logged and the runnable is dropped without running.
     */
    fun execute(runnable: Runnable) {
        try {
            (this.first as ThreadPoolExecutor).execute(runnable)
        } catch (throwable: Throwable) {
            LogUtils.e("ExecutorUtil", "ExecutorUtil fatal error")
        }
    }

    fun syncMessages(
        context: Context,
        forceSync: Boolean
    ) {
        // The lock is the object in second, so concurrent syncs on holders sharing that object run
        // one at a time. second must be non-null or the call throws before syncing.
        synchronized(this.second!!) {
            try {
                Logger.log(
                    (this.first as SdkInstance).logger,
                    0,
                    null,
                    null,
                    PelroTroLogBlock(this, 1),
                    7
                )
                val pelroTroPayloadHandler =
                    PelroTroInstanceRegistry.getDataController(context, this.first as SdkInstance)
                // A forced sync uses a fixed 900000 ms window, which is 15 minutes. Otherwise the
                // window comes from the current config.
                val syncIntervalMillis: Long = if (forceSync) {
                    900000L
                } else {
                    PelroTroSyncUtils.getSyncInterval(InstanceRegistry.getConfig())
                }
                // A sync is skipped only if this process has already synced and the last sync time
                // plus the window is still in the future. For example, last sync at T with a
                // 900000 ms window skips at T+600000 and fetches at T+900001. Before the first
                // success in a process, it always fetches.
                if (PelroTroInstanceRegistry.getCache(this.first as SdkInstance).hasSynced &&
                    pelroTroPayloadHandler.localRepository.getLastSyncTime() + syncIntervalMillis > System.currentTimeMillis()
                ) {
                    Logger.log(
                        (this.first as SdkInstance).logger,
                        0,
                        null,
                        null,
                        PelroTroLogBlock(this, 2),
                        7
                    )
                    return
                }
                val list = pelroTroPayloadHandler.fetchPayloads(forceSync).payloads
                processPayloads(context, list)
                // hasSynced is set only after every payload has been processed. If anything
                // throws, it stays false and the next call fetches again.
                PelroTroInstanceRegistry.getCache(this.first as SdkInstance).hasSynced = true
            } catch (e: Exception) {
                // A disabled-network error is logged without the exception. Any other exception is
                // logged with it, and neither is rethrown.
                if (e is NetworkRequestDisabledException) {
                    Logger.log(
                        (first as SdkInstance).logger,
                        1,
                        null,
                        null,
                        PelroTroLogBlock(this, 3),
                        6
                    )
                } else {
                    Logger.log(
                        (first as SdkInstance).logger,
                        1,
                        e,
                        null,
                        PelroTroLogBlock(this, 4),
                        4
                    )
                }
            }
        }
    }

    /** The form [syncMessages] is called in from Java. */
    fun refreshCampaigns(context: Context, forceSync: Boolean) = syncMessages(context, forceSync)

    /**
     * Files are cached per campaign under the SHA-256 hash of the URL plus ".gif", so the same URL
     * reuses its file and the network is not touched.
     */
    fun getGifFile(
        imageUrl: String,
        campaignId: String
    ): File? {
        val folderHandler = this.second as FolderHandler
        return try {
            val fileName = SdkUtils.sha256Hash(imageUrl) + ".gif"
            if (folderHandler.fileExists(campaignId, fileName)) {
                return folderHandler.getFile(campaignId, fileName)
            }
            // `use` closes the download stream even when saveFile throws. The method returns
            // whatever saveFile returns.
            val inputStream: InputStream = URL(imageUrl).openStream()
            inputStream.use { folderHandler.saveFile(campaignId, fileName, it) }
        } catch (t: Throwable) {
            // Any throwable, from hashing, opening the URL or saving, is logged and turned into a
            // null result.
            Logger.log(
                (first as SdkInstance).logger,
                1,
                t,
                null,
                FileManagerMessageSupplier(
                    this,
                    5
                ),
                4
            )
            null
        }
    }

    /**
     * Errors pass straight to the downstream SingleObserver in first.
     */
    override fun onError(e: Throwable) {
        (this.first as SingleObserver<Any?>).onError(e)
    }

    /**
     * first must be an OutConfig. When its targets value equals 2 and the failure is a
     * cancellation, the method returns without a warning. Any other failure is logged as a warning
     * with the readable target name.
     */
    override fun onFailure(t: Throwable) {
        val selfWorkspaceId = (first as ListenerEntry).targets
        if (selfWorkspaceId == 2 && t is CancellationException) {
            CameraLogger.isLoggable(3, "DualSurfaceProcessorNode")
            return
        }
        CameraLogger.w(
            "DualSurfaceProcessorNode",
            "Downstream node failed to provide Surface. Target: " + SurfaceUtils.getHumanReadableName(
                selfWorkspaceId
            ),
            t
        )
    }

    /**
     * Kind 6 sends the surface to the processor of the node in second and never reaches the Rx
     * path below.
     */
    override fun onSuccess(result: Any?) {
        when (this.kind) {
            6 -> {
                val surfaceRequest = result as SurfaceOutput
                // A ProcessingException from the processor is logged and swallowed. Other
                // exceptions propagate to the caller.
                try {
                    (CameraProcessingAccess.surfaceProcessor(this.second as ViewModelDelegate) as SurfaceProcessor).onOutputSurface(surfaceRequest)
                } catch (e: ProcessingException) {
                    CameraLogger.e(
                        "DualSurfaceProcessorNode",
                        "Failed to send SurfaceOutput to SurfaceProcessor.",
                        e
                    )
                }
                return
            }
        }
        // Any other kind acts as a doOnSuccess step: the consumer from the operator in second runs
        // first, then the value goes downstream to first.
        val singleObserver: SingleObserver<Any?> = this.first as SingleObserver<Any?>
        try {
            (RxSingleAccess.onSuccess(this.second as ConsumerHolder<*>) as Consumer<Any?>).accept(result)
        } catch (th: Throwable) {
            // Fatal errors such as VirtualMachineError are rethrown. Any other failure goes to
            // onError, and onSuccess is skipped, so downstream sees exactly one terminal event.
            ErrorReporter.throwIfFatal(th)
            singleObserver.onError(th)
            return
        }
        singleObserver.onSuccess(result as Any)
    }

    /**
     * Like onProductAction, but the coroutine runs MultiTaskLambda with the product from second.
     */
    override fun onProductSecondaryAction() {
        val productCellView = this.first as ProductCellView
        CoroutineLauncher.launch(productCellView.coroutineScope, null, null, MultiTaskLambda(productCellView, this.second as BaseProduct, null, 2) as Function2<*, *, *>, 3)
    }

    /**
     * Needs the SDK-plus-FolderHandler layout. Returns null when nothing is found or on any
     * throwable, which is logged.
     */
    fun getImage(
        context: Context,
        imageUrl: String,
        campaignId: String
    ): Bitmap? {
        val sdkInstance = this.first as SdkInstance
        return try {
            if (imageUrl.startsWith("https://", false) || imageUrl.startsWith(
                    "http://",
                    false
                )
            ) {
                // Images are cached per campaign under the bare SHA-256 hash of the URL, with no
                // extension, unlike getGifFile.
                val sha256mString = SdkUtils.sha256Hash(imageUrl)
                val folderHandler = this.second as FolderHandler
                if (folderHandler.fileExists(campaignId, sha256mString)) {
                    return BitmapFactory.decodeFile(
                        folderHandler.getFilePath(
                            campaignId, sha256mString
                        )
                    )
                }
                Logger.log(
                    sdkInstance.logger, 0, null, null,
                    FileManagerLogSupplier(
                        this, imageUrl, 3
                    ), 7
                )
                // A downloaded bitmap is saved to the cache before it is returned. A null download
                // falls through to the null result.
                val bitmap2 = SdkUtils.downloadImage(imageUrl)
                if (bitmap2 != null) {
                    folderHandler.saveImage(bitmap2, campaignId, sha256mString)
                    return bitmap2
                }
            } else {
                // Any other string is taken as a drawable resource name in the app's package.
                // getIdentifier returns 0 when no such drawable exists, and that also gives null.
                val resourceId = context.resources.getIdentifier(
                    imageUrl, "drawable", context.packageName
                )
                if (resourceId != 0) {
                    return BitmapFactory.decodeResource(context.resources, resourceId)
                }
            }
            null
        } catch (th2: Throwable) {
            Logger.log(
                sdkInstance.logger, 1, th2, null,
                FileManagerMessageSupplier(
                    this, 6
                ), 4
            )
            null
        }
    }

    /**
     * Needs the kind 0 layout. If a Sentry span is active, the query is traced as a child span.
     */
    fun getTagsForWorkSpecId(id: String): ArrayList<String> {
        val database: WorkDatabase = first as WorkDatabase_Impl
        val transactionTracingSpan = Sentry.getSpan()
        var startChild: ISpan? = null
        if (transactionTracingSpan != null) {
            startChild = transactionTracingSpan.startChild("db.sql.room", "androidx.work.impl.model.WorkTagDao")
        }
        // The query comes from Room's shared pool with one bind slot. DISTINCT removes duplicate
        // tags; an unknown id gives an empty list.
        val acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        acquire.bindString(1, id)
        // Room rejects this blocking call when it runs inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = dbQuery(database, acquire, false)
        return try {
            val tags = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            tags
        } finally {
            cursor.close()
            if (startChild != null) {
                startChild.finish()
            }
            acquire.release()
        }
    }

    /**
     * Uses the same per-campaign cache key as getImage, the bare URL hash. The URI points to the
     * cached file and is built without downloading when that file exists.
     */
    fun getMediaUri(
        url: String,
        campaignId: String
    ): Uri? {
        val folderHandler = second as FolderHandler
        val sdkInstance = first as SdkInstance
        Logger.log(
            sdkInstance.logger, 0, null, null, CityClickCallback(
                this, campaignId, url, 14
            ), 7
        )
        return try {
            val fileName = SdkUtils.sha256Hash(url)
            if (folderHandler.fileExists(campaignId, fileName)) {
                Uri.fromFile(folderHandler.getFile(campaignId, fileName))
            } else {
                val inputStream: InputStream = URL(url).openStream()
                Logger.log(sdkInstance.logger, 0, null, null, FileManagerLogSupplier(this, campaignId, 4), 7)
                val savedFile = inputStream.use { folderHandler.saveFile(campaignId, fileName, it) }
                // A null saveFile result gives a null URI. Any throwable is logged and also gives
                // null.
                if (savedFile == null) {
                    null
                } else {
                    inputStream.close()
                    Uri.fromFile(savedFile)
                }
            }
        } catch (th2: Throwable) {
            Logger.log(
                sdkInstance.logger, 1, th2, null,
                FileManagerMessageSupplier(
                    this, 0
                ), 4
            )
            null
        }
    }

    /**
     * Each loop pass is one attempt. The loop ends only by returning a response or by throwing
     * once the retry policy gives up. Times reported in responses are measured from before the
     * first attempt, so they include retries.
     */
    fun performRequest(request: HttpRequest<*>): NetworkResponse {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        while (true) {
            var raw: HttpResponse? = null
            var byteArray: ByteArray? = null
            try {
                val cacheEntry = request.cacheEntry
                val map: Map<String, String>
                // With no cache entry, the request carries no conditional headers.
                if (cacheEntry == null) {
                    map = Collections.emptyMap<String, String>()
                } else {
                    val headers = HashMap<String, String>()
                    val etag = cacheEntry.etag
                    if (etag != null) {
                        // A cached ETag lets the server answer 304 when the resource has not
                        // changed.
                        headers["If-None-Match"] = etag
                    }
                    val lastModified = cacheEntry.lastModified
                    // A lastModified of 0 or less omits the header. Dates are formatted in the
                    // HTTP date format in GMT, and Locale.US keeps day and month names in English
                    // whatever the device language.
                    if (lastModified > 0L) {
                        val simpleDateFormat = SimpleDateFormat(
                            "EEE, dd MMM yyyy HH:mm:ss 'GMT'",
                            Locale.US
                        )
                        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
                        headers["If-Modified-Since"] = simpleDateFormat.format(Date(lastModified))
                    }
                    map = headers
                }
                raw = (first as KeyStoreHttpStack).performRequest(request, map)
                val statusCode = raw.statusCode
                val headerList = Collections.unmodifiableList(raw.headers)
                // A 304 answer returns a not-modified response built from the cache entry. No body
                // is read.
                if (statusCode == 304) {
                    SystemClock.elapsedRealtime()
                    return SnackbarMaker.notModifiedResponse(request, SystemClock.elapsedRealtime() - elapsedRealtime, headerList)
                }

                val contentStream = raw.content as InputStream?
                byteArray = if (contentStream != null) {
                    SnackbarMaker.inputStreamToBytes(
                        contentStream,
                        raw.contentLength,
                        second as ByteArrayPool
                    )
                } else {
                    ByteArray(0)
                }
                val lifetime = SystemClock.elapsedRealtime() - elapsedRealtime
                // The summary is logged whenever debug logging is on or the request has taken more
                // than 3000 ms overall. Reading currentRetryCount requires a DefaultRetryPolicy.
                if (VolleyLog.DEBUG || lifetime > 3000L) {
                    val responseSize: Any = byteArray?.size ?: "null"
                    VolleyLog.d(
                        "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                        request,
                        lifetime,
                        responseSize,
                        statusCode,
                        (request.retryPolicy as DefaultRetryPolicy).currentRetryCount
                    )
                }
                // Any status outside 200 to 299 throws an IOException here so that it is handled
                // by the shared error handling below, where raw and byteArray are already set.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                SystemClock.elapsedRealtime()
                return NetworkResponse(
                    statusCode,
                    byteArray,
                    false,
                    SystemClock.elapsedRealtime() - elapsedRealtime,
                    headerList
                )
            } catch (iOException: IOException) {
                val retryInfo: RetryInfo
                // A socket timeout is always retried while the policy allows.
                if (iOException is SocketTimeoutException) {
                    retryInfo = RetryInfo(
                        "socket",
                        TimeoutError(), false, 13
                    )
                } else {
                    // A malformed URL is never retried; it leaves as a RuntimeException.
                    if (iOException is MalformedURLException) {
                        val rte =
                            "Bad URL ".plus(request.url)
                        throw RuntimeException(rte, iOException)
                    }
                    // raw is non-null when the server answered. If it is null, the failure
                    // happened before any response arrived.
                    if (raw != null) {
                        val statusCode =
                            raw.statusCode
                        VolleyLog.e(
                            "Unexpected response code %d for %s",
                            statusCode,
                            request.url
                        )
                        // A null byteArray means the failure happened while reading the body, so
                        // it is retried as a network error.
                        if (byteArray != null) {
                            val headerList = Collections.unmodifiableList(raw.headers)
                            SystemClock.elapsedRealtime()
                            val networkResponse =
                                NetworkResponse(
                                    statusCode, byteArray, false,
                                    SystemClock.elapsedRealtime() - elapsedRealtime,
                                    headerList
                                )
                            // 401 and 403 are retried as auth failures. Any other 4xx throws
                            // ClientError at once. 5xx is retried only if the request allows
                            // server-error retries. Any other code throws ServerError; for
                            // example, a 302 throws ServerError and a 404 throws ClientError.
                            if (statusCode != 401 && statusCode != 403) {
                                if (statusCode >= 400 && statusCode <= 499) {
                                    throw ClientError(networkResponse)
                                }
                                if (statusCode < 500 || statusCode > 599 || !request.shouldRetryServerErrors()) {
                                    throw ServerError(networkResponse)
                                }
                                retryInfo = RetryInfo(
                                    "server",
                                    ServerError(networkResponse), false, 13
                                )
                            } else {
                                retryInfo = RetryInfo(
                                    "auth",
                                    AuthFailureError(networkResponse), false, 13
                                )
                            }
                        } else {
                            retryInfo = RetryInfo(
                                "network",
                                NetworkError(), false, 13
                            )
                        }
                    } else {
                        // Connection failures are retried only if the request allows it; otherwise
                        // NoConnectionError is thrown with the cause attached.
                        if (!request.shouldRetryConnectionErrors()) {
                            throw NoConnectionError(iOException)
                        }
                        retryInfo = RetryInfo(
                            "connection",
                            NoConnectionError(), false, 13
                        )
                    }
                }
                // The prefix starts the request marker, for example "socket-retry [timeout=2500]".
                // timeoutMs is read before retry changes it, so the marker shows the timeout of
                // the failed attempt.
                val v = retryInfo.logPrefix as String
                val retryPolicy = request.retryPolicy
                val timeoutMs = request.timeoutMs
                try {
                    val error =
                        retryInfo.error as VolleyError
                    // The request's retry policy must be a DefaultRetryPolicy, or the cast fails.
                    val defaultRetryPolicy = retryPolicy as DefaultRetryPolicy
                    // The counter is incremented before the comparison. With maxNumRetries 1, the
                    // first failure retries and the second gives up.
                    // The timeout grows by its own product with the multiplier before the retry
                    // limit is checked. For example, 2500 ms with multiplier 1.0 becomes 5000 ms,
                    // then 10000 ms.
                    // A give-up throw is caught just below, so the give-up marker is added before
                    // the error leaves the method.
                    defaultRetryPolicy.retry(error)
                } catch (volleyError: VolleyError) {
                    // After the give-up marker is added, the same error leaves the method and ends
                    // the loop.
                    val builder2 = StringBuilder()
                    builder2.append("-timeout-giveup [timeout=")
                    builder2.append(timeoutMs)
                    builder2.append(']')
                    request.addMarker(v + builder2.toString())
                    throw volleyError
                }
                // On the retry path, a marker is added and the loop starts the next attempt with
                // the policy's new timeout.
                val builder3 = StringBuilder()
                builder3.append("-retry [timeout=")
                builder3.append(timeoutMs)
                builder3.append(']')
                request.addMarker(v + builder3.toString())
            }
        }
    }


    override fun toString(): String {
        // Kind 27 prints like an androidx Pair: "Pair{" then both elements separated by one space.
        // For example, "x" and 3 give "Pair{x 3}".
        return if (this.kind != 27) {
            super.toString()
        } else {
            val sb = StringBuilder("Pair{")
            sb.append(this.first)
            sb.append(" ")
            sb.append(this.second)
            sb.append("}")
            sb.toString()
        }
    }

    /**
     * Needs the kind 10 layout. The shadow insets are stored first, then the card's real padding
     * is set to shadow plus content padding on each side. For example, shadow (4, 6, 4, 6) with
     * content padding 10 on every side gives padding (14, 16, 14, 16).
     */
    fun setShadowPadding(i: Int, i2: Int, i3: Int, i4: Int) {
        val cardView = second as CardView
        CardViewAccess.shadowBounds(cardView).set(i, i2, i3, i4)
        val rect = CardViewAccess.contentPadding(cardView)
        superSetPadding(
            cardView,
            i + rect.left, i2 + rect.top, i3 + rect.right, i4 + rect.bottom
        )
    }

    /**
     * Every payload must be a Map of String to String. Each one is logged and passed, in list
     * order, to the shared PushHelper.
     */
    fun processPayloads(
        context: Context,
        payloads: List<*>
    ) {
        Logger.log((this.first as SdkInstance).logger, 0, null, null, PelroTroLogBlock(this, 5), 7)
        for (payload in payloads as List<Map<String, String>>) {
            Logger.log((this.first as SdkInstance).logger, 0, null, null, PelroTroLogBlock(this, 8, payload), 7)
            // Lazily creates the shared push helper.
            val pushHelper = PushHelper.instance ?: synchronized(PushHelper::class.java) {
                // The second read happens inside the class lock, so two threads that both see no
                // instance still create only one.
                var created = PushHelper.instance
                if (created == null) {
                    created = PushHelper(0)
                }
                PushHelper.instance = created
                created
            }
            pushHelper.handlePushMap(context, payload)
        }
    }

    companion object {
        /** CardView's own super.setPadding (its private delegate calls it through a synthetic accessor). */
        private fun superSetPadding(cardView: CardView, left: Int, top: Int, right: Int, bottom: Int) {
            // The accessor is static and takes the card plus four ints, so it is invoked with a
            // null receiver. If the method is not found, a NoSuchMethodException reaches the
            // caller.
            val method = CardView::class.java.getDeclaredMethod(
                "access\$001", CardView::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
            )
            method.isAccessible = true
            method.invoke(null, cardView, left, top, right, bottom)
        }

        /**
         * ImageDecoder is available only from API 28. HeaderListener receives the two sizes and
         * the decode options and applies them as the header is read.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedImage(
            source: ImageDecoder.Source,
            i: Int,
            i2: Int,
            decodeOptions: DecodeOptions
        ): AnimatedImageResult {
            val decodeDrawable = ImageDecoder.decodeDrawable(source, HeaderListener(i, i2, decodeOptions))
            // A source that decodes to a still drawable produces an IOException instead of a
            // result.
            if (decodeDrawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $decodeDrawable")
            }
            return AnimatedImageResult(decodeDrawable, 3)
        }

        /**
         * The new thread takes the calling thread's name, so its log lines carry the same thread
         * name. If the thread cannot be created or started, the error is logged and the task never
         * runs.
         */
        @JvmStatic
        fun runOnNewThread(futureTask: FutureTask<*>) {
            try {
                var thread = Thread(futureTask)
                thread.name = Thread.currentThread().name
                thread.start()
            } catch (throwable: Throwable) {
                LogUtils.e("ExecutorUtil", "ExecutorUtil futureTask error")
            }
        }

        /**
         * Reads the meta-data of the service class named by the config from the app's manifest.
         * Any lookup failure gives an empty list with a logcat warning rather than an exception.
         */
        private fun discoverRegisterarsInManifest(
            context: Context,
            discoveryConfig: DiscoveryConfig
        ): List<String> {
            val serviceClass = discoveryConfig.serviceClass as Class<*>
            var metadata: BaseBundle? = null
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    SentryLogcatAdapter.w(
                        "ComponentDiscovery",
                        "Context has no PackageManager.",
                    )
                } else {
                    // getServiceInfo throws NameNotFoundException when the service is not
                    // declared, and that is caught below.
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(
                            context,
                            serviceClass
                        ),
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo == null) {
                        SentryLogcatAdapter.w(
                            "ComponentDiscovery",
                            "$serviceClass has no service info.",
                        )
                    } else {
                        metadata = serviceInfo.metaData
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                SentryLogcatAdapter.w(
                    "ComponentDiscovery",
                    "Application info not found.",
                )
            }

            if (metadata == null) {
                SentryLogcatAdapter.w(
                    "ComponentDiscovery",
                    "Could not retrieve metadata, returning empty list of registrars.",
                )
                return emptyList()
            }

            val discoveredComponents = ArrayList<String>()
            for (key in metadata.keySet()) {
                // An entry counts only when both the key prefix and the value match. For example,
                // key "com.google.firebase.components:a.b.FooRegistrar" with value
                // "com.google.firebase.components.ComponentRegistrar" yields "a.b.FooRegistrar".
                if ("com.google.firebase.components.ComponentRegistrar" == metadata.get(key) &&
                    key.startsWith("com.google.firebase.components:")
                ) {
                    discoveredComponents.add(key.substring("com.google.firebase.components:".length))
                }
            }
            return discoveredComponents
        }
    }
}
