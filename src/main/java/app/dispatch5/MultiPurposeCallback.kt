/*
 * MultiPurposeCallback lets one object stand in for many listener interfaces: Firebase component
 * factory, media codec scorer, activity-result, task, scope and lazy callbacks, track-candidate
 * factory, future resolver, download check, fragment-result, Rx consumer and pull-to-refresh. Each
 * interface method casts wrapped to the one type its behaviour needs. Where several behaviours
 * share one method (onActivityResult, g, h, i, onRefresh), the method switches on kind. A kind
 * paired with the wrong wrapped type fails with ClassCastException at the first cast. The instance
 * holds only these two constructor values, so the same object can be registered with several
 * sources without shared mutable state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch5

import actions.ActionExecutor
import androidx.activity.result.ActivityResult as ActivityOutcome
import androidx.activity.result.ActivityResultCallback as ResultCallback
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentResultListener as w0
import app.coroutines.MultiTargetSuspendLambda
import app.config2.NativeLibPaths
import app.continuations.EmptyEventM
import app.lambda.SwitchLambda
import app.functions2.LambdaDispatcher
import app.geo.NodeLogLambda
import app.logger.Logger2
import app.login.HostLoginContinuation
import app.login.LoginActions
import io.sentry.PropagationContext as InboxTask
import authactions.AuthAction
import app.ui.binding.AllCommentsBinding
import app.ui.binding.OrderDetailsBinding
import app.ui.binding.CustomFieldsBinding as OrderProductOptionsBinding
import app.ui.binding.SplashBinding
import bundles.BundleCompatReader
import clock.EventClock
import collect.ReadOnlyList
import collect.ReadOnlyLists
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.e_2
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.hostLoginLaverne.HostLoginLaverneFragment
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.features.store.wallet.WalletFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.StoreCategory
import completion.CompletionRelay
import com.google.firebase.components.ComponentFactory as ComponentCreator
import com.google.firebase.components.ComponentContainer as ComponentLookup
import converters.KindedConverter
import kotlinx.coroutines.Job as ActiveJob
import kotlinx.coroutines.Deferred
import coroutines.CoroutineLauncher as Launcher
import androidx.databinding.ViewDataBinding as BindingBase
import failures.TaskFailureHandler
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as CompleterResolver
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import inappdisplay.DisplayCallbacks
import inappdisplay.ImpressionTracker
import inappdisplay.MetricsLogger
import inappdisplay.RateLimitStore
import inappdisplay.RateLimiter
import inappmessaging.MessageDisplayHost
import inappmodel.RateLimitConfig
import inappmodel.TriggeredMessage
import io.intercom.android.sdk.activities.IntercomSheetActivity
import io.intercom.android.sdk.push.IntercomPushClient
import io.sentry.SentryLevel as U1_2
import io.sentry.IScope as W_2
import io.sentry.android.core.AppState.AppStateListener as Q_2
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.Scope.IWithPropagationContext as l1_2
import io.sentry.ScopeCallback as q1_2
import io.sentry.util.LazyEvaluator.Evaluator as d_2
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import io.sentry.android.replay.capture.BaseCaptureStrategy
import lifecycle.LifecycleScopes
import app.logger.Logger3 as LogWriter
import androidx.media3.common.Format as MediaFormat
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo as CodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecAccess.CodecScoreProvider
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil as CodecSelector
import navigation.NavigationHelper as NavLookup
import app.orders.details.OrderDetailsCallback as OrderDetailsCallbackWrapper
import app.utils.FileDownloadUtils as FilePermissions
import app.util4.PermissionAndFileUtils as PermissionPrompt
import app.orders.ui.ProductOptionsErrorCallback as ProductOptionsCallbackWrapper
import io.reactivex.functions.Consumer as ItemConsumer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as PullRefreshListener
import app.login.HostLoginContinuation as IndexedSuspendLambda
import R.TaggedDispatcher
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters as SelectionParameters
import androidx.media3.exoplayer.trackselection.TrackSelectionAccess.newImageTrackInfo as TrackCandidate
import androidx.media3.exoplayer.trackselection.TrackSelectionAccess.ImageTrackCandidateFactory as TrackCandidateFactory
import vdr.VdrVersionStore

// Implements many listener interfaces at once. The [kind] selects which behaviour a
// call runs, and [wrapped] is the object that behaviour works on (cast per branch).
class MultiPurposeCallback(
    val wrapped: Any,
    val kind: Int,
) : ComponentCreator<Any?>,
    CodecScoreProvider<Any?>,
    ResultCallback<Any?>,
    OnCompleteListener<Any?>,
    q1_2,
    d_2<Any?>,
    l1_2,
    TrackCandidateFactory,
    CompleterResolver<Any?>,
    e_2,
    OnSuccessListener<Any?>,
    OnFailureListener,
    w0,
    ItemConsumer<Any?>,
    PullRefreshListener {
    /**
     * Bridges a coroutine Deferred to a future built by CallbackToFutureAdapter. The completer is
     * handed over when that future is created. The returned string only labels the future in its
     * toString output and takes no part in completion.
     */
    override fun attachCompleter(completer: FutureCompleter<Any?>): Any? {
        // invokeOnCompletion is declared on Job, so the Deferred is held under its Job type; the
        // cast still requires wrapped to be a Deferred.
        val deferred: ActiveJob = wrapped as Deferred<*>
        // The relay runs once the deferred has finished, whether it completed, failed or was
        // cancelled. It receives both the completer and the deferred, so it can read the outcome.
        deferred.invokeOnCompletion(CompletionRelay(8, completer, deferred))
        return "Deferred.asListenableFuture"
    }

    /**
     * Kinds 3, 17 and the fallback expect a permission-request result: a map from permission name
     * to whether it was granted. Kind 4 expects an ActivityResult from a picker instead.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            3 -> {
                val frag = wrapped as OrderDetailsFragment
                // The unchecked cast succeeds for any Map; a value that is not a Boolean only
                // fails later, when it is read.
                val permissionsStatusMap = result as Map<String, Boolean>
                // A single denial is enough to take the prompt path. For example, {"A": true, "B":
                // false} shows the prompt and does not download. An empty map counts as all
                // granted.
                if (permissionsStatusMap.containsValue(false)) {
                    val binding: BindingBase? = frag.binding as OrderDetailsBinding?
                    binding?.rootView?.let { view ->
                        frag.activity?.let { activity ->
                            PermissionPrompt.show(
                                activity,
                                FilePermissions.storagePermissions,
                                view,
                                frag.getString(2132083697),
                                OrderDetailsCallbackWrapper(frag, 8),
                            )
                        }
                    }
                } else if (frag.fileUrl.isNotEmpty()) {
                    // The download starts only when every permission was granted and a URL is set.
                    // With an empty fileUrl the call returns without doing anything.
                    FilePermissions.downloadFile(
                        frag.fileUrl,
                        frag.requireContext(),
                        OrderDetailsCallbackWrapper(frag, 7),
                    )
                }
            }

            4 -> onFilePicked(wrapped as IntercomSheetActivity, result as ActivityOutcome)
            17 -> {
                val frag = wrapped as SplashFragment
                val permissionsStatusMap = result as Map<String, Boolean>
                // The Splash branch inverts the test: when everything is granted it continues in a
                // coroutine. Only a denial makes the permission container visible and shows the
                // camera-permission prompt, worded from the fragment's language table.
                if (!permissionsStatusMap.containsValue(false)) {
                    // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled
                    // together with that scope.
                    Launcher.launch(
                        LifecycleScopes.scopeOf(frag),
                        null,
                        null,
                        MultiTargetSuspendLambda(frag, null, 14),
                        3,
                    )
                } else {
                    (frag.binding as SplashBinding?)?.permissionLayout?.container?.visibility = View.VISIBLE
                    (frag.binding as SplashBinding?)?.rootLayout?.let { view ->
                        frag.activity?.let { activity ->
                            PermissionPrompt.show(
                                activity,
                                frag.requiredPermissions,
                                view,
                                frag.languageWords.getWord("get_camera_permission") as String,
                                LambdaDispatcher(22),
                            )
                        }
                    }
                }
            }

            else -> {
                val frag = wrapped as OrderProductOptionsSheetFragment
                val permissionsStatusMap = result as Map<String, Boolean>
                // Same flow as kind 3 for the product-options sheet. If the binding or the
                // activity is null, the prompt is skipped silently and nothing else happens.
                if (permissionsStatusMap.containsValue(false)) {
                    val binding: BindingBase? = frag.binding as OrderProductOptionsBinding?
                    binding?.rootView?.let { view ->
                        frag.activity?.let { activity ->
                            PermissionPrompt.show(
                                activity,
                                FilePermissions.storagePermissions,
                                view,
                                frag.getString(2132083697),
                                ProductOptionsCallbackWrapper(frag, 1),
                            )
                        }
                    }
                } else if (frag.fileUrl.isNotEmpty()) {
                    FilePermissions.downloadFile(
                        frag.fileUrl,
                        frag.requireContext(),
                        ProductOptionsCallbackWrapper(frag, 0),
                    )
                }
            }
        }
    }

    /**
     * Receives a message that was matched to its trigger event and hands it to the host's display,
     * together with callbacks built from the host's factory parts.
     */
    override fun accept(m: Any?) {
        val host = wrapped as MessageDisplayHost
        val pair = m as TriggeredMessage
        // When no display is set on the host, the safe call skips display entirely. Because the
        // callbacks argument is never evaluated in that case, none of the factory casts run
        // either.
        val defaultCallback = host.display
        defaultCallback?.displayMessage(
            pair.message,
            DisplayCallbacks(
                host.callbacksFactory.impressionTracker as ImpressionTracker,
                host.callbacksFactory.clock as EventClock,
                host.callbacksFactory.rateLimiter as RateLimiter,
                host.callbacksFactory.rateLimitStore as RateLimitStore,
                host.callbacksFactory.rateLimitConfig as RateLimitConfig,
                host.callbacksFactory.metricsLogger as MetricsLogger,
                host.callbacksFactory.actionExecutor as ActionExecutor,
                pair.message,
                pair.triggerEvent,
            ),
        )
    }

    fun b(e3: InboxTask) {
        (wrapped as W_2).setPropagationContext(InboxTask())
    }

    /** The propagation-context callback (io.sentry.Scope.IWithPropagationContext) runs [b]. */
    override fun accept(e3: InboxTask) = b(e3)

    /**
     * Decides whether the downloaded file should replace the local one. It returns true to proceed
     * and false to skip.
     */
    override fun c(fileForDownload: DownLoadFileBean): Boolean {
        val mgr = wrapped as VdrVersionStore
        val versionNumFromServer = fileForDownload.getFileAccessInfo().getVersion()
        val vdrFile = File(NativeLibPaths.vdrFilePath)
        Logger2.info("VdrFileManager", "the file isFileExist is ${vdrFile.exists()}")
        // When no local file exists, the stored local version is not consulted at all, and the
        // method returns true whatever the server reports.
        if (vdrFile.exists()) {
            val versionNumSp = mgr.localVersion
            Logger2.info(
                "VdrFileManager",
                "versionNumFromServer is: $versionNumFromServer, versionNumSp is: $versionNumSp",
            )
            // With a local file present, the download goes ahead only when the server version
            // compares strictly greater. For example, server 5 with local 5 gives compareTo 0, so
            // the method returns false.
            if (versionNumFromServer.compareTo(versionNumSp) <= 0) {
                return false
            }
        }
        return true
    }

    /**
     * Scores a codec for the wrapped format: 1 means usable, 0 means not. It returns no finer
     * ranking.
     */
    override fun score(z: Any?): Int {
        val vto = wrapped as MediaFormat
        val dataFlowOwner = z as CodecInfo
        // The codec qualifies if its MIME type equals either the format's own sample MIME type or
        // the alternative MIME type that MediaCodecUtil reports for that format.
        return if (dataFlowOwner.mimeType == vto.sampleMimeType ||
            dataFlowOwner.mimeType == CodecSelector.getAlternativeCodecMimeType(vto)
        ) {
            // Even when the MIME type matches, the codec must also pass both checks.
            // isFormatSupported is called with false as its second argument.
            if (dataFlowOwner.isFormatSupported(vto, false) && dataFlowOwner.isFormatCompatible(vto)) 1 else 0
        } else {
            0
        }
    }

    /**
     * Builds one image-track candidate for each track in the group. Every candidate gets the group
     * index, the group, its track index, the selector parameters and that track's entry from b.
     */
    override fun createCandidates(
        left: Int,
        right: TrackGroup,
        b: IntArray,
    ): ReadOnlyList {
        val merger = wrapped as SelectionParameters
        val builder = ReadOnlyLists.builder()
        // b is indexed in step with the group, so it needs at least right.length entries or the
        // loop throws. An empty group yields an empty list.
        for (i in 0..<right.length) {
            builder.add(TrackCandidate(left, right, i, merger, b[i]))
        }
        return builder.build()
    }

    /**
     * Produces the value for the lazy evaluator. Kind 13 returns the serializer; every other kind
     * opens the breadcrumbs queue file in the scope cache directory.
     */
    fun g(): Any? {
        when (kind) {
            13 -> return (wrapped as io.sentry.cache.EnvelopeCache).d.getSerializer()
            else -> {
                val extractor = wrapped as io.sentry.cache.PersistingScopeObserver
                val options = extractor.a
                val dir =
                    io.sentry.cache.CacheAccess.ensureCacheDir(options, ".scope-cache")
                return if (dir != null) {
                    val file = File(dir, "breadcrumbs.json")
                    val queue =
                        try {
                            val maxBreadcrumbs = options.maxBreadcrumbs
                            val raf: RandomAccessFile = io.sentry.cache.tape.TapeAccess.initializeFromFile(file)
                            // If building the queue throws after the file was opened, the
                            // RandomAccessFile is closed before rethrowing, so its handle does not
                            // leak.
                            try {
                                io.sentry.cache.tape.TapeAccess.newQueueFile(file, raf, maxBreadcrumbs)
                            } catch (e2: Throwable) {
                                raf.close()
                                throw e2
                            }
                        } catch (_: IOException) {
                            // An IOException on the first attempt is answered by deleting the
                            // breadcrumbs file and trying exactly once more on a fresh file. Other
                            // throwables from the first attempt propagate to the caller.
                            try {
                                file.delete()
                                val maxBreadcrumbs = options.maxBreadcrumbs
                                val raf: RandomAccessFile = io.sentry.cache.tape.TapeAccess.initializeFromFile(file)
                                try {
                                    io.sentry.cache.tape.TapeAccess.newQueueFile(file, raf, maxBreadcrumbs)
                                } catch (e3: Throwable) {
                                    raf.close()
                                    throw e3
                                }
                            } catch (e3: IOException) {
                                // When the retry also fails with an IOException, the error is
                                // logged. The return then leaves g directly with an empty queue,
                                // skipping the wrapping step below.
                                options.logger.c(U1_2.ERROR, "Failed to create breadcrumbs queue", e3)
                                return io.sentry.cache.tape.ObjectQueue.createEmpty<Any?>()
                            }
                        }
                    // Only a successfully opened queue file is wrapped into an object queue, using
                    // the converter built from the scope observer.
                    io.sentry.cache.tape.ObjectQueue.create(queue, KindedConverter(extractor, 21))
                } else {
                    options.logger.e(
                        U1_2.INFO,
                        "Cache dir is not set, cannot store in scope cache",
                    )
                    io.sentry.cache.tape.ObjectQueue.createEmpty<Any?>()
                }
            }
        }
    }

    /**
     * Runs against a scope; kind chooses what is read from it or written into it.
     */
    fun h(scope: W_2) {
        when (kind) {
            6 -> {
                (wrapped as AtomicReference<Any?>).set(scope.I())
            }

            7 -> {
                val summary = wrapped as Q_2
                // The stored value is only written while it is 0L. The first session time seen is
                // kept, and later calls never overwrite it.
                if (summary.d.get() == 0L) {
                    scope.session?.d?.let {
                        summary.d.set(it.time)
                    }
                }
            }

            8 -> {
                val started = wrapped as AtomicBoolean
                // The flag is only ever raised here, never cleared. A scope without a session
                // leaves it unchanged.
                if (scope.session?.d != null) {
                    started.set(true)
                }
            }

            // Kinds 9 and 10 pass the scope and their listener to the same dispatcher class, told
            // apart by tag 26 or 28.
            9 -> {
                scope.Q(
                    TaggedDispatcher(
                        26,
                        wrapped as io.sentry.android.core.internal.gestures.SentryGestureListener,
                        scope,
                    ),
                )
            }

            10 -> {
                scope.Q(
                    TaggedDispatcher(
                        28,
                        wrapped as SentryNavigationListener,
                        scope,
                    ),
                )
            }

            11 -> {
                val capture: BaseCaptureStrategy = wrapped as io.sentry.android.replay.capture.BufferCaptureStrategy
                scope.n(capture.i())
            }

            else -> {
                // The fallback kind handles the session strategy. Unlike kind 11, it also records
                // the string from u() under the "screenAtStart" key.
                val capture: BaseCaptureStrategy = wrapped as io.sentry.android.replay.capture.SessionCaptureStrategy
                scope.n(capture.i())
                val id = scope.u()
                capture.l.a(
                    if (id != null) {
                        // Only the part after the last dot is kept, for example "a.b.MainScreen"
                        // becomes "MainScreen". A value without a dot is kept whole, and null
                        // stays null.
                        id.substringAfterLast('.', id)
                    } else {
                        null
                    },
                    "screenAtStart",
                )
            }
        }
    }

    /** The scope callback (io.sentry.ScopeCallback) runs [h]. */
    override fun run(scope: W_2) = h(scope)

    /** The lazy value (io.sentry.util.LazyEvaluator.Evaluator) is made by [g]. */
    override fun evaluate(): Any = g() as Any

    /** The fragment result listener (androidx.fragment.app.FragmentResultListener) runs [i]. */
    override fun onFragmentResult(requestKey: String, result: Bundle) = i(result, requestKey)

    /**
     * Handles a fragment result by reading an AuthAction from the bundle. Only the login-completed
     * action leads to any effect.
     */
    fun i(
        bundle: Bundle,
        requestKey: String,
    ) {
        when (kind) {
            26 -> {
                val fragment = wrapped as HostLoginFragment
                val authAction =
                    (
                        if (Build.VERSION.SDK_INT >= 33) {
                            BundleCompatReader.readAction(bundle) as Parcelable?
                        } else {
                            bundle.getParcelable<Parcelable>("action")
                        }
                    ) as AuthAction?
                if (authAction != null && authAction == LoginActions.loginCompleted) {
                    // returnAfterLogin and openedFromSheet must hold non-null Booleans, or these
                    // casts throw. When returnAfterLogin is false, the continuation coroutine is
                    // started instead of returning.
                    if (fragment.returnAfterLogin.value as Boolean) {
                        fragment.sendEvent(
                            EmptyEventM.instance,
                        )
                        if (fragment.openedFromSheet.value as Boolean) {
                            val loginHostSheetBottomSheet = fragment.loginSheet
                            // The sheet's onLoginDone callback runs before the sheet is dismissed.
                            // dismissAllowingStateLoss lets the dismissal go through even after
                            // the host's state has been saved.
                            loginHostSheetBottomSheet?.onLoginDone?.invoke()
                            loginHostSheetBottomSheet?.dismissAllowingStateLoss()
                        } else {
                            // Without a sheet, returning means popping the navigation stack from
                            // this fragment.
                            NavLookup.findFor(fragment)
                                .navigateBack()
                        }
                    } else {
                        Launcher.launch(LifecycleScopes.scopeOf(fragment), null, null, HostLoginContinuation(fragment, null), 3)
                    }
                }
            }

            else -> {
                // Same flow as kind 26 for the other login fragment. The only difference is the
                // continuation launched when returnAfterLogin is false.
                val fragment = wrapped as HostLoginLaverneFragment
                val authAction =
                    (
                        if (Build.VERSION.SDK_INT >= 33) {
                            BundleCompatReader.readAction(bundle) as Parcelable?
                        } else {
                            bundle.getParcelable<Parcelable>("action")
                        }
                    ) as AuthAction?
                if (authAction != null && authAction == LoginActions.loginCompleted) {
                    if (fragment.returnAfterLogin.value as Boolean) {
                        fragment.sendEvent(
                            EmptyEventM.instance,
                        )
                        if (fragment.openedFromSheet.value as Boolean) {
                            val loginHostSheetBottomSheet = fragment.loginSheet
                            loginHostSheetBottomSheet?.onLoginDone?.invoke()
                            loginHostSheetBottomSheet?.dismissAllowingStateLoss()
                        } else {
                            NavLookup.findFor(fragment)
                                .navigateBack()
                        }
                    } else {
                        Launcher.launch(LifecycleScopes.scopeOf(fragment), null, null, IndexedSuspendLambda(fragment, null, 2), 3)
                    }
                }
            }
        }
    }

    /**
     * Builds the Firebase component by delegating to the registrar with the container the
     * framework supplies.
     */
    override fun create(container: ComponentLookup): Any? =
        FirebaseInAppMessagingRegistrar.a(wrapped as FirebaseInAppMessagingRegistrar, container)

    /**
     * Called whether the task succeeded or failed. The task is passed on as is, so its outcome is
     * checked downstream.
     */
    override fun onComplete(result: Task<Any?>) {
        sendPushToken(wrapped as Application, result)
    }

    /**
     * The exception and its handler are wrapped into one object, which is passed on to the host's
     * logger.
     */
    override fun onFailure(e: Exception) {
        val handler = wrapped as TaskFailureHandler
        LogWriter.log(
            handler.host.logger,
            2,
            null,
            null,
            okhttp3.internal.http2.f_2(2, handler, e),
            6,
        )
    }

    /**
     * Kind 0 reloads the current category with a newly created Pagination object. Kind 20 reloads
     * the comments, and any other kind starts the wallet reload.
     */
    override fun onRefresh() {
        when (kind) {
            0 -> {
                val fragment = wrapped as ProductsListRestaurantFragment
                fragment.viewModel.loadProducts(
                    fragment.storeCategory.value as StoreCategory,
                    BaseModel.Pagination(),
                )
            }

            // The refresh indicator is set on before the reload starts. If the binding is null,
            // the indicator is skipped but the comments still reload.
            20 -> {
                val fragment = wrapped as AllCommentsFragment
                (
                    fragment.binding as AllCommentsBinding?
                )?.swipeRefresh?.isRefreshing = true
                fragment.reloadComments()
            }

            else -> {
                // The coroutine is launched with the view model itself as the scope, so it is not
                // tied to the fragment's view lifecycle.
                val vm = (wrapped as WalletFragment).viewModel
                Launcher.launch(vm, null, null, NodeLogLambda(vm, null), 3)
            }
        }
    }

    /**
     * Forwards the success value unchanged to the wrapped lambda, which picks its own behaviour.
     */
    override fun onSuccess(result: Any?) {
        (wrapped as SwitchLambda).invoke(result)
    }
}
