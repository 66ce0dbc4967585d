/*
 * Runs one of seventeen small background jobs chosen by an integer kind, using four untyped slots
 * as the job's inputs. A constructor fills the slots, and run() casts them to the types that kind
 * expects before doing the work. The jobs cover push payloads and tokens, event tracking,
 * WorkManager rescheduling, camera surface release, carousel image download, audio track release,
 * AppsFlyer start, Sentry first-draw hookup, card sync, RecyclerView and adapter restore, test and
 * delayed in-app campaigns, and in-app dismissal. Kind 16 builds and submits a kind 15 runnable,
 * so the two branches must agree on slot order.
 */
package app.dispatch2

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.Surface
import android.view.Window
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId

import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig
import app.audio.AudioTrackSink
import androidx.camera.core.SurfaceRequest
import app.cards.CardSyncLogSupplier
import app.cards.CardSyncManager
import app.sync.SyncType as CardSyncType
import app.cardmodel.CardPayload as CardWidget
import app.campaign2.SdkUtils
import campaign.CampaignWrapper
import app.common.ConfigSync
import app.common.LogMessageSupplier
import app.concurrent.CameraLogger
import app.deferred.ArrangeTabBindingBase as CarouselImageLoader
import app.deferred.CarouselImageLogSupplier
import app.deferred.CarouselLogSupplier
import app.dispatch3.InAppConstants
import app.display.LifecycleType
import app.display.SessionTerminationMeta
import app.display.SessionTerminationReason
import app.futures.FutureHolder
import app.imagecache.ImageCacheStore
import inapp.config.InAppConfigMeta
import app.inapp3.DelayedInAppLogSupplier
import app.inapp3.InAppController
import app.inapp3.InAppLogSupplier
import app.inapp3.InAppManager
import app.inapp3.InAppUtils
import app.inapp3.SdkInstanceRegistry
import app.inapp3.StorageHandler
import inapp.InAppConfigChangeHandler as SurfaceSyncHolder
import app.inapp3.TestSessionLogSupplier
import app.logger.Logger3
import app.models.SdkInstance
import app.models.ViewDimension
import campaign.CampaignPayload
import app.types.SelfHandledPayload
import app.productdetails.ProductDetailsViewHolder
import app.pushtoken.ProviderHost
import app.pushtoken.ProviderHostLogSupplier
import app.pushtoken.PushTokenInstances
import app.sdk.messages.MessageSupplier
import app.sdk.util.BundleUriHelper
import app.flows.MultiTypeHolder
import app.sync.IdentifierProvider
import app.task.TaggedRunnable
import app.task.TextureViewImpl
import app.compose.ComposeUtils
import app.testinapp.TestInAppCampaignData
import testinapp.MetaState
import core.tracking.DataTypeUtils
import pushbase.logging.CampaignTable
import com.appsflyer.AppsFlyerLib
import com.appsflyer.internal.AFc1bSDK
import com.appsflyer.internal.AFj1rSDK
import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder
import com.elmerio.features.store.productOptions.views.OptionsView
import com.elmerio.models.LanguageWords
import com.elmerio.models.SettingsModel.Store.Settings.Installment
import io.sentry.android.core.BuildInfoProvider
import io.sentry.android.core.internal.util.FirstDrawDoneListener
import org.json.JSONObject

import java.lang.ref.WeakReference

// Runs one of several small tasks, picked by kind
class DispatchRunnable : Runnable {
    /**
     * Selects the branch of run(). Values 0 to 16 have their own branches. Any other value falls
     * to the else branch, which reads the slots as a storage handler, a context, an in-app config
     * meta and a template string.
     */
    @JvmField
    val kind: Int

    /**
     * None of the slots is typed. Each branch casts them, so a runnable built with the wrong order
     * or types throws ClassCastException only when run() executes, not when it is built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    // The context always goes into the second slot
    constructor(
        first: Any?,
        context: Context,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) {
        // This overload only applies when the second argument is a Context. The kind 1 convenience
        // constructor delegates here with the SdkInstance in the first slot and the context in the
        // second.
        this.kind = kind
        this.first = first
        this.second = context
        this.third = third
        this.fourth = fourth
    }

    /** Tracks the event [eventName] with [properties] on [sdkInstance] (kind 1). */
    constructor(sdkInstance: SdkInstance, context: Context, eventName: String, properties: MultiTypeHolder) :
        this(sdkInstance, context, eventName, properties, 1)

