/*
 * Runs one of several background jobs chosen by an integer tag, and each branch casts the three
 * untyped fields to the types it expects. Tag 0 picks an eligible nudge campaign under a shared
 * lock, claims its position and id, builds a payload outside the lock and hands it on for
 * scheduling or display, releasing the claim when no payload results or a step throws. Tag 1 ends
 * a test session by pausing it, sending batches and events and clearing test meta, and its finally
 * block resumes the session and reports the termination. Tags 2 to 4 show a nudge, queue a test
 * in-app job, or log and remove expired triggered campaigns, and any other tag binds a camera
 * preview and a barcode analyzer.
 */
package app.inapp3

import android.content.Context
import android.util.Size
import androidx.camera.view.PreviewView
import campaign.CampaignWrapper
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import app.sdk.util.ViewUtils.Companion as CameraState
import app.sdk.util.CampaignUtils
import app.models.SdkInstance
import testinapp.MetaState as CampaignDetails
import java.util.concurrent.ExecutorService
import app.task.TaggedRunnable as Job
import kotlin.jvm.internal.Ref
import app.logger.Logger3
import app.deferred.DeferredTask
import meta.DeliveryFailureReason
import app.inapp3.InAppViewBuilder as CampaignProcessor
import app.inapp3.ViewBuilderLogSupplier as CampaignProcessorMessage
import app.inapp3.MessageSupplier as SelectedCampaignMessage
import app.inapp3.ActivityDispatchTask as InAppRunnable
import app.inapp3.CampaignEvaluationListener as RepositoryBase
import app.inapp3.TriggeredInAppLog as TriggerLogMessage
import app.display.SessionTerminationMeta
import nudge.NudgePosition
import app.dispatch3.InAppRepository
import app.dispatch3.InAppState
import Yd.InAppSyncLogMessage
import app.sync.InAppTestPayload
import campaign.model.TerminationType

// Runs one of several in-app or camera set-up jobs, chosen by taskType.
class TaskRunnable : Runnable {
    /**
     * Selects the branch in run. Per tag, context holds a Context for 0 to 3, a TerminationType
     * for 4 and a LifecycleOwner otherwise, and extra holds a NudgePosition (0, 2), a
     * SessionTerminationMeta (1), a MetaState (3), a set of campaign ids (4) or a result callback.
     */
    @JvmField
    val taskType: Int

    /**
     * Despite the name, this holds an SdkInstance only for tags 0 and 1. It is an InAppController
     * for 2, an InAppTestPayload for 3, the evaluation listener for 4 and a PreviewView for the
     * camera branch.
     */
    @JvmField
    val sdkInstance: Any?

    @JvmField
    val context: Any?

    @JvmField
    val extra: Any?

    constructor(sdkInstance: Any?, context: Context?, extra: Any?, taskType: Int) {
        // Both constructors fill the same four fields. In this one the first argument goes to
        // sdkInstance and the second, typed Context, goes to context.
        this.taskType = taskType
        this.sdkInstance = sdkInstance
        this.context = context
        this.extra = extra
    }

    /**
     * Here the first argument goes to context and the second to sdkInstance, the reverse of the
     * other constructor, so the argument order at the call site decides which field gets which
     * value.
     */
    constructor(context: Any?, sdkInstance: Any?, extra: Any?, taskType: Int) {
        this.taskType = taskType
        this.context = context
        this.sdkInstance = sdkInstance
        this.extra = extra
    }

