/*
 * Runs one of twenty deferred jobs chosen by the task selector, so a single Runnable class can be
 * posted to executors or handlers for many unrelated objects. Most branches cast target to the
 * type they expect and then call that object's own methods, so a target and selector that do not
 * match fail with a ClassCastException. The branches cover view hover and accessibility upkeep,
 * camera close and reopen steps, queue and batch draining, inbox loading, product gallery setup
 * and side sheet settling. Any other selector removes in-app campaigns whose display contexts no
 * longer match. The runnable keeps no state of its own between runs; all state lives in the
 * targets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch7

import app.helpers.CoreUtils
import app.ui.binding.ArrangeTabBindingBase
import app.logger.Logger3 as PushBaseLogger
import app.delegate.ViewModelDelegate
import app.dispatch.DispatchRunnable
import app.dispatch3.InAppConstants
import kotlin.jvm.functions.Function0 as Action
import app.functions2.CampaignValidator
import app.functions2.PeriodicTask
import app.functions2.TaskHandle
import androidx.camera.camera2.internal.SynchronizedCaptureSession as CaptureSessionState
import androidx.camera.camera2.internal.Camera2InternalAccess as NodeLogLambda
import androidx.core.util.Preconditions
import app.inapp.sync.RequestBatcher
import app.inapp3.ControllerLog
import app.inapp3.ControllerStateLog
import app.inapp3.InAppController
import app.inapp3.InAppManager
import app.inapp.utils.InAppUtils
import app.inapp3.SdkInstanceRegistry
import app.inbox.InboxHandler as InboxHelper
import app.inbox.InboxFetchMessage as InboxHelperLog
import inboxdata.MessageBatch as InboxData
import app.logger.Logger3 as GlobalLogger
import app.models.SdkInstance
import app.ui.productdetails.ProductDetailsContext as ProductDetailsViewHolder
import app.work.dispatch.ChangeNotifier
import app.work.dispatch.dispatch
import app.scheduler.TaskScheduler
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat as SemanticsChangeTracker
import app.sync.IdentifierProvider
import app.sync.InstanceRegistry as SdkInstanceCache
import app.compose.RichPushHelper
import campaign.CampaignWrapper
import com.moengage.inbox.ui.internal.viewmodels.InboxViewModel
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.views.ElmerioWebView
import com.huawei.riemann.location.gwivdr.utils.InputFreqCheckThread
import com.huawei.riemann.location.gwivdr.utils.KeepAliveManager
import androidx.compose.ui.platform.AndroidComposeView
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.os.Trace
import com.google.android.material.sidesheet.SideSheetBehavior
import androidx.customview.widget.ViewDragHelper
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Runs one of several deferred actions on [target]; [task] selects which one.
 */
class TaskRunnable(val target: Any, val task: Int) : Runnable {