    /**
     * Each branch reads only its own four slots and returns nothing. Exceptions are caught only
     * where a branch has its own try, and an uncaught one propagates to whatever thread runs this.
     */
    override fun run() {
        when (kind) {
            // Kind 0 passes a push bundle first to the click-payload processor, then to the
            // Firebase handler for the instance.
            0 -> {
                val context = second as Context
                val sdkInstance = first as SdkInstance
                val bundle = third as Bundle
                val pushHelper = fourth as PushHelper
                try {
                    try {
                        // This step has its own try, so a parse or processing failure is logged
                        // and the Firebase handler below still gets the bundle.
                        BundleUriHelper.processPayload(context, ClickHandler(sdkInstance, 3).parse(bundle), sdkInstance)
                    } catch (e: Throwable) {
                        Logger3.log(sdkInstance.logger, 1, e, null, LogMessageSupplier(23), 4)
                    }
                    // A failure in getting the handler or in handling the payload is logged with
                    // the PushHelper-based message and then swallowed.
                    PushInstances.getFirebaseHandler(context, sdkInstance).handlePayload(bundle)
                } catch (e: Throwable) {
                    Logger3.log(sdkInstance.logger, 1, e, null, PushHelperLogMessage(pushHelper, 6), 4)
                }
            }

            // Kind 1 uses the slot layout the convenience constructor builds: instance, context,
            // event name, then properties.
            1 -> {
                val sdkInstance = first as SdkInstance
                val context = second as Context
                val str = third as String
                IdentifierProvider.getInstance(sdkInstance).handle(context, str, fourth as MultiTypeHolder)
            }

            // Kind 2 first makes every scheduler in the list drop the work spec id. It then hands
            // the same scheduler list, configuration and database to Schedulers.schedule.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val jobs = second as List<Scheduler>
                val payload = first as WorkGenerationalId
                val workSettings = third as Configuration
                val workDatabase = fourth as WorkDatabase
                for (job in jobs) {
                    // Only the workSpecId part of the generational id is passed to cancel.
                    job.cancel(payload.workSpecId)
                }
                Schedulers.schedule(workSettings, workDatabase, jobs)
            }

            // Kind 3 releases a camera surface and detaches the related state from the
            // TextureViewImpl.
            3 -> {
                val textureViewImpl = second as TextureViewImpl
                val surface = first as Surface
                val futureHolder = third as FutureHolder
                val surfaceRequest = fourth as SurfaceRequest
                CameraLogger.log(3, "TextureViewImpl")
                // A pending release future is cancelled and cleared before the surface itself is
                // released.
                val listenableFuture = textureViewImpl.releaseFuture
                if (listenableFuture != null) {
                    listenableFuture.cancel()
                    textureViewImpl.releaseFuture = null
                }
                surface.release()
                // Each field is cleared only if it still holds the same object by identity. If a
                // newer holder or surface request was installed in the meantime, it is left in
                // place.
                if (textureViewImpl.futureHolder === futureHolder) {
                    textureViewImpl.futureHolder = null
                }
                if (textureViewImpl.surfaceRequest === surfaceRequest) {
                    textureViewImpl.surfaceRequest = null
                }
            }

            // Kind 4 downloads one carousel image, caches it under the campaign id, and counts the
            // success in a shared IntArray.
            4 -> {
                val imageLoader = second as CarouselImageLoader
                val sdkInstance = imageLoader.sdkInstance
                val imageUrl = first as String
                val imageCache = third as ImageCacheStore
                val intArray = fourth as IntArray
                try {
                    val supplier2 = CarouselImageLogSupplier(imageLoader, imageUrl, 0)
                    Logger3.log(sdkInstance.logger, 0, null, null, supplier2, 7)

                    val bitmap = SdkUtils.downloadBitmap(imageUrl)
                    if (bitmap != null) {
                        val saved = imageCache.saveImageToCache(bitmap, imageLoader.payload.payload.campaignId, imageUrl)
                        if (saved) {
                            val supplier3 = CarouselImageLogSupplier(imageLoader, imageUrl, 1)
                            Logger3.log(sdkInstance.logger, 0, null, null, supplier3, 7)
                            // The counter rises only when the download returns a bitmap and the
                            // cache save reports true. For example, three URLs where one download
                            // returns null leave intArray[0] at 2. A null bitmap or a failed save
                            // is skipped without an error log.
                            intArray[0] = intArray[0] + 1
                        }
                    }
                } catch (e: Throwable) {
                    // On an exception the counter is not incremented. The failure is logged and
                    // not rethrown, so the caller sees only the count.
                    Logger3.log(
                        sdkInstance.logger,
                        1,
                        e,
                        null,
                        CarouselLogSupplier(imageLoader, 3),
                        4,
                    )
                }
            }

            // Kind 5 flushes and releases an AudioTrack, notifies the optional listener, and
            // updates the shared pending-release count.
            5 -> {
                val audioTrack = second as AudioTrack
                val taggedHolder = first as AudioSink.Listener?
                val handler = third as Handler
                val callback = fourth as AudioTrackConfig
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // This sits in a finally block, so the listener notification and the count
                    // decrement happen even if flush or release throws.
                    if (taggedHolder != null) {
                        val thread = handler.getLooper().getThread()
                        // The release callback is posted only if the handler's looper thread is
                        // still alive. Otherwise the listener is not told.
                        if (thread.isAlive) {
                            handler.post { taggedHolder.onAudioTrackReleased(callback) }
                        }
                    }
                    // The decrement happens under releaseLock, and reaching zero shuts the
                    // executor down and clears it. For example, with two pending releases the
                    // first leaves 1, and the second reaches 0 and shuts it down. The !! throws if
                    // the executor is already null at that point.
                    synchronized(AudioTrackSink.releaseLock) {
                        val count = AudioTrackSink.pendingReleaseCount - 1
                        AudioTrackSink.pendingReleaseCount = count
                        if (count == 0) {
                            AudioTrackSink.releaseExecutor!!.shutdown()
                            AudioTrackSink.releaseExecutor = null
                        }
                    }
                }
            }