    /**
     * Each branch casts the fields without checks, so a tag paired with the wrong field types
     * throws ClassCastException. Tags 0, 1 and 4 catch it, while 2, 3 and the camera branch throw
     * it out of run, because the camera branch's try begins after the casts.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                val context = this.context as Context
                val sdkInstance = this.sdkInstance as SdkInstance
                // NudgePosition.ANY means campaigns from every position are considered, not just
                // one.
                val inAppPosition = this.extra as NudgePosition
                val processor = CampaignProcessor(context, sdkInstance)
                // Declared outside the try so the catch can tell whether a position was already
                // claimed and must be released.
                var position: NudgePosition? = null
                var campaignId: String? = null
                try {
                    Logger3.log(sdkInstance.logger, 0, null, null, CampaignProcessorMessage(processor, 14), 7)
                    // When in-app is disabled the branch ends without logging anything more.
                    if (InAppUtils.isEnabled(context, sdkInstance)) {
                        InAppUtils.prepare(context, sdkInstance)
                        val repository: InAppState = SdkInstanceRegistry.getStateStore(sdkInstance)
                        // A specific position reads its list straight from the map, and a missing
                        // entry gives null, which the emptiness check below treats as empty. For
                        // ANY, the non-empty lists are joined in the map's iteration order. For
                        // example, TOP to [a, b] and BOTTOM to [] gives [a, b].
                        val suspendedCampaigns: List<CampaignWrapper>? = if (inAppPosition != NudgePosition.ANY) {
                            repository.nudgeCampaigns[inAppPosition]
                        } else {
                            val linkedHashMap: MutableMap<NudgePosition, List<CampaignWrapper>> =
                                LinkedHashMap()
                            for (entry in repository.nudgeCampaigns.entries) {
                                if (entry.value.isNotEmpty()) {
                                    linkedHashMap[entry.key] = entry.value
                                }
                            }
                            val mutableList: MutableList<CampaignWrapper> = ArrayList()
                            for (entry in linkedHashMap.entries) {
                                mutableList.addAll(entry.value)
                            }
                            mutableList
                        }
                        if (!suspendedCampaigns.isNullOrEmpty()) {
                            // A reference holder is used so the selection made inside the lock is
                            // visible to the message supplier and the later steps outside it.
                            val selected = Ref.ObjectRef<CampaignWrapper>()
                            // Read before taking the lock and used both for eligibility and for
                            // marking the position.
                            val activityName = InAppManager.requireCurrentActivityName()
                            // Filtering, selection and claiming all run under stateLock, so no
                            // other code holding the same lock can interleave between checking a
                            // campaign and claiming its position.
                            synchronized(InAppManager.stateLock) {
                                Logger3.log(processor.sdkInstance.logger, 0, null, null, CampaignProcessorMessage(processor, 16), 7)
                                val arrayList: MutableList<CampaignWrapper> = ArrayList()
                                for (nextCampaignWrapper in suspendedCampaigns) {
                                    if (processor.isEligible(
                                            nextCampaignWrapper,
                                            repository,
                                            activityName
                                        )
                                    ) {
                                        arrayList.add(nextCampaignWrapper)
                                    }
                                }
                                if (arrayList.isEmpty()) {
                                    Logger3.log(processor.sdkInstance.logger, 0, null, null, CampaignProcessorMessage(processor, 17), 7)
                                    // Returning here leaves run with nothing claimed, and leaving
                                    // the synchronized block releases the lock.
                                    return
                                }
                                // A null result from findCampaign also exits before anything is
                                // claimed.
                                val wrapper = processor.findCampaign(arrayList) ?: return
                                selected.element = wrapper
                                val campaign = wrapper.campaignMeta
                                // A campaign with no position exits after being selected but
                                // before its id is recorded, so there is nothing to release.
                                position = campaign.position ?: return
                                val str = campaign.campaignId
                                campaignId = str
                                // From here on the id sits in processingCampaigns and the position
                                // is marked. The null-payload path and the catch undo this claim.
                                repository.processingCampaigns.add(str)
                                InAppManager.markPositionProcessing(
                                    selected.element.campaignMeta.position!!,
                                    activityName
                                )
                                Logger3.log(processor.sdkInstance.logger, 0, null, null, CampaignProcessorMessage(processor, 18), 7)
                            }
                            Logger3.log(processor.sdkInstance.logger, 0, null, null, SelectedCampaignMessage(5, processor, selected), 7)
                            // The payload is built after the lock is released, so slow building
                            // does not block other holders of stateLock.
                            val payload = processor.buildPayload(selected.element, null)
                            if (payload == null) {
                                // With no payload, the id is dropped from processingCampaigns, the
                                // position is released and nothing is shown.
                                repository.processingCampaigns.remove(selected.element.campaignMeta.campaignId)
                                // On this path the claim step was completed, so position and
                                // campaignId have both been set.
                                if (position != null && campaignId != null) {
                                    InAppUtils.clearProcessingNudge(processor.sdkInstance, position, campaignId)
                                }
                            } else {
                                // The pending nudge is shown before the campaign is delivered by
                                // either route below.
                                SdkInstanceRegistry.getSyncController(processor.sdkInstance).showPendingNudge(processor.context)
                                // Campaigns that pass the direct-delivery check go to the sync
                                // controller's scheduler, and all others go straight to the
                                // display handler.
                                if (InAppUtils.isDirectDelivery(selected.element)) {
                                    SdkInstanceRegistry.getSyncController(processor.sdkInstance)
                                        .scheduleCampaign(processor.context, selected.element, payload)
                                } else {
                                    processor.viewBuilder.displayHandler
                                        .deliver(processor.context, selected.element, payload)
                                }
                            }
                        } else {
                            Logger3.log(processor.sdkInstance.logger, 0, null, null, CampaignProcessorMessage(processor, 15), 7)
                        }
                    }
                } catch (e: Throwable) {
                    // Catches Throwable, so errors as well as exceptions end here and never leave
                    // run.
                    Logger3.log(processor.sdkInstance.logger, 1, e, null, CampaignProcessorMessage(processor, 19), 4)
                    // Release the nudge position claimed before the failure.
                    if (position != null && campaignId != null) {
                        InAppUtils.clearProcessingNudge(processor.sdkInstance, position, campaignId)
                    }
                }
            }

            // Tag 1 uses the SessionTerminationMeta in extra.
            1 -> {
                val sdkInstance = this.sdkInstance as SdkInstance
                val context = this.context as Context
                val terminationMeta = this.extra as SessionTerminationMeta
                // Logging and controller lookups use the manager's own sdkInstance rather than the
                // value cast from the field.
                val syncManager = SdkInstanceRegistry.getManager(sdkInstance)
                val managerInstance = syncManager.sdkInstance
                try {
                    Logger3.log(managerInstance.logger, 0, null, null, InAppSyncLogMessage(syncManager, 12), 7)
                    // Tracking runs before the pause. If it throws, the session is never paused,
                    // yet the finally block still sets paused to false and reports the
                    // termination.
                    CampaignUtils.trackSessionTerminated(managerInstance, terminationMeta.sessionTerminationType)
                    // The test session is paused before syncing. The finally block always resumes
                    // it, even when a step throws.
                    SdkInstanceRegistry.getSyncController(managerInstance).setSessionPaused(true)
                    // Campaign batches are sent before stored events, and both are sent while the
                    // session is paused.
                    syncManager.sendCampaignBatches(context)
                    syncManager.sendStoredEvents(context)
                    val repository = SdkInstanceRegistry.getDeliveryController(context, managerInstance)
                    val controller = SdkInstanceRegistry.getSyncController(managerInstance)
                    // The test event sync stops and the test meta is cleared only after the batches
                    // and stored events are sent. A throw skips both, but the finally block still
                    // hands the termination to the controller.
                    controller.stopTestEventSync()
                    val inAppMeta = repository.getTestInAppMeta()
                    // The log message takes the test meta read before it is cleared on the next
                    // line.
                    Logger3.log(managerInstance.logger, 0, null, null, DeferredTask(29, syncManager, inAppMeta), 7)
                    controller.clearTestInAppMeta(context)
                } catch (e: Throwable) {
                    Logger3.log(managerInstance.logger, 1, e, null, InAppSyncLogMessage(syncManager, 13), 4)
                } finally {
                    // The controller is looked up again here because the earlier variable belongs
                    // to the try block's scope.
                    val controller = SdkInstanceRegistry.getSyncController(managerInstance)
                    controller.setSessionPaused(false)
                    controller.onSessionTerminated(context, terminationMeta)
                }
            }

            // Tag 2 has no try block. A null context fails the non-null assertion and throws out
            // of run.
            2 -> {
                val inAppController = this.sdkInstance as InAppController
                val context = this.context as Context?
                val position = this.extra as NudgePosition
                inAppController.showNudge(context!!, position)
            }

            // Tag 3 does not show anything itself. It queues an ActivityDispatchTask of type 1 for
            // the campaign id on the instance's task handler, tagged INAPP_SHOW_TEST_INAPP_TASK
            // with the flag true.
            3 -> {
                val context = this.context as Context
                val campaignPayload = this.sdkInstance as InAppTestPayload
                val campaignDetail = this.extra as CampaignDetails
                val instance = campaignPayload.sdkInstance
                val campaignId = campaignDetail.campaignId
                val taskHandler = instance.taskHandler
                val showTask = InAppRunnable(context, instance, campaignId, 1)
                taskHandler.submit(Job("INAPP_SHOW_TEST_INAPP_TASK", true, showTask))
            }

            // The termination type arrives in context and the campaign ids arrive in extra, which
            // is an unchecked cast to a set of strings.
            4 -> {
                val terminationReason = this.context as TerminationType
                val repositoryBase = this.sdkInstance as RepositoryBase
                val instance = repositoryBase.sdkInstance
                val campaignIds = this.extra as Set<String>
                try {
                    when (terminationReason) {
                        // Only an expired secondary path acts on the campaigns. Their delivery
                        // failures are logged first and then the same ids are removed. Every other
                        // termination type is only logged.
                        TerminationType.SECONDARY_PATH_TIME_EXPIRED -> {
                            SdkInstanceRegistry.getInstanceHandler(instance).logDeliveryFailures(
                                repositoryBase.mapToCampaigns(campaignIds),
                                DeliveryFailureReason.TRIGGERED_CONDITION_SECONDARY_PATH_EXPIRED
                            )
                            SdkInstanceRegistry.getInstanceHandler(instance).removeCampaigns(campaignIds)
                        }

                        else -> Logger3.log(instance.logger, 0, null, null, TriggerLogMessage(repositoryBase, 1), 7)
                    }
                } catch (e: Throwable) {
                    Logger3.log(instance.logger, 1, e, null, TriggerLogMessage(repositoryBase, 2), 4)
                }
            }

            else -> {
                // Builds the preview and barcode analysis use cases and binds them to the back camera.
                val lifecycleOwner = this.context as LifecycleOwner
                // The camera branch takes the lifecycle owner from context, the preview view from
                // sdkInstance and the decoded-text callback from extra.
                val previewView = this.sdkInstance as PreviewView
                val onResultResolver = this.extra as (String) -> Unit
                // When set, get() blocks this thread until the camera provider is ready. When no
                // future is pending, the provider stays null.
                val providerFuture = CameraState.pendingFuture
                val cameraProvider: ProcessCameraProvider? = if (providerFuture != null) {
                    providerFuture.get()
                } else {
                    null
                }
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                // The preview and, further down, the analysis use case are stored in shared state
                // even when binding later fails.
                CameraState.cachedController = preview
                // Every barcode format is enabled, so the analyzer reports any code ML Kit can
                // read.
                val scannerOptions = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build()
                val scanner = BarcodeScanning.getClient(scannerOptions)
                val analysisBuilder = ImageAnalysis.Builder()
                // 1024 by 768 is a target resolution, and CameraX may choose the closest size it
                // supports.
                val size = Size(1024, 768)
                analysisBuilder.setTargetResolution(size)
                // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so
                // results come from recent frames rather than a growing queue.
                analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                val imageAnalysis = analysisBuilder.build()
                // The shared executor must be set before this runs, otherwise the assertion throws
                // NullPointerException before the try block and it leaves run.
                val cameraExecutor: ExecutorService = CameraState.executor!!
                val analyzer = BarcodeAnalyzer(scanner, onResultResolver)
                imageAnalysis.setAnalyzer(cameraExecutor, analyzer)
                CameraState.cachedHandler = imageAnalysis
                try {
                    if (cameraProvider != null) {
                        // Unbinding first releases any use cases bound earlier, so only this
                        // preview and analysis stay attached to the lifecycle.
                        cameraProvider.unbindAll()
                    }
                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    var camera: Camera? = null
                    if (cameraProvider != null) {
                        camera = cameraProvider.bindToLifecycle(
                            lifecycleOwner,
                            cameraSelector,
                            preview,
                            imageAnalysis
                        )
                    }
                    // With no provider the camera stays null, and the assertion throws
                    // NullPointerException. The catch below only prints it, and the shared camera
                    // is left unchanged.
                    CameraState.camera = camera!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