    /**
     * Each branch stands alone, and the return statements in the first and last branches only end
     * run early.
     */
    override fun run() {
        when (task) {
            // Selectors 0 and 1 only pass the target to a static method of its own class, with
            // nothing added around the call.
            0 -> {
                InputFreqCheckThread.a(target as InputFreqCheckThread)
            }
            1 -> {
                KeepAliveManager.a(target as KeepAliveManager)
            }
            2 -> {
                (target as AndroidComposeView).hoverExitReceived = false
                // The stored event must exist, because the !! throws NullPointerException when it
                // is null, after the flag above has already been cleared.
                val moveEvent = target.previousMotionEvent!!
                // 10 is MotionEvent.ACTION_HOVER_EXIT, so any other stored action throws
                // IllegalStateException and only a hover-exit event is ever re-sent.
                if (moveEvent.actionMasked != 10) {
                    val message = "The ACTION_HOVER_EXIT event was not cleared."
                    throw IllegalStateException(message.toString())
                }
                // Re-sends the saved hover-exit event through the view's own motion dispatch.
                target.sendMotionEvent(moveEvent)
            }
            3 -> {
                val tag = AndroidComposeView.Companion
                // The trace section names this work for profilers, and the finally keeps begin and
                // end paired even when the action throws.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try {
                    (target as Action<*>).invoke()
                } finally {
                    Trace.endSection()
                }
            }
            4 -> {
                val tracker = target as SemanticsChangeTracker
                // Measure and layout run first, so the semantics check below reads the tree after
                // any pending layout.
                Trace.beginSection("measureAndLayout")
                try {
                    tracker.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    tracker.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is reset only after both steps return, so if either step throws, it
                // stays true.
                tracker.checkingForSemanticsChanges = false
            }
            5 -> {
                val viewModelDelegate = target as ViewModelDelegate
                // busyState is true while the queue drains and false afterwards, which marks a
                // drain in progress.
                val sdkInstance = viewModelDelegate.busyState
                try {
                    val queue = viewModelDelegate.queue
                    sdkInstance.set(true)
                    // poll returns null on an empty queue, so if the queue empties after isEmpty,
                    // the break ends the loop.
                    while (!queue.isEmpty()) {
                        val props = queue.poll() ?: break
                        // The repository is fetched again for each batch, using the delegate's
                        // context and instance.
                        IdentifierProvider.getRepository(viewModelDelegate.context, viewModelDelegate.instance)
                            .processBatch(props)
                    }
                } catch (th: Throwable) {
                }
                // Reached both after the loop ends and after any caught Throwable, so the busy
                // flag is cleared either way while the Throwable itself is discarded.
                sdkInstance.set(false)
                return
            }
            6 -> {
                val viewModel = target as InboxViewModel
                val mutableLiveData = viewModel.g
                val cyvoVioRepository = viewModel.d
                var inboxData: InboxData? = null
                // When h is blank, the store is built with an empty string, and otherwise with h
                // itself. The two branches differ only in that argument and in the code, 0 or 1,
                // that goes into the log entry.
                if (viewModel.h.isBlank()) {
                    val dataSource = cyvoVioRepository.dataSource
                    // Lazily created shared helper (double-checked locking)
                    val helper = InboxHelper.instance ?: synchronized(InboxHelper::class.java) {
                        // The instance is checked again inside the lock, so two threads racing
                        // here end up with one shared helper.
                        val created = InboxHelper.instance ?: InboxHelper()
                        InboxHelper.instance = created
                        created
                    }
                    val context = dataSource.context as Context
                    // The data source's instance id is looked up in the cache, and a miss is only
                    // logged.
                    val appId = (dataSource.sdkInstance as SdkInstance).instanceMeta.instanceId
                    val sdkInstance = SdkInstanceCache.getInstanceById(appId)
                    if (sdkInstance != null) {
                        inboxData = InAppUtils.createCampaignStore(context, "", sdkInstance)
                    } else {
                        GlobalLogger.log(1, null, null, InboxHelperLog(helper, appId, 0), 6)
                    }
                    // If the lookup missed or createCampaignStore returned null, a batch with the
                    // account meta and an empty list is used instead, so the value posted below is
                    // never null.
                    if (inboxData == null) {
                        inboxData = InboxData(
                            CoreUtils.getAccountMeta(dataSource.sdkInstance as SdkInstance),
                            emptyList()
                        )
                    }
                } else {
                    val msgTag = viewModel.h
                    val dataSource = cyvoVioRepository.dataSource
                    val helper = InboxHelper.instance ?: synchronized(InboxHelper::class.java) {
                        val created = InboxHelper.instance ?: InboxHelper()
                        InboxHelper.instance = created
                        created
                    }
                    val context = dataSource.context as Context
                    // Same lookup as the blank case, but here the message tag is passed on to
                    // createCampaignStore.
                    val appId = (dataSource.sdkInstance as SdkInstance).instanceMeta.instanceId
                    val sdkInstance = SdkInstanceCache.getInstanceById(appId)
                    if (sdkInstance != null) {
                        inboxData = InAppUtils.createCampaignStore(context, msgTag, sdkInstance)
                    } else {
                        GlobalLogger.log(1, null, null, InboxHelperLog(helper, appId, 1), 6)
                    }
                    // The fallback is the same as in the blank case: account meta with an empty
                    // list.
                    if (inboxData == null) {
                        inboxData = InboxData(
                            CoreUtils.getAccountMeta(dataSource.sdkInstance as SdkInstance),
                            emptyList()
                        )
                    }
                }
                // postValue hands the value to the main thread, so this branch can run on a
                // background thread.
                mutableLiveData.postValue(inboxData)
            }
            7 -> {
                // The optional result callback runs before the dismiss, and
                // dismissAllowingStateLoss still dismisses after the fragment's state has been
                // saved.
                target as PaymentSheetFragment
                target.onResult?.invoke()
                target.dismissAllowingStateLoss()
            }
            8 -> {
                (target as ElmerioWebView).reload()
            }
            9 -> {
                val validator = target as CampaignValidator
                val timer = validator.timer
                // Without a timer, only the pending task is cleared.
                if (timer != null) {
                    val taskScheduler = timer.task as TaskScheduler
                    // Only a timer whose task is neither completed nor already cancelled is
                    // cancelled.
                    if (!taskScheduler.completed && !taskScheduler.cancelled) {
                        timer.cancel()
                    }
                }
                // Cleared in every case, whether or not a timer existed.
                validator.pendingTask = null
            }
            10 -> {
                (target as PeriodicTask).execute()
            }
            11 -> {
                val owner = (target as TaskHandle).owner
                // The owner's work is not run here. A new DispatchRunnable with selector 16 is
                // posted to the owner's executor, so that work runs there.
                owner.executor.execute(DispatchRunnable(owner, 16))
            }
            12 -> {
                // A CameraX Camera2CameraImpl (package-private): read and driven through its accessor.
                val camera = target
                // The config-and-close step ends before the state is read, so the log line and the
                // checks below see the state after it.
                NodeLogLambda.endConfigAndClose(camera)
                NodeLogLambda.debugLog(camera, "OpenCameraConfigAndClose is done, state: " + NodeLogLambda.stateName(camera))
                // Releasing or closing: the close is finished. Reopening either reopens or reports
                // the error. Any other state is only logged.
                if (NodeLogLambda.isClosing(camera)) {
                    // checkState throws IllegalStateException unless the session close is
                    // complete, so finishClose runs only after the close has finished.
                    Preconditions.checkState(NodeLogLambda.isSessionCloseComplete(camera))
                    NodeLogLambda.finishClose(camera)
                } else if (!NodeLogLambda.isReopening(camera, false)) {
                    NodeLogLambda.debugLog(
                        camera, "OpenCameraConfigAndClose finished while in state: " + NodeLogLambda.stateName(camera)
                    )
                } else {
                    val errId = NodeLogLambda.cameraDeviceError(camera)
                    // An id of 0 tries to open again right away. Any other id is logged with its
                    // message, and a later reopen is scheduled.
                    if (errId == 0) {
                        NodeLogLambda.tryOpen(camera, false)
                    } else {
                        NodeLogLambda.debugLog(camera, "OpenCameraConfigAndClose in error: " + NodeLogLambda.errorMessage(errId))
                        NodeLogLambda.scheduleCameraReopen(camera)
                    }
                }
            }
            13 -> {
                (target as CameraDevice).close()
            }
            14 -> {
                // A scheduled reopen of CameraX's Camera2CameraImpl (package-private), through its
                // accessor.
                val messageBatch = target as Runnable
                // A cancelled reopen does nothing. Otherwise it checks that the camera is
                // reopening, then opens in forced or normal mode.
                if (!NodeLogLambda.isCancelled(messageBatch)) {
                    // The camera is fetched again from the callback for the check and for
                    // whichever open call follows.
                    val callback = NodeLogLambda.callbackOf(messageBatch)
                    Preconditions.checkState(NodeLogLambda.isReopening(NodeLogLambda.cameraOf(callback), true))
                    if (NodeLogLambda.shouldActiveResume(callback)) {
                        NodeLogLambda.tryForceOpen(NodeLogLambda.cameraOf(callback), true)
                    } else {
                        NodeLogLambda.tryOpen(NodeLogLambda.cameraOf(callback), true)
                    }
                }
            }
            15 -> {
                val batcher = target as RequestBatcher
                val lock = batcher.lock

                // Holding the batcher's lock keeps other code that locks on it from changing
                // pending while it is processed and cleared.
                synchronized(lock) {
                    // An empty pending list skips process entirely.
                    if (!batcher.pending.isEmpty()) {
                        try {
                            // The finally clears pending even when process throws, so a failed
                            // batch is not handed to process again on the next run. The exception
                            // still propagates out of run.
                            batcher.process(batcher.pending)
                        } finally {
                            batcher.pending.clear()
                        }
                    }
                }
            }
            16 -> {
                // A LinkedHashSet iterates in insertion order, so sessions are told they are
                // closed in the order they were added.
                val it: Iterator<*> = (target as LinkedHashSet<*>).iterator()
                while (it.hasNext()) {
                    // Each element must be a CaptureSessionState. Any other kind throws midway,
                    // after the earlier sessions have already been notified.
                    val session = it.next() as CaptureSessionState
                    session.stateCallback.onClosed(session)
                }
            }
            17 -> {
                val productDetailsViewHolder = target as ProductDetailsViewHolder
                // The result chooses between showing the indicator bound to the pager and hiding
                // it.
                val showGallery = productDetailsViewHolder.shouldShowIndicator()
                val productDetailsBinding = productDetailsViewHolder.binding

                if (showGallery) {
                    val indicator = productDetailsBinding.pagerIndicator
                    indicator.updateLayoutParams()
                    // 0 is View.VISIBLE, and the 8 used below is View.GONE, so a hidden indicator
                    // takes no layout space.
                    indicator.setVisibility(0)
                    val binding = indicator.binding
                    // The container background is removed only when the indicator has a binding.
                    if (binding != null) binding.indicatorContainer?.setBackground(null)
                    // The indicator is attached to the view pager with the adapter's item count as
                    // its number of pages.
                    indicator.configure(
                        productDetailsBinding.viewPager,
                        productDetailsViewHolder.imagesAdapter.items.size,
                        false,
                        false,
                    )
                } else {
                    val pager = productDetailsBinding.pagerIndicator
                    pager.setVisibility(8)
                }
            }
            18 -> {
                // Passes the notifier to its own dispatch extension.
                ChangeNotifier.dispatch(target as ChangeNotifier)
            }
            19 -> {
                // The side sheet's settling tracker (a private class of SideSheetBehavior): its
                // members are reached through sideSheetMember.
                val f2 = target
                // This is cleared first, so a call made from continueSettlingToState or
                // setStateInternal below sees the flag already reset.
                sideSheetMember(f2, "isContinueSettlingRunnablePosted", false)
                // this$0 is the JVM's synthetic field that holds the enclosing instance, here the
                // SideSheetBehavior that owns the tracker.
                val sideSheetBehavior = sideSheetMember(f2, "this$0") as SideSheetBehavior<*>
                // The drag helper may be null, and then only the state check below applies.
                val sideSheetCallback = sideSheetMember(sideSheetBehavior, "viewDragHelper") as ViewDragHelper?
                val targetState = sideSheetMember(f2, "targetState") as Int
                // continueSettling(true) returns true while the view is still moving, and then
                // settling continues toward targetState. Otherwise, a behavior whose state field
                // holds 2 has its state set to targetState.
                if (sideSheetCallback != null && sideSheetCallback.continueSettling(true)) {
                    sideSheetMember(f2, "continueSettlingToState", targetState)
                } else if (sideSheetMember(sideSheetBehavior, "state") == 2) {
                    sideSheetMember(sideSheetBehavior, "setStateInternal", targetState)
                }
            }
            else -> {
                // Every selector not matched above ends up here and must carry an InAppController.
                val controller = target as InAppController
                val sdkInstance = controller.sdkInstance
                try {
                    PushBaseLogger.log(
                        sdkInstance.logger,
                        0,
                        null,
                        null,
                        ControllerLog(controller, 28),
                        7
                    )
                    val manager = InAppManager
                    // If there is no current activity or it has no application context, no
                    // campaign is checked and only the log entry after this block is written.
                    val currentActivity = manager.getCurrentActivity()
                    if (currentActivity != null) {
                        val applicationContext =
                            currentActivity.getApplicationContext()
                        if (applicationContext != null) {
                            // The keys of this map are used as campaign ids, both for the entity
                            // lookup below and for the payload lookup at dismissal.
                            val sdkInfo = InAppConstants.getCampaignPayloads(sdkInstance)
                            val deliveryController = SdkInstanceRegistry.getDeliveryController(
                                applicationContext,
                                sdkInstance
                            )
                            val list = ArrayList<CampaignWrapper>()
                            for (entry in sdkInfo.entries) {
                                // A campaign is wrapped only when both its entity and its campaign
                                // are found, and any key missing either one is skipped.
                                val campaign = deliveryController.getCampaignEntity(entry.key)?.let { entity ->
                                    deliveryController.getCampaign(entity.campaignId)?.let { CampaignWrapper(entity.campaignId, entity.campaignType, it, entity.campaignState) }
                                }
                                if (campaign != null) {
                                    list.add(campaign)
                                }
                            }
                            // Only campaigns restricted to specific contexts
                            val arrayList = ArrayList<CampaignWrapper>()
                            for (element in list) {
                                // Campaigns whose context rules are null or empty are left out, so
                                // this pass never dismisses them.
                                val rules = element.campaignMeta.displayControl.rules.contexts as Collection<*>?
                                if (rules != null && !rules.isEmpty()) {
                                    arrayList.add(element)
                                }
                            }
                            val it = arrayList.iterator()
                            while (it.hasNext()) {
                                val campaignWrapper = it.next()
                                PushBaseLogger.log(
                                    sdkInstance.logger,
                                    0,
                                    null,
                                    null,
                                    okhttp3.internal.http2.f_2(
                                        27,
                                        controller,
                                        campaignWrapper
                                    ),
                                    7
                                )
                                // A campaign whose contexts do not match the state store's current
                                // contexts is dismissed, provided its payload is still in the map.
                                if (!InAppUtils.isInCurrentContext(
                                        sdkInstance,
                                        SdkInstanceRegistry.getStateStore(sdkInstance).currentContexts,
                                        campaignWrapper.campaignMeta.displayControl.rules.contexts
                                    )
                                ) {
                                    val config = sdkInfo.get(campaignWrapper.campaignMeta.campaignId)
                                    if (config != null) {
                                        PushBaseLogger.log(
                                            sdkInstance.logger,
                                            0,
                                            null,
                                            null,
                                            okhttp3.internal.http2.f_2(28, controller, config),
                                            7
                                        )
                                        // The auto-dismiss is tracked with the reason
                                        // context_change only when dismissCampaign returns true.
                                        if (controller.displayHandler.dismissCampaign(config, applicationContext, null)) {
                                            RichPushHelper.trackAutoDismiss(
                                                applicationContext,
                                                sdkInstance,
                                                config,
                                                "context_change"
                                            )
                                        }
                                    }
                                }
                            }
                            // Returning here skips the log entry below, which is written only when
                            // no activity or context was found.
                            return
                        }
                    }
                    PushBaseLogger.log(
                        sdkInstance.logger,
                        0,
                        null,
                        null,
                        ControllerLog(controller, 29),
                        7
                    )
                } catch (th2: Throwable) {
                    // Any Throwable from the lookups or dismissals is logged with its cause and
                    // ends the pass, so campaigns after the failing one are not checked.
                    PushBaseLogger.log(
                        sdkInstance.logger,
                        1,
                        th2,
                        null,
                        ControllerStateLog(controller, 0),
                        4
                    )
                }
            }
        }
    }

    /**
     * A member of SideSheetBehavior or its settling tracker, which the library keeps private: with
     * no [arg] the field's value, with an Int [arg] the method of that name called with it, with a
     * Boolean [arg] the field set to it.
     */
    private fun sideSheetMember(owner: Any, name: String, arg: Any? = null): Any? {
        // The loop climbs from the runtime class through its superclasses, because declaredMethods
        // and declaredFields list only the members declared on that exact class.
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            if (arg is Int) {
                // An Int argument picks the first method with a matching name, so overloads are
                // not told apart, and the method's result is returned.
                type.declaredMethods.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.invoke(owner, arg) }
            } else {
                type.declaredFields.firstOrNull { it.name == name }?.let {
                    it.isAccessible = true
                    // isAccessible lifts the private access check. A Boolean argument writes the
                    // field and returns null, and any other argument, null included, reads the
                    // field and returns its value.
                    if (arg is Boolean) it.setBoolean(owner, arg) else return it.get(owner)
                    return null
                }
            }
            type = type.superclass
        }
        // Reached when no class in the chain declares the name, and this covers method lookups as
        // well as field lookups.
        throw NoSuchFieldException(name)
    }
}