            6 -> {
                val this_ = first as AFj1rSDK
                val context = second as Context
                val holderRunnable = third as Runnable
                val dispatcher = fourth as AFc1bSDK
                // AppsFlyer's start for this context through its public API; the holder's runnable
                // follows it.
                AppsFlyerLib.getInstance().start(context)
                // The holder's runnable runs on this same thread after start(context) returns.
                holderRunnable.run()
            }

            // Kind 7 restores the window's original callback and registers the runnable for the
            // next draw. Both steps happen only when a decor view already exists. Without one,
            // nothing changes and the runnable is never registered.
            7 -> {
                val window = second as Window
                val originalCallback = first as Window.Callback
                val runnable = third as Runnable
                val activityWindowUtils = fourth as BuildInfoProvider
                val decorView = window.peekDecorView()
                if (decorView != null) {
                    window.setCallback(originalCallback)
                    FirstDrawDoneListener.registerForNextDraw(decorView, runnable, activityWindowUtils)
                }
            }

            8 -> {
                val cardSyncManager = first as CardSyncManager
                val context = second as Context
                val syncType = third as CardSyncType
                val weakRef = fourth as WeakReference<*>
                val sdkInstance = cardSyncManager.sdkInstance as SdkInstance
                // Each load step is bracketed by log calls using distinct supplier codes, so the
                // logs show which step was reached.
                Logger3.log(sdkInstance.logger, 4, null, null, CardSyncLogSupplier(cardSyncManager, 8), 6)
                // The user's identities and unique id are loaded from the core's local store
                // first, because the sync request below is built from these two fields.
                cardSyncManager.userIdentities = IdentifierProvider.getCoreRepository(context, sdkInstance).localStore.getUserIdentities()
                Logger3.log(sdkInstance.logger, 4, null, null, CardSyncLogSupplier(cardSyncManager, 9), 6)
                cardSyncManager.previouslySyncedUid = IdentifierProvider.getCoreRepository(context, sdkInstance).localStore.getUserUniqueId()
                Logger3.log(sdkInstance.logger, 4, null, null, CardSyncLogSupplier(cardSyncManager, 0), 6)
                // The nullable casts let a missing uid or identity map reach buildIdentityPayload
                // as null instead of throwing. The map cast is unchecked, so its key and value
                // types are not verified here.
                cardSyncManager.syncCards(context, syncType, weakRef, DataTypeUtils.buildIdentityPayload(
                    cardSyncManager.previouslySyncedUid as String?,
                    cardSyncManager.userIdentities as Map<String, String>?,
                    null,
                ))
            }

