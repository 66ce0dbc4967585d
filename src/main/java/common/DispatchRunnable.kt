/*
 * Runs one of many small tasks on whatever thread executes it, choosing the task by the integer
 * kind and casting the untyped slots first, second and third to the types that task needs. The
 * tasks range over in-app HTML views, push clicks, campaign triggers, camera surface processing,
 * WorkManager's Processor, datatransport scheduling, fragment transitions, player analytics and
 * list styling. Secondary constructors fix the kind for some slot types, and the kind 18
 * constructor also stores a schedule callback, the only state beyond the slots. The branches for
 * camera, WorkManager, datatransport and player classes reach their private fields and methods
 * through the reflection helpers in the companion object. Build the runnable with objects that
 * match the kind, then run it once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package common

import app.dispatch2.handleClick
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentTransitionImpl
import androidx.fragment.app.FragmentAccess
import androidx.fragment.app.FragmentActivity as O_2
import androidx.fragment.app.SpecialEffectsController.Operation as Q0_2
import androidx.fragment.app.DefaultSpecialEffectsController.AnimationInfo as g_2
import androidx.camera.core.impl.LiveDataObservable as BatchHelper
import app.ui.binding.CellFilterBinding as ProductUpdateTask
import com.google.android.datatransport.TransportScheduleCallback
import androidx.camera.core.DynamicRange
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.SurfaceProcessorNode
import com.google.android.datatransport.runtime.backends.TransportBackend
import androidx.media3.common.util.Assertions
import com.google.common.collect.ImmutableList
import com.appsflyer.AppsFlyerLib
import com.appsflyer.internal.AFd1fSDK
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.pushbase.activities.PushClickDialogTracker
import com.moengage.pushbase.activities.w
import com.elmerio.features.store.cart.subControllers.DateWebViewSheetFragment
import com.elmerio.models.BaseModel
import app.work.constraints.ConnectionConfig
import app.data.DataMapBuilder
import app.adapter.FilterOptionViewHolder
import com.google.common.util.concurrent.ListenableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as ResultFuture
import app.sync.CoreControllerLogger
import app.sync.IdentifierProvider
import app.utils.ErrorReporter
import app.inapp3.InAppManager
import app.inapp3.SdkInstanceRegistry
import androidx.work.impl.WorkLauncherImpl
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import app.concurrent.CameraLogger
import androidx.work.impl.model.generationalId
import kotlin.jvm.internal.Lambda
import app.logger.Logger3 as SdkLogger
import androidx.media3.common.Timeline
import androidx.lifecycle.LiveData as ConfigObserver
import org.json.JSONObject
import androidx.media3.common.Player
import androidx.camera.view.CameraViewAccess
import app.logger.Logger3 as LogPrinter
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.DefaultSurfaceProcessor
import app.dispatch2.ClickHandler
import app.dispatch2.PushActionHandler
import app.dispatch2.PushHelper
import app.dispatch2.PushInstances
import app.dispatch2.PushProcessorLogger
import app.dispatch2.scheduleDelayed
import app.dispatch2.show
import app.dispatch2.showWithPayload
import app.campaign.TriggerCampaign
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import app.models.SdkInstance
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import android.view.SurfaceControl
import android.window.SurfaceSyncGroup
import app.deferred.DeferredTask
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import app.data.CampaignFailureTask
import app.data.CampaignManager
import app.data.EventLogTask
import app.data.InAppHandler
import app.util4.DimensionUnit
import app.util4.blendWithWhite
import app.util4.UiHelpers
import app.util4.getBrandColor as brandColor
import app.util4.dpToPx
import app.util4.toPixels
import inapp.js.JsBridge
import inapp.js.JsWebView
import inapp.js.BridgeWebViewClient
import app.common.HtmlViewEngine
import app.messages.EngineLogMessage
import androidx.work.WorkerParameters
import androidx.work.Logger as WorkLogger
import androidx.work.impl.StartStopToken
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.ExecutionListener
import androidx.camera.core.processing.OpenGlRenderer
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/**
 * The primary constructor accepts any kind and any slot values, so a kind and slots that do not
 * match are not caught here; the mismatch throws ClassCastException from run. The slot fields are
 * exposed as plain Java fields through JvmField.
 */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Pins kind 10 to the DefaultSurfaceProcessor overload so the types and kind cannot disagree.
     */
    constructor(first: DefaultSurfaceProcessor, second: DynamicRange, third: ResultFuture<*>) : this(first, second, third, 10) {
        Collections.EMPTY_MAP
    }

    /**
     * Pins kind 12 to the DualSurfaceProcessor overload.
     */
    constructor(first: DualSurfaceProcessor, second: DynamicRange, third: ResultFuture<*>) : this(first, second, third, 12) {
        Collections.EMPTY_MAP
    }

    /**
     * Only the kind 18 constructor sets this, and it stays null for every other kind. The kind 18
     * branch uses safe calls on it, so with no callback the outcome of scheduling is simply not
     * reported.
     */
    private var scheduleCallback: TransportScheduleCallback? = null

    /**
     * Kind 18. The callback is kept apart and told the outcome; scheduler, request and payload reach run.
     */
    constructor(first: DefaultScheduler, second: TransportContext, callback: TransportScheduleCallback, third: EventInternal) : this(first, second, third, 18) {
        // This is assigned after the delegated constructor has stored the slots, and run reads it
        // only in the kind 18 branch.
        scheduleCallback = callback
    }

    /**
     * The string goes into second and the throwable into third, the reverse of the parameter
     * order. No branch names 29, so these instances reach the else branch.
     */
    constructor(first: AFd1fSDK, third: Throwable, second: String) : this(first, second, third, 29)

    /**
     * The cast to Lambda happens here, so a function that is not a Kotlin Lambda subclass throws
     * ClassCastException at construction. The kind 15 branch casts the stored value back to
     * Function0 before calling it.
     */
    constructor(first: AtomicBoolean, second: ResultFuture<*>, function: Function0<*>) : this(first, second, function as Lambda<*>, 15)

    /**
     * Each branch casts its slots and does its work. Only kinds 0, 2, 4, 8, 18 and 21 catch
     * exceptions broadly, so anything else thrown inside a branch propagates to the caller of run.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val iView = first as HtmlViewEngine
                val htmlString = second as String
                val containerView = third as RelativeLayout
                val payload = iView.payload
                val sdkInstance = iView.sdkInstance
                try {
                    SdkLogger.log(sdkInstance.logger, 0, null, null, EngineLogMessage(iView, 4), 7)
                    // The WebView here and the bridge below each use the activity that
                    // requireCurrentActivity returns at the moment it is called.
                    val webView = JsWebView(InAppManager.requireCurrentActivity())
                    // A generated id is one that cannot clash with the ids declared in layout
                    // resources.
                    val currentId = View.generateViewId()

                    webView.setId(currentId)
                    val webSetting: WebSettings = webView.getSettings()
                    // JavaScript must be enabled for the page to use the bridge registered below.
                    // File access lets the page load resources relative to the file base URL.
                    webSetting.setJavaScriptEnabled(true)
                    webSetting.setUseWideViewPort(true)
                    webSetting.setLoadWithOverviewMode(true)
                    webSetting.setDisplayZoomControls(false)
                    webSetting.setDomStorageEnabled(true)
                    webSetting.setAllowFileAccess(true)

                    val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // The client is set before loading, so it sees the first page load.
                    webView.setWebViewClient(BridgeWebViewClient(payload))

                    // The interface is registered before loadDataWithBaseURL, so scripts on the
                    // page can reach it from the first load.
                    webView.addJavascriptInterface(JsBridge(InAppManager.requireCurrentActivity(), payload, iView.view, sdkInstance), "moengageInternal")
                    webView.loadDataWithBaseURL("file://$htmlString/", payload.htmlContent, "text/html", "utf-8", null)

                    webView.setLayoutParams(layoutParams)
                    // A transparent background lets the container show through any transparent
                    // areas of the HTML.
                    webView.setBackgroundColor(Color.TRANSPARENT)
                    // addView is the last step, so if any earlier step throws, no WebView is
                    // attached.
                    containerView.addView(webView)

                } catch (t: Throwable) {
                    // On failure the error is logged and reported, and the instance's
                    // htmlLoadFailed flag is set, which other code can check.
                    LogPrinter.print(1, t, null, EngineLogMessage(iView, 5), 4)
                    ErrorReporter.report(t, payload, sdkInstance)
                    SdkInstanceRegistry.forInstance(sdkInstance).htmlLoadFailed = true
                }
            }
            // Kind 1 passes the instance, the tracker and the bundle unchanged to the tracker's
            // static w.
            1 -> {
                val sdkInstance = first as SdkInstance
                val pushClickTracker = second as PushClickDialogTracker
                val bundle = third as Bundle

                PushClickDialogTracker.w(sdkInstance, pushClickTracker, bundle)
            }

            // Kind 2 handles a push-click intent. It stops early when storage and API calls are
            // disabled or when the intent has no extras, and otherwise passes the extras to a
            // ClickHandler and then strips some tracking keys.
            2 -> {
                val sdkInstance = first as SdkInstance
                val context = second as Context
                val intent = third as Intent

                val clickHandler = ClickHandler(sdkInstance, 0)

                try {
                    val controller = PushInstances.getFirebaseHandler(context, sdkInstance)
                    // When storage and API calls are disabled for this instance, the branch logs
                    // and returns without touching the intent's extras.
                    if (!controller.pushWorker.isStorageAndAPICallEnabled()) {
                        SdkLogger.log(sdkInstance.logger, 0, null, null, PushProcessorLogger(clickHandler, 0), 7)
                        return
                    }

                    val extras = intent.getExtras()
                    if (extras == null) {
                        return
                    }
                    clickHandler.handleClick(context, extras)

                    // The keys are removed only after handling succeeds, so later readers of the
                    // same intent no longer see them.
                    intent.removeExtra("moe_template_meta")
                    intent.removeExtra("shownOffline")
                    intent.removeExtra("moe_push_source")
                    intent.removeExtra("from_appOpen")
                    intent.removeExtra("moe_cid_attr")

                } catch (t: Throwable) {
                    // This catch covers failures from the handler lookup, the click handling and
                    // the removals, and logs them at level 1.
                    SdkLogger.log(sdkInstance.logger, 1, t, null, PushProcessorLogger(clickHandler, 1), 4)
                }

            }

            // Kind 3 passes the push payload bundle to this instance's controller.
            3 -> {
                val sdkInstance = first as SdkInstance
                val context = second as Context
                val bundle = third as Bundle

                PushInstances.getController(sdkInstance).handlePushPayload(context, bundle)
            }

            // Kind 4 only logs. The pushToken and service slots are cast, but the loop body does
            // not read them.
            4 -> {
                val list = first as Set<*>
                val pushToken = second as String?
                val service = third as TriggerCampaign?

                try {
                    // The set is walked in its own iteration order. A null element throws inside
                    // the inner try and is logged, and the loop then continues. The first non-null
                    // element throws to the outer catch, which logs once and ends the loop. For
                    // example, the set {null, x} logs twice and then stops.
                    for (event in list) {
                        // No listener type is implemented, so any present element fails the cast
                        // and a null one fails on the call.
                        if (event != null) {
                            throw ClassCastException()
                        }
                        try {
                            throw NullPointerException()
                        } catch (throwable: Throwable) {
                            LogPrinter.print(1, throwable, null, StaticLogMessage(22), 4)
                        }
                    }
                } catch (throwable2: Throwable) {
                    LogPrinter.print(1, throwable2, null, StaticLogMessage(22), 4)
                }
            }

            // Kind 5 moves the helper's LiveData from the old observer to the new one.
            // observeForever registers without a lifecycle, so the new config stays subscribed
            // until some removeObserver call drops it. LiveData requires both calls to happen on
            // the main thread.
            5 -> {
                val handler = first as BatchHelper<*>
                val oldConfig = second as ConnectionConfig<Any?>?
                val newConfig = third as ConnectionConfig<Any?>

                val observer = handler.liveData as ConfigObserver<BatchHelper.Result<Any?>>
                // The old config is null on the first attach, and then nothing is removed.
                if (oldConfig != null) {
                    observer.removeObserver(oldConfig)
                }
                observer.observeForever(newConfig)
            }

            // Kind 6 makes sure the shared PushHelper exists, then stores the campaign parsed from
            // the bundle as a repost campaign for the activity.
            6 -> {
                val event = first as O_2
                val helper = second as PushActionHandler
                val bundle = third as Bundle

                // lazily creates the shared push helper
                if (PushHelper.instance == null) {
                    // This is double-checked creation. The outer check skips the lock once the
                    // instance exists, and re-reading it under the lock stops two threads from
                    // each creating one.
                    synchronized(PushHelper::class.java) {
                        val current = PushHelper.instance
                        PushHelper.instance = current ?: PushHelper(0)
                    }
                }
                val sdkInstance = helper.sdkInstance
                // The non-null assertion depends on the block above having set the instance.
                PushHelper.instance!!.storeRepostCampaign(event, sdkInstance, ClickHandler(sdkInstance, 3).parse(bundle), 0L)
            }

            // Kind 7 delivers the selection to the fragment's callback, passing an empty string
            // when the event name is null, and then dismisses the sheet.
            7 -> {
                val webSheetFragment = first as DateWebViewSheetFragment
                val eventName = second as String?
                val logData = third as ArrayList<*>

                val callback = webSheetFragment.onDatesSelected
                if (callback != null) {
                    callback.invoke(eventName ?: "", logData)

                }
                // The dismissal runs even when no callback is set. dismissAllowingStateLoss does
                // not throw when the activity state has already been saved.
                webSheetFragment.dismissAllowingStateLoss()
            }

            // Kind 8 updates identifiers through this instance's controller and logs any failure
            // against the provider's own instance.
            8 -> {
                val sdkInstance = first as SdkInstance
                val context = second as Context
                val logData = third as Map<*, *>

                val handler = IdentifierProvider.getInstance(sdkInstance)
                try {
                    val controller = handler.controller
                    controller.updateIdentifiers(context, logData)
                } catch (throwable2: Throwable) {
                    SdkLogger.log(handler.sdkInstance.logger, 1, throwable2, null, CoreControllerLogger(handler, 7), 4)
                }
            }

            // Kind 9 reads the processor's private mIsReleased flag. It runs the second runnable
            // when the flag is true and the third when it is false, and never runs both.
            9 -> {
                val surfaceProvider = first as DefaultSurfaceProcessor
                val successCallback = second as Runnable
                val failureCallback = third as Runnable

                if (privateField(surfaceProvider, DefaultSurfaceProcessor::class.java, "mIsReleased") as Boolean) {
                    successCallback.run()
                    return
                }
                failureCallback.run()
            }

            // Kind 10 initializes the processor's private OpenGL renderer with the dynamic range
            // and an empty map, then completes the future with null. A RuntimeException goes into
            // the future instead. Errors are not caught here, so they leave the future incomplete
            // and propagate out of run.
            10 -> {
                val surfaceProvider = first as DefaultSurfaceProcessor
                val request = second as DynamicRange
                Collections.EMPTY_MAP
                val future = third as ResultFuture<Any?>

                try {
                    (privateField(surfaceProvider, DefaultSurfaceProcessor::class.java, "mGlRenderer") as OpenGlRenderer).init(request, Collections.emptyMap())
                    future.set(null)
                } catch (runtimeException: RuntimeException) {
                    future.setException(runtimeException)
                }
            }

            // Kind 11 calls the node's private createAndSendSurfaceOutput. The parameter-type
            // array selects the overload, and an exception thrown inside the method arrives
            // wrapped in InvocationTargetException.
            11 -> {
                val cardBinding = first as SurfaceProcessorNode
                val surfaceListener = second as SurfaceEdge
                val mapEntry = third as Map.Entry<*, *>

                privateCall(cardBinding, SurfaceProcessorNode::class.java, "createAndSendSurfaceOutput", arrayOf(SurfaceEdge::class.java, Map.Entry::class.java), surfaceListener, mapEntry)
            }

            // Kind 12 does the same as kind 10, for the dual processor's renderer.
            12 -> {
                val camera2Provider = first as DualSurfaceProcessor
                val request = second as DynamicRange
                Collections.EMPTY_MAP
                val future = third as ResultFuture<Any?>

                try {
                    (privateField(camera2Provider, DualSurfaceProcessor::class.java, "mGlRenderer") as OpenGlRenderer).init(request, Collections.emptyMap())
                    future.set(null)
                } catch (runtimeException: RuntimeException) {
                    future.setException(runtimeException)
                }
            }

            // Kind 13 does the same as kind 9, for the dual processor's mIsReleased flag.
            13 -> {
                val camera2Provider = first as DualSurfaceProcessor
                val onSuccess = second as Runnable
                val onError = third as Runnable

                if (privateField(camera2Provider, DualSurfaceProcessor::class.java, "mIsReleased") as Boolean) {
                    onSuccess.run()
                    return
                }
                onError.run()
            }

            // Kind 14 has no typed constructor and is built through the primary one. When the flag
            // is already set, the future is left untouched. Otherwise it completes with the
            // computation's value or with whatever the computation throws.
            14 -> {
                val isCancelled = first as AtomicBoolean
                val future = second as ResultFuture<Any?>
                val computation = third as Function0<*>

                if (!isCancelled.get()) {
                    try {
                        future.set(computation.invoke())
                    } catch (t: Throwable) {
                        future.setException(t)
                    }
                }
            }
            // Kind 15 does the same as kind 14. The computation arrives as the Lambda stored by
            // the typed constructor.
            15 -> {
                val isCancelled = first as AtomicBoolean
                val future = second as ResultFuture<Any?>
                val computation = third as Lambda<*>

                if (!isCancelled.get()) {
                    try {
                        future.set((computation as Function0<*>).invoke())
                    } catch (t: Throwable) {
                        future.setException(t)
                    }
                }

            }
            // Kind 16 finishes a worker run on the Processor. It blocks on the future for the
            // outcome, then under the Processor's lock removes the wrapper if it is still
            // registered and notifies the outer listeners.
            16 -> {
                val dispatcher = first as Processor
                val future = second as ListenableFuture<*>
                val request = third as WorkerWrapper

                // The result stays true when get is interrupted or the computation failed. A
                // non-Boolean value throws ClassCastException, and that exception is not caught.
                var result = true
                try {
                    result = future.get() as Boolean
                } catch (exception: InterruptedException) {
                } catch (exception: ExecutionException) {
                }
                // Holding the Processor's own mLock makes the lookup, the cleanup and the
                // notification one atomic step with respect to other code that locks mLock.
                synchronized(privateField(dispatcher, Processor::class.java, "mLock")!!) {
                    val updatedJob = request.workSpec.generationalId()
                    val id = updatedJob.workSpecId
                    // The identity check cleans up only when the registered wrapper is still this
                    // one. If a newer wrapper B is registered under the same id when A finishes, B
                    // stays, but the listeners are still told about A's generational id.
                    if (privateCall(dispatcher, Processor::class.java, "getWorkerWrapperUnsafe", arrayOf(String::class.java), id) === request) {
                        privateCall(dispatcher, Processor::class.java, "cleanUpWorkerUnsafe", arrayOf(String::class.java), id)
                    }
                    WorkLogger.get()
                    // Each outer listener is called while mLock is held, with the generational id
                    // and the result.
                    for (listener in privateField(dispatcher, Processor::class.java, "mOuterListeners") as List<ExecutionListener>) {
                        listener.onExecuted(updatedJob, result)
                    }
                }
            }
            // Kind 17 starts work on the launcher's processor with the given token and runtime
            // extras.
            17 -> {
                val event = first as WorkLauncherImpl
                val callback = second as StartStopToken
                val data = third as WorkerParameters.RuntimeExtras

                event.processor.startWork(callback, data)

            }

            // Kind 18 schedules one event. It looks up the backend named by the context, decorates
            // the event, stores it and requests scheduling, and reports the outcome to
            // scheduleCallback.
            18 -> {
                val scheduler = first as DefaultScheduler
                val request = second as TransportContext
                val transportBackendId = request.backendName
                val campaignData = third as EventInternal

                // LOGGER is read with a null target, which works only because it is a static
                // field.
                val logger = privateField(null, DefaultScheduler::class.java, "LOGGER") as java.util.logging.Logger
                try {
                    // An unregistered backend name logs a warning and reports the error, and nothing is scheduled.
                    val factory = (privateField(scheduler, DefaultScheduler::class.java, "backendRegistry") as BackendRegistry).get(transportBackendId)
                    if (factory == null) {
                        val errorMessage = "Transport backend '$transportBackendId' is not registered"
                        logger.warning(errorMessage)
                        scheduleCallback?.onSchedule(IllegalArgumentException(errorMessage))
                    } else {
                        // Decoration happens before the critical section, so only storing and
                        // scheduling run while the guard is held.
                        val decoratedPayload = (factory as TransportBackend).decorate(campaignData)

                        (privateField(scheduler, DefaultScheduler::class.java, "guard") as SynchronizationGuard).runCriticalSection {
                            (privateField(scheduler, DefaultScheduler::class.java, "eventStore") as EventStore).persist(request, decoratedPayload)
                            (privateField(scheduler, DefaultScheduler::class.java, "workScheduler") as WorkScheduler).schedule(request, 1)
                            null
                        }
                        // Success is reported only after the critical section has returned without
                        // throwing.
                        scheduleCallback?.onSchedule(null)

                    }
                } catch (e: Exception) {
                    // Any exception from lookup, decoration or queuing is logged and reported.
                    logger.warning("Error scheduling event ${e.message}")
                    scheduleCallback?.onSchedule(e)
                }
            }

            // Kind 19 styles filter chips. It first resets the holder's view1 to default colors
            // and a rounded background with a 50 dp radius. Only when the item is selected does it
            // restyle the adapter's view1 with a brand-colored outline, fill and text.
            19 -> {
                val holder = first as FilterOptionViewHolder
                val item = second as BaseModel.Filter
                val adapter = third as ProductUpdateTask

                val t = holder.binding.view1
                t.setTitleColor(t.getContext().getColor(2131099684))
                t.setIconColor(t.getContext().getColor(2131099684))

                val color = t.getContext().getColor(2131100146)
                val dimensionUnit = DimensionUnit.DP
                t.setBackground(UiHelpers.createCornerDrawable(cornerRadius = toPixels(50F, dimensionUnit), solidColor = color))

                if (item.isSelected) {
                    val t = adapter.view1
                    // The fill is the brand color passed through blendWithWhite with 0.9, and the
                    // outline is a 1 dp stroke in the unblended brand color.
                    val fillColor = blendWithWhite(0.9F, brandColor())
                    val radiusPixels = toPixels(50F, dimensionUnit)
                    val backgroundDrawable = UiHelpers.createCornerDrawable(
                        strokeWidth = dpToPx(1F),
                        strokeColor = brandColor(),
                        cornerRadius = radiusPixels,
                        solidColor = fillColor
                    )

                    t.setBackground(backgroundDrawable)
                    t.setTitleColor(brandColor())
                    t.setIconColor(brandColor())
                }
            }

            20 -> {
                // The preview's SurfaceViewImplementation and its surface-not-in-use listener,
                // both package-private in camera-view.
                val surfaceProvider = first as Any
                val request = second as SurfaceRequest
                // The third slot is passed through uncast.
                val job = third

                // The request callback cancels any earlier request, so at most one stays attached
                // to the view; a pending invalidation consumes the new request. Otherwise the
                // request is stored with its resolution and, when no surface can be provided yet,
                // the holder's fixed size is set to that resolution.
                CameraViewAccess.setSurfaceRequest(surfaceProvider, request, job)
            }
            // Kind 21 evaluates an in-app trigger event. It needs a non-null eventName and a
            // datapoint JSONObject. eventAttributeTransformed is optional and defaults to an empty
            // JSONObject. A value of the wrong type in either throws ClassCastException, which the
            // outer catch logs.
            21 -> {
                val handler = first as InAppHandler
                val context = second as Context
                val builder = third as DataMapBuilder

                val data = builder.values as Map<String, Any?>
                val c = handler.actionHandler
                val sdkInstance = c.sdkInstance

                try {
                    SdkLogger.log(sdkInstance.logger, 0, null, null, DeferredTask(13, c, builder), 7)
                    val eventName = builder.getString("eventName")

                    if (eventName == null) {
                        SdkLogger.log(sdkInstance.logger, 0, null, null, EventLogTask(c, 0), 7)
                        return
                    }
                    val eventData = data["eventAttributeTransformed"]
                    var jsonEventData: JSONObject = JSONObject()
                    if (eventData != null) {
                        if (eventData !is JSONObject) {
                            throw ClassCastException("eventAttributeTransformed is not of type JSONObject")
                        }
                        jsonEventData = eventData
                    }

                    val campaignDataStr = data["datapoint"]
                    var campaignJson: JSONObject? = null
                    if (campaignDataStr != null) {
                        if (campaignDataStr !is JSONObject) {
                            throw ClassCastException("datapoint is not of type JSONObject")
                        }
                        campaignJson = campaignDataStr
                    }

                    if (campaignJson == null) {
                        SdkLogger.log(sdkInstance.logger, 0, null, null, EventLogTask(c, 1), 7)
                        return
                    }
                    val controller = CampaignManager.controllerFor(context, sdkInstance)
                    val b = controller.repository
                    val lastShownTime = b.storage.preferences.getLong("dt_last_show_time", 0L)
                    val minimumDelay = b.storage.preferences.getLong("dt_minimum_delay", 0L)
                    // A campaign is considered only once the stored last-show time plus the
                    // minimum delay is before now. With last 1000 and delay 500, now 1400 is
                    // skipped and now 1600 proceeds. Both values default to 0, so an empty store
                    // always proceeds.
                    if (lastShownTime + minimumDelay < System.currentTimeMillis()) {
                        SdkLogger.log(sdkInstance.logger, 0, null, null, DeferredTask(14, c, controller), 7)

                        val triggerEvents = controller.trigger.events as Set<*>
                        // The event must be one of the controller's trigger events, and a campaign
                        // must be found for it.
                        if (triggerEvents.contains(eventName)) {
                            val d2 = controller.findCampaign(eventName, jsonEventData)
                            if (d2 != null) {
                                SdkLogger.log(sdkInstance.logger, 0, null, null, DeferredTask(15, c, d2), 7)

                                // When evaluate returns a result, the campaign is shown only if it
                                // matched, is enabled and has non-empty attributes, which replace
                                // its notificationPayload first. When evaluate returns null, the
                                // campaign is shown directly, delayed if its showDelay is
                                // positive.
                                val e = controller.evaluate(d2, campaignJson)
                                if (e != null) {
                                    val c2 = e.attributes
                                    if (e.matched && e.enabled) {
                                        if (c2.length() != 0) {
                                            d2.notificationPayload = c2
                                            ClickHandler(sdkInstance, 4).showWithPayload(context, d2)
                                        }
                                    }
                                } else {
                                    val logger = ClickHandler(sdkInstance, 4)
                                    try {
                                        if (d2.deliveryControls.showDelay > 0L) {
                                            logger.scheduleDelayed(context, d2, true)
                                        } else {
                                            logger.show(context, d2)
                                        }
                                    } catch (exception: Exception) {
                                        // Show failures are logged here, so they do not reach the
                                        // outer catch.
                                        SdkLogger.log(logger.sdkInstance.logger, 1, exception, null, CampaignFailureTask(logger, 0), 4)
                                    }
                                }
                            }
                        }
                    }

                } catch (t: Throwable) {
                    // A disabled-network exception is logged without its throwable at level 6.
                    // Every other throwable is logged with the throwable at level 4.
                    if (t is NetworkRequestDisabledException) {
                        SdkLogger.log(sdkInstance.logger, 1, null, null, EventLogTask(c, 2), 6)
                    } else {
                        SdkLogger.log(sdkInstance.logger, 1, t, null, EventLogTask(c, 3), 4)
                    }

                }
            }

            // Kind 22 works only when the view has a root surface control, which is null while the
            // view is not attached. In that case nothing happens and the runnable is not run.
            22 -> {
                // The player view's package-private SurfaceSyncGroupCompatV34.
                val holder = first!!
                val view = second as SurfaceView
                val onSurfaceSyncComplete = third as Runnable

                val rootSurfaceControl = view.getRootSurfaceControl()
                if (rootSurfaceControl != null) {
                    val surfaceSyncGroup = SurfaceSyncGroup("exo-sync-b-334901521")
                    // The group is stored in the holder's own field, which must be declared on the
                    // holder's runtime class.
                    setPrivateField(holder, holder.javaClass, "surfaceSyncGroup", surfaceSyncGroup)
                    // checkState throws IllegalStateException if the root cannot be added to the
                    // group. The added completion callback does nothing.
                    Assertions.checkState(surfaceSyncGroup.add(rootSurfaceControl) { })
                    onSurfaceSyncComplete.run()

                    // An empty transaction is applied on the next draw, after the runnable has
                    // already run.
                    rootSurfaceControl.applyTransactionOnDraw(SurfaceControl.Transaction())
                    return
                }

            }
            // Kind 23 builds the period list from the builder and passes it to the queue's
            // analytics collector.
            23 -> {
                // The player's package-private MediaPeriodQueue.
                val queueSource = first!!
                val listBuilder = second as ImmutableList.Builder<*>
                val readingPeriod = third as MediaSource.MediaPeriodId?

                val analytics = privateField(queueSource, queueSource.javaClass, "analyticsCollector") as AnalyticsCollector
                val queue = listBuilder.build()
                // The collector's queue tracker takes the queue and the reading period; a non-empty
                // queue needs a reading period.
                analytics.updateMediaPeriodQueueInfo(queue as List<MediaSource.MediaPeriodId>, readingPeriod)
            }

            24 -> {
                // The media source list's package-private ForwardingEventListener.
                val relay = first!!
                // first is read as an Int? and second as a MediaSource.MediaPeriodId?; either may be null.
                val pair = second as Pair<*, *>
                val info = third as MediaLoadData

                // this$0 is the field through which an inner-class instance holds its enclosing
                // instance. Here it gives the list that owns the eventListener.
                val owner = privateField(relay, relay.javaClass, "this\$0")!!
                (privateField(owner, owner.javaClass, "eventListener") as AnalyticsCollector).onDownstreamFormatChanged(pair.first as Int, pair.second as MediaSource.MediaPeriodId?, info)
            }

            // Kind 25 ends the container's transition on the view before the special effect is
            // reported complete, so the view's removal is settled first.
            25 -> {
                val container = first as ViewGroup
                val view = second as View
                val effect = third as g_2

                container.endViewTransition(view)
                effect.completeSpecialEffect()
            }

            // Kind 26 reads the enter transition callback from the outgoing fragment when popping,
            // and from the incoming fragment otherwise.
            26 -> {
                val inOperation = first as Q0_2
                val outOperation = second as Q0_2
                // The fragment library this build uses hands the lambda isPop itself.
                val effect = third as Boolean

                val inFragment = inOperation.fragment
                val outFragment = outOperation.fragment
                val isPop = effect
                if (isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }

            // Kind 27 fills the given rect in place with the view's bounds on screen.
            27 -> {
                val impl = first as FragmentTransitionImpl
                val view = second as View
                val lastInEpicenterRect = third as Rect

                FragmentAccess.getBoundsOnScreen(impl, view, lastInEpicenterRect)
            }

            28 -> {
                // The deep-link runnable AppsFlyerLib.performOnDeepLinking hands its executor.
                (first as AppsFlyerLib).performOnDeepLinking(third as Intent, second as Context)
            }

            else -> {
                val sharedPreferences = first as AFd1fSDK
                val sharedPreferences1 = third as Throwable
                val eventId = second as String

                // The exception manager's report, which its public entry runs on its executor.
                sharedPreferences.values(sharedPreferences1, eventId)
                return
            }
        }
    }

    /**
     * Each helper makes the member accessible on every call and looks it up with getDeclared, so
     * the member must be declared on the owner class itself, not inherited. A missing member
     * throws NoSuchFieldException or NoSuchMethodException.
     */
    private companion object {
        // Private members of the libraries whose bodies the branches above copy (camera processing,
        // WorkManager's Processor, datatransport's DefaultScheduler), read through reflection.
        fun privateField(target: Any?, owner: Class<*>, name: String): Any? =
            owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

        /**
         * Kind 22 calls this with the holder's runtime class as the owner.
         */
        fun setPrivateField(target: Any, owner: Class<*>, name: String, value: Any?) =
            owner.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

        /**
         * The types array selects the overload. invoke wraps any exception thrown by the target
         * method in InvocationTargetException.
         */
        fun privateCall(target: Any, owner: Class<*>, name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
            owner.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(target, *args)
    }
}