            // Kind 9 registers a push token through the ProviderHost for its own SdkInstance. The
            // instance is read from the host, not from a slot.
            9 -> {
                val installedProvider = first as ProviderHost
                val context = second as Context
                val sdkInstance = installedProvider.sdkInstance
                val token = third as String
                val registeredBy = fourth as String
                try {
                    val campaignTable: CampaignTable = PushTokenInstances.getController(context, sdkInstance).repository
                    // A token is registered only when the feature is enabled, FCM registration is
                    // enabled in the init config, the module and data tracking are enabled, and the token
                    // is not blank. Any failure is logged and the token is dropped.
                    if (campaignTable.getFeatureStatus().isEnabled && sdkInstance.initConfig.push.fcmConfig.isRegistrationEnabled) {
                        val tableContext = campaignTable.context
                        val tableSdkInstance = campaignTable.sdkInstance
                        var isAllowed = true
                        // The module and data-tracking checks use the repository's own context and
                        // instance, not the ones taken from the slots.
                        if (!SdkUtils.isModuleEnabled(tableSdkInstance) ||
                            !SdkUtils.isDataTrackingEnabled(tableContext, tableSdkInstance)
                        ) {
                            Logger3.log(tableSdkInstance.logger, 0, null, null, MessageSupplier(13), 7)
                            isAllowed = false
                        }
                        // The feature status is read again right before registration. A token that
                        // is empty or only whitespace counts as blank and is never registered.
                        if (isAllowed && !token.isBlank() && campaignTable.getFeatureStatus().isEnabled) {
                            installedProvider.registerToken(context, token, registeredBy)
                        }
                    }
                } catch (e: Throwable) {
                    // This catch covers getting the controller as well as registration, so nothing
                    // from this branch propagates.
                    Logger3.log(sdkInstance.logger, 1, e, null, ProviderHostLogSupplier(installedProvider, 10), 4)
                }
            }

            // Kind 10 refills the installment adapter with the option list, the language words,
            // the view's payment settings and the holder's selected tab.
            10 -> {
                val holder = second as ProductDetailsViewHolder
                val options = first as ArrayList<*>
                val optionWords = third as LanguageWords
                val view = fourth as OptionsView
                // The adapter receives a new ArrayList with the same elements, so later adds or
                // removals on the passed list do not reach it. The element cast is unchecked, so a
                // wrong element type fails only when an element is used.
                val alertListData = ArrayList(options)
                holder.installmentAdapter.setData(
                    alertListData as ArrayList<Installment>,
                    optionWords,
                    view.settingsManager.payments,
                    holder.selectedTab,
                )
            }

            // Kind 11 attaches an adapter and a linear layout manager to the RecyclerView, then
            // restores saved scroll state.
            11 -> {
                val recyclerView = second as RecyclerView
                val adapter = first as RecyclerView.Adapter<*>
                val linearLayoutManager = third as LinearLayoutManager
                val restoredState = fourth as Parcelable?
                if (recyclerView.getAdapter() !== adapter) {
                    recyclerView.swapAdapter(adapter, false)
                }
                // The manager is set before restoring, so the saved state lands on this manager.
                // It is read back and null-checked, and restoredState itself may be null.
                recyclerView.setLayoutManager(linearLayoutManager)
                val layoutManager = recyclerView.getLayoutManager()
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(restoredState)
                }
            }

            // Kind 12 follows the same steps as kind 11 but with a StaggeredGridLayoutManager.
            12 -> {
                val recyclerView = second as RecyclerView
                val adapter = first as RecyclerView.Adapter<*>
                val staggeredGridLayoutManager = third as StaggeredGridLayoutManager
                val restoredState = fourth as Parcelable?
                if (recyclerView.getAdapter() !== adapter) {
                    recyclerView.swapAdapter(adapter, false)
                }
                recyclerView.setLayoutManager(staggeredGridLayoutManager)
                val layoutManager = recyclerView.getLayoutManager()
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(restoredState)
                }
            }

            // Kind 13 only forwards the image view, bitmap, dimension and card payload, in that
            // order, to IllustrationViewHolder.c.
            13 -> {
                val imageView = second as ImageView
                val bitmap = first as Bitmap
                val dimension = third as ViewDimension
                val callback = fourth as CardWidget
                IllustrationViewHolder.c(imageView, bitmap, dimension, callback)
            }

            // Kind 14 starts a test in-app session. If a test session is already running, it
            // queues that session's termination instead.
            14 -> {
                val sdkInstance = first as SdkInstance
                val context = second as Context
                val testInAppCampaignData = third as TestInAppCampaignData
                val campaignAttributes = fourth as JSONObject
                val controller = SdkInstanceRegistry.getSyncController(sdkInstance)
                // The new session is stamped with the current wall-clock time when this branch
                // runs, not when the runnable was built.
                val session = MetaState(
                    testInAppCampaignData.campaignId,
                    campaignAttributes,
                    System.currentTimeMillis(),
                    testInAppCampaignData.sessionId,
                )
                val controllerSdkInstance = controller.sdkInstance
                Logger3.log(controllerSdkInstance.logger, 0, null, null, TestSessionLogSupplier(controller, session, 0), 7)
                val existingSession = SdkInstanceRegistry.getDeliveryController(context, controllerSdkInstance).getTestInAppMeta()
                // Only when the delivery controller has no stored test meta does the new session
                // start right away.
                if (existingSession == null) {
                    Logger3.log(controllerSdkInstance.logger, 0, null, null, InAppLogSupplier(controller, 21), 7)
                    controller.startTestSession(context, session)
                } else {
                    // The new session starts once the running one has been closed
                    controller.currentCampaign = session
                    Logger3.log(controllerSdkInstance.logger, 0, null, null, InAppLogSupplier(controller, 22), 7)
                    // currentCampaign is set before the termination task is submitted, so the new
                    // session is already stored when that task can run. The task carries the
                    // reason NEW_SESSION_STARTED and the old session's meta.
                    controllerSdkInstance.taskHandler.submit(
                        ComposeUtils.createSessionTerminationTask(
                            context,
                            controllerSdkInstance,
                            SessionTerminationMeta(SessionTerminationReason.NEW_SESSION_STARTED, existingSession),
                        )
                    )
                }
            }

            // Kind 15 shows one delayed in-app campaign. It expects the instance in the first slot
            // and the context in the second, which is how kind 16 builds it.
            15 -> {
                val context = second as Context
                val sdkInstance = first as SdkInstance
                val campaign = third as CampaignWrapper
                val payload = fourth as CampaignPayload
                val campaignId = payload.campaignId
                // Touches the per-instance controller and repository first
                SdkInstanceRegistry.getSyncController(sdkInstance)
                SdkInstanceRegistry.getDeliveryController(context, sdkInstance)
                try {
                    Logger3.log(sdkInstance.logger, 0, null, null, DelayedInAppLogSupplier(payload, 4), 7)
                    // When the SDK is disabled, a skip message is logged and nothing is shown.
                    // When canShowCampaign returns false, nothing is shown and nothing is logged
                    // here.
                    if (SdkInstanceRegistry.getDeliveryController(context, sdkInstance).isSdkEnabled()) {
                        if (InAppUtils.canShowCampaign(context, sdkInstance, campaign, payload)) {
                            // The SELF_HANDLED template type assumes the payload is a
                            // SelfHandledPayload, because the cast throws if it is not.
                            if (payload.templateType == "SELF_HANDLED") {
                                InAppUtils.handleSelfHandled(sdkInstance, payload as SelfHandledPayload, campaign)
                            } else {
                                SdkInstanceRegistry.getSyncController(sdkInstance).displayHandler.deliver(context, campaign, payload)
                            }
                        }
                    } else {
                        Logger3.log(sdkInstance.logger, 0, null, null, DelayedInAppLogSupplier(payload, 5), 7)
                    }
                } catch (e: Throwable) {
                    Logger3.log(sdkInstance.logger, 1, e, null, DelayedInAppLogSupplier(payload, 7), 4)
                } finally {
                    // Because this is a finally block, the campaign id leaves scheduledCampaigns
                    // whether the campaign was shown, skipped or failed. It therefore never stays
                    // marked as scheduled after this runs.
                    Logger3.log(sdkInstance.logger, 0, null, null, DelayedInAppLogSupplier(payload, 6), 7)
                    SdkInstanceRegistry.getStateStore(sdkInstance).scheduledCampaigns.remove(campaignId)
                }
            }

            // Kind 16 does no work itself. It wraps a kind 15 runnable in a TaggedRunnable tagged
            // SHOW_DELAYED_IN_APP_TASK and submits it to the instance's task handler.
            16 -> {
                val controller = first as InAppController
                val context = second as Context
                val campaign = third as CampaignWrapper
                val payload = fourth as CampaignPayload
                val sdkInstance = controller.sdkInstance
                val taskHandler = sdkInstance.taskHandler
                // The arguments are context then sdkInstance. Since the second is not a Context,
                // only the slot-swapping constructor applies, and it stores sdkInstance first and
                // context second, the layout kind 15 reads.
                taskHandler.submit(
                    TaggedRunnable(
                        "SHOW_DELAYED_IN_APP_TASK",
                        false,
                        DispatchRunnable(context, sdkInstance, campaign, payload, 15),
                    )
                )
            }

            else -> {
                // The else branch handles an in-app dismissal for any kind not matched above.
                val storageHandler = first as StorageHandler
                val context = second as Context
                val inAppMeta = third as InAppConfigMeta
                val templateType = fourth as String
                // The meta's own template type picks the path. The fourth slot's string is passed
                // only to onNonIntrusiveDismissed.
                val templateType2 = inAppMeta.templateType

                // Config sync runs before either dismissal path, whatever the template type.
                ConfigSync.sync(context, storageHandler.sdkInstance)

                // For NON_INTRUSIVE, only this campaign's meta is dismissed from the shared
                // holder. Every other type turns non-intrusive display off through InAppManager
                // and dismisses all.
                if (templateType2 == "NON_INTRUSIVE") {
                    InAppUtils.onNonIntrusiveDismissed(storageHandler.sdkInstance, inAppMeta, templateType)

                    // Lazily creates the shared holder
                    val holder = SurfaceSyncHolder.instance ?: synchronized(SurfaceSyncHolder::class.java) {
                        // Reading instance again inside the lock means a thread that lost the race
                        // reuses the holder the other thread stored, instead of creating a second
                        // one.
                        val created = SurfaceSyncHolder.instance ?: SurfaceSyncHolder(0)
                        SurfaceSyncHolder.instance = created
                        created
                    }
                    holder.dismissNonIntrusive(inAppMeta)
                } else {
                    InAppManager.setNonIntrusiveEnabled(false)

                    // This is the same lazy creation as in the non-intrusive path, so both paths
                    // share one holder instance.
                    val holder = SurfaceSyncHolder.instance ?: synchronized(SurfaceSyncHolder::class.java) {
                        val created = SurfaceSyncHolder.instance ?: SurfaceSyncHolder(0)
                        SurfaceSyncHolder.instance = created
                        created
                    }
                    holder.dismissAll()
                }

                // Both paths end here. The campaign id leaves the active set, then the sync
                // controller runs the DISMISS lifecycle handling for this meta.
                InAppConstants.activeCampaignIds.remove(inAppMeta.campaignId)
                SdkInstanceRegistry.getSyncController(storageHandler.sdkInstance)
                    .showInAppForLifecycle(inAppMeta, LifecycleType.DISMISS)
            }
        }
    }

    // Takes the second slot first, then the first slot
    constructor(
        second: Any?,
        first: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) {
        // This overload is chosen whenever the Context-typed constructor does not apply. Its
        // parameter order lets a caller pass the context before the value that ends up in the
        // first slot.
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
    }
}
