/*
 * Coordinates in-app campaign display for one SdkInstance. Show requests for on-screen, nudge,
 * session-change and trigger-based campaigns pass through checks on SDK initialization, the
 * current activity, the SDK-enabled state and meta sync, then go to the instance's task handler as
 * tagged runnables. When meta sync is not yet complete, a request is recorded in a pending flag,
 * and nudge positions are also added to the state store; onAppStart replays them. Delayed
 * campaigns run on a single-thread scheduled executor, and their futures are kept by campaign id
 * in the per-instance state store so they can be cancelled. The controller also runs the test
 * in-app session: it loads or saves the stored meta, runs a repeating 20-second event sync,
 * applies a one-hour timeout, and restarts a session after termination.
 */
package app.inapp3

import android.app.Activity
import android.content.Context
import android.view.View
import app.campaign.CampaignData
import app.campaign2.SdkUtils
import campaign.CampaignWrapper
import app.cards.CardAppStateObserver
import app.cart.CartRetryCallback
import app.codec.FallbackCodecFactory
import app.common.LogMessage
import app.common.LogMessageSupplier2
import app.compose.ComposeUtils
import app.compose.TestInAppUtils
import app.core.ViewFinder
import app.display.LifecycleType
import app.display.SessionTerminationMeta
import app.display.SessionTerminationReason
import app.display.TerminationReason
import app.dispatch3.ActionDispatcher
import app.dispatch3.ProductRequestInfo
import app.flows.MultiTypeHolder
import app.home.viewholders.BooleanLazyProvider
import app.inapp.InAppActivityData
import app.inapp.InAppBaseData
import app.inapp3.InAppUtils
import app.log.storage.InboxUtils
import app.logger.Logger2
import app.logger.Logger3
import app.models.SdkInstance
import nudge.NudgePosition
import campaign.CampaignPayload
import app.sync.SyncType
import app.productdetails2.SheetArgumentReader
import app.dispatch2.DispatchRunnable
import app.sdk.util.CampaignUtils
import app.state.CardSyncListener
import app.state.CardUserStateObserver
import app.support.AppDataSupplier
import app.sync.IdentifierProvider
import app.sync.InstanceRegistry
import app.task.TaggedRunnable
import app.tasks4.TaskRunner
import testinapp.MetaState
import app.testinapp.TestInAppEvent
import app.trigger.MultiModuleLogSupplier
import inapp.config.ConfigChangeMeta
import inapp.config.InAppConfigMeta
import inapp.config.NudgeConfigMeta
import inapp.config.PositionedHtmlInAppConfigMeta
import inapp.repository.LocalRepositoryMessageSupplier
import inapp.sync.InAppMetaSyncManager
import java.util.LinkedHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class InAppController {
    val dataStore: InAppDataStore
    var inAppStore: CardUserStateObserver? = null
    val sdkInstance: SdkInstance
    val sessionManager: InAppSessionTimer
    /**
     * Set by showOnSessionChange when meta sync is incomplete. onAppStart clears it before calling
     * showOnSessionChange again, so a replay that defers once more can set it anew.
     */
    var pendingSessionChange = false
    /**
     * onSessionTerminated starts a new test session from this value when it is non-null.
     * startTestSession sets it back to null, so one stored value leads to at most one restart.
     */
    var currentCampaign: MetaState? = null
    /**
     * Written only through setSessionPaused. onSessionTimeout sets it to true.
     */
    var sessionPaused = false
    /**
     * Runs the repeating test event sync. It is created on demand by startTestEventSync and shut
     * down by stopTestEventSync.
     */
    var testEventExecutor: ScheduledExecutorService? = null
    /**
     * Runs delayed campaigns. A new executor replaces it whenever it is null or already shut down.
     */
    var scheduledExecutor: ScheduledExecutorService? = null
    var campaignListener: CardAppStateObserver? = null
    /**
     * Held by cancelAllCampaigns so that two cancel-all calls do not iterate and clear the
     * scheduled map at the same time; scheduleCampaign does not take it.
     */
    val stateLock = Any()
    /**
     * Set by showInAppIfEligible when meta sync is incomplete, and replayed by onAppStart through
     * the sync controller.
     */
    var pendingShow = false
    /**
     * Set by showNudge together with adding the position to pendingNudgeCalls. onAppStart then
     * shows one queued position.
     */
    var pendingNudge = false
    /**
     * Cleared by both onAppStart and clearFirstAppOpenFlag.
     */
    var pendingTestEvent = false
    /**
     * Cleared by both onAppStart and clearFirstAppOpenFlag, each time before the stop callback is
     * read.
     */
    var pendingStop = false
    @JvmField
    var pendingRetry = false
    /**
     * Guards configLoaded and the whole loading sequence in loadTestCampaign.
     */
    val configLock = Any()
    /**
     * Becomes true only on the success path of loadTestCampaign. Early returns for missing or
     * expired meta leave it false, so a later call checks the stored meta again.
     */
    var configLoaded = false
    /** Set when an HTML in-app's web view could not be made. */
    var htmlLoadFailed = false
    /**
     * Its isSyncComplete check controls every show path. When sync is incomplete, requests are
     * deferred into the pending flags. startTestSession resets it before starting a new sync.
     */
    val testSyncManager: InAppMetaSyncManager
    /** Builds and shows this instance's in-app views. */
    val displayHandler: StorageHandler

    constructor(sdkInstance: SdkInstance) : super() {
        this.sdkInstance = sdkInstance
        this.dataStore = InAppDataStore(sdkInstance)
        this.sessionManager = InAppSessionTimer()
        this.testSyncManager = InAppMetaSyncManager(sdkInstance)
        this.displayHandler = StorageHandler(sdkInstance)
    }

    /**
     * Looks up the scheduled task by campaign id and does nothing if there is none. cancel(true)
     * may interrupt a running task. The status update and the second log happen only when the
     * future reports it was cancelled, which is not the case if the task had already finished. The
     * map entry is left in place here; cancelAllCampaigns clears the map. Errors are logged, not
     * rethrown.
     */
    fun cancelDelayedCampaign(campaignId: String) {
        val instance = sdkInstance
        try {
            val instanceHandler = SdkInstanceRegistry.getStateStore(instance)
            val taskInfo = instanceHandler.scheduledCampaigns.get(campaignId)
            if (taskInfo == null) return
            val future = taskInfo.future
            Logger3.log(instance.logger, 0, null, null, CampaignCancelLogSupplier(this, taskInfo, 0), 7)
            future.cancel(true)
            if (future.isCancelled) {
                SdkInstanceRegistry.getInstanceHandler(instance).updateCampaignStatus(taskInfo.payload, TerminationReason.CANCELLED_BEFORE_DELAY)
                Logger3.log(instance.logger, 0, null, null, CampaignCancelLogSupplier(this, taskInfo, 1), 7)
            }
        } catch (e1: Throwable) {
            Logger3.log(instance.logger, 1, e1, null, InAppLogSupplier(this, 6), 4)
        }
    }

    /**
     * Cancels each scheduled campaign by id, then empties the scheduled map.
     */
    fun cancelAllCampaigns() {
        synchronized(stateLock) {
            try {
                Logger3.log(sdkInstance.logger, 0, null, null, InAppLogSupplier(this, 0), 7)
                for (entry in SdkInstanceRegistry.getStateStore(sdkInstance).scheduledCampaigns.entries) {
                    cancelDelayedCampaign(entry.key)
                }
            } catch (e1: Throwable) {
                Logger3.log(sdkInstance.logger, 1, e1, null, InAppLogSupplier(this, 1), 4)
            } finally {
                val scheduledCampaigns = SdkInstanceRegistry.getStateStore(sdkInstance).scheduledCampaigns
                scheduledCampaigns.clear()
            }
        }
    }

    /**
     * Clears the in-memory test meta and test campaign first, then the repository data and the
     * "test_inapp_meta" preference. A repository failure is only logged, and the closing log line
     * runs in either case.
     */
    fun clearTestInAppMeta(context: Context) {
        val instance = sdkInstance
        Logger3.log(instance.logger, 0, null, null, ControllerLog(this, 16), 7)
        val stateStore = SdkInstanceRegistry.getStateStore(instance)
        stateStore.testInAppMeta = null
        stateStore.testInAppCampaign = null
        val localRepository = SdkInstanceRegistry.getDeliveryController(context, instance).localRepository
        val repositoryInstance = localRepository.sdkInstance
        try {
            Logger3.log(repositoryInstance.logger, 0, null, null, LocalRepositoryMessageSupplier(localRepository, 19), 7)
            localRepository.clearData()
            localRepository.storage.prefs.remove("test_inapp_meta")
        } catch (e1: Throwable) {
            Logger3.log(repositoryInstance.logger, 1, e1, null, LocalRepositoryMessageSupplier(localRepository, 20), 4)
        }
        Logger3.log(instance.logger, 0, null, null, ControllerLog(this, 17), 7)
    }

    /**
     * Loads the stored test meta at most once per controller. It returns early if already loaded,
     * if nothing is stored, or if the session is older than an hour. For example, a start time
     * 4,000,000 ms ago exceeds 3,600,000, so onSessionTimeout runs instead and configLoaded stays
     * false. On success the meta goes into the state store and the event sync starts.
     */
    fun loadTestCampaign(context: Context) {
        synchronized(configLock) {
            if (configLoaded) {
                Logger3.log(sdkInstance.logger, 0, null, null, InAppLogSupplier(this, 25), 7)
                return
            }
            Logger3.log(sdkInstance.logger, 0, null, null, InAppLogSupplier(this, 26), 7)
            val localRepository = SdkInstanceRegistry.getDeliveryController(context, sdkInstance).getTestInAppMeta()
            if (localRepository == null) {
                Logger3.log(sdkInstance.logger, 0, null, null, InAppLogSupplier(this, 27), 7)
                return
            }
            // A stored test in-app session expires after one hour.
            if (System.currentTimeMillis() - localRepository.sessionStartTime > 3600000L) {
                Logger3.log(sdkInstance.logger, 0, null, null, InAppLogSupplier(this, 28), 7)
                onSessionTimeout(context)
                return
            }
            val stateStore = SdkInstanceRegistry.getStateStore(sdkInstance)
            stateStore.testInAppMeta = localRepository
            startTestEventSync(context)
            configLoaded = true
            Logger3.log(sdkInstance.logger, 0, null, null, InAppLogSupplier(this, 29), 7)
            return
        }
    }

    /**
     * Needs an activity in front, and only logs and returns without one. It wraps the config's
     * campaign context, id and name with the instance's SDK config and the activity. Then, while
     * walking the registered lifecycle listeners, it posts a SheetArgumentReader carrying the
     * lifecycle type to the main thread.
     */
    fun showInAppForLifecycle(inAppConfigMeta: InAppConfigMeta, lifecycleType: LifecycleType) {
        val instance = sdkInstance
        Logger3.log(instance.logger, 0, null, null, MultiModuleLogSupplier(this, inAppConfigMeta, lifecycleType, 18), 7)
        val activity = InAppManager.getCurrentActivity()
        if (activity == null) {
            Logger3.log(instance.logger, 1, null, null, InAppLogSupplier(this, 8), 6)
            return
        }
        val campaignData = InAppBaseData(
            CampaignData(inAppConfigMeta.campaignContext, inAppConfigMeta.campaignId, inAppConfigMeta.campaignName),
            SdkUtils.createConfig(instance)
        )
        val inAppActivityData = InAppActivityData(activity, campaignData)
        Logger3.log(instance.logger, 0, null, null, okhttp3.internal.http2.f_2(25, this, inAppActivityData), 7)
        val inAppHandlers = SdkInstanceRegistry.getStateStore(instance).lifecycleListeners
        for (inAppHandler in inAppHandlers) {
            if (inAppHandler != null) {
                throw ClassCastException()
            }
            SdkUtils.runOnMainThread(SheetArgumentReader(lifecycleType, inAppActivityData))
        }
    }

    /**
     * The fetch itself runs later on the instance's task handler, not on the caller's thread.
     */
    fun fetchInAppMeta(context: Context) {
        Logger3.log(sdkInstance.logger, 0, null, null, ControllerLog(this, 23), 7)
        val task = TaggedRunnable("FETCH_IN_APP_META_TASK", true, TaskRunner(context, sdkInstance, 5))
        sdkInstance.taskHandler.submit(task)
    }

    /**
     * After a campaign is displayed, it records the shown config for later product requests. It
     * then tracks the shown event and, if this is the active test campaign, a test event. Finally
     * it queues a campaign-state update and notifies lifecycle listeners with SHOWN.
     */
    fun onInAppShown(activity: Activity, payload: CampaignPayload, inAppView: View) {
        val instance = sdkInstance
        Logger3.log(instance.logger, 0, null, null, ScheduleInAppLog(this, payload, 2), 7)
        val context = activity.applicationContext
        // Lazily creates the shared ViewModelDelegate, checking again inside the class lock so
        // that concurrent callers end up with a single instance.
        val module = ViewModelDelegate.instance ?: synchronized(ViewModelDelegate::class.java) {
            val created = ViewModelDelegate.instance ?: ViewModelDelegate(0)
            ViewModelDelegate.instance = created
            created
        }
        try {
            Logger3.log(instance.logger, 0, null, null, ShownStatsLog(module, payload), 7)
            val json = InAppUtils.toConfigMeta(payload, instance)
            // Nudge and positioned-HTML configs are appended to the nudge list, so several can be
            // recorded. Any other config type replaces the single shownConfig.
            val isDisplayed = json is NudgeConfigMeta || json is PositionedHtmlInAppConfigMeta
            if (isDisplayed) {
                ProductRequestInfo.addNudgeConfig(json)
            } else {
                ProductRequestInfo.shownConfig = json
            }
        } catch (e2: Throwable) {
            Logger3.log(instance.logger, 1, e2, null, ErrorLogSupplier(module, 1), 4)
            // If conversion fails, both records are cleared so that no config from an earlier
            // display remains.
            ProductRequestInfo.shownConfig = null
            ProductRequestInfo.nudgeConfigs.clear()
        }
        val shownData = CampaignData(payload.campaignContext, payload.campaignId, payload.campaignName)
        val properties = MultiTypeHolder(1)
        ProductUpdateTask.addAttributes(properties, payload.campaignId, payload.campaignName, payload.campaignContext)
        properties.isInteractive = false
        val appId = instance.instanceMeta.instanceId
        val eventInstance = InstanceRegistry.getInstanceById(appId)
        // The shown event is tracked through the instance registered under this instance's id. If
        // none is registered, no shown event is sent.
        if (eventInstance != null) {
            val trackTask = DispatchRunnable(eventInstance, context, "MOE_IN_APP_SHOWN", properties, 1)
            eventInstance.taskHandler.execute(TaggedRunnable("TRACK_EVENT", false, trackTask))
        }
        val stateStore = SdkInstanceRegistry.getStateStore(instance)
        val testMeta = stateStore.testInAppMeta
        // With no test session the id is null, so TEST_INAPP_SHOWN is sent only when the active
        // test session's campaign id equals this payload's id.
        val currentCampaignId = if (testMeta != null) testMeta.campaignId else null
        if (currentCampaignId == payload.campaignId) {
            Logger3.log(instance.logger, 0, null, null, LogMessageSupplier2(payload.campaignId, 8), 7)
            val testEvent = TestInAppEvent("TEST_INAPP_SHOWN", ProductUpdateTask.buildTestInAppData(instance))
            Logger3.log(instance.logger, 0, null, null, ActionDispatcher(testEvent, 8), 7)
            SdkInstanceRegistry.getRepository(instance).trackEvent(testEvent)
        }
        instance.taskHandler.execute(
            TaggedRunnable("INAPP_UPDATE_CAMPAIGN_STATE_TASK", false, ActivityDispatchTask(context, instance, payload.campaignId, 0))
        )
        // The payload is converted again here, outside the try block above, so an exception from
        // this conversion is not caught by this method.
        val inAppData = InAppUtils.toConfigMeta(payload, instance)
        showInAppForLifecycle(inAppData, LifecycleType.SHOWN)
    }

    /**
     * Clears the pending stop and test-event flags and records that the app is no longer on its
     * first open, without replaying any show requests.
     */
    fun clearFirstAppOpenFlag(context: Context) {
        val instance = sdkInstance
        if (pendingStop) {
            Logger3.log(instance.logger, 0, null, null, ControllerLog(this, 1), 7)
            pendingStop = false
            if (SdkInstanceRegistry.getStateStore(instance).stopCallback.get() != null) {
                throw ClassCastException()
            }
        }
        if (pendingTestEvent) {
            Logger3.log(instance.logger, 0, null, null, ControllerLog(this, 2), 7)
            pendingTestEvent = false
            if (SdkInstanceRegistry.getStateStore(instance).testEventCallback.get() != null) {
                throw ClassCastException()
            }
        }
        InboxUtils.initialize()
        InboxUtils.getPreferences(context).putBoolean("core_is_first_app_open", false)
    }

    /**
     * On app start it replays deferred requests in a fixed order: show, stop, test event, nudge,
     * session change. It then moves the session timer to the foreground, flushes events, processes
     * pending triggers and clears the first-open flag. Each flag is cleared before its replay
     * runs, so a replay that finds sync still incomplete can set the flag again and keep the
     * request for the next start.
     */
    fun onAppStart(context: Context) {
        val instance = sdkInstance
        Logger3.log(instance.logger, 0, null, null, ControllerLog(this, 11), 7)
        if (pendingShow) {
            Logger3.log(instance.logger, 3, null, null, ControllerLog(this, 12), 6)
            pendingShow = false
            // Lazily creates the shared FallbackCodecFactory, which here is used only for the log
            // when no instance is found.
            val inAppController = FallbackCodecFactory.instance ?: synchronized(FallbackCodecFactory::class.java) {
                val created = FallbackCodecFactory.instance ?: FallbackCodecFactory(0)
                FallbackCodecFactory.instance = created
                created
            }
            val instanceByName = instance.instanceMeta.instanceId
            // The deferred show is replayed through the sync controller of the instance registered
            // under this id. If no instance is registered, the request is only logged and dropped.
            val sync = InstanceRegistry.getInstanceById(instanceByName)
            if (sync != null) {
                val syncController = SdkInstanceRegistry.getSyncController(sync)
                syncController.showInAppIfEligible(context)
            } else {
                Logger2.log(0, null, null, BooleanLazyProvider(inAppController, 25), 7)
            }
        }
        if (pendingStop) {
            Logger3.log(instance.logger, 3, null, null, ControllerLog(this, 13), 6)
            pendingStop = false
            if (SdkInstanceRegistry.getStateStore(instance).stopCallback.get() != null) {
                throw ClassCastException()
            }
        }
        if (pendingTestEvent) {
            Logger3.log(instance.logger, 3, null, null, ControllerLog(this, 14), 6)
            pendingTestEvent = false
            if (SdkInstanceRegistry.getStateStore(instance).testEventCallback.get() != null) {
                throw ClassCastException()
            }
        }
        if (pendingNudge) {
            // Only one queued position is shown per replay, because showPendingNudge takes just
            // the first element.
            pendingNudge = false
            showPendingNudge(context)
        }
        if (pendingSessionChange) {
            Logger3.log(instance.logger, 3, null, null, ControllerLog(this, 15), 6)
            pendingSessionChange = false
            showOnSessionChange(context)
        }
        sessionManager.onAppForeground(instance)
        val provider = SdkInstanceRegistry.getRepository(instance)
        provider.flushEvents()
        val handler = SdkInstanceRegistry.getTriggeredHandler(context, instance)
        val handler2 = handler
        val data = handler2.pendingTriggers
        val sdk = handler2.sdkInstance
        Logger3.log(sdk.logger, 0, null, null, TriggeredInAppLog(handler2, 9), 7)
        try {
            // Pending triggers are cleared only after processing returns normally. If processing
            // throws, clear is skipped and the triggers stay for the next start.
            if (!data.isEmpty()) {
                Logger3.log(sdk.logger, 0, null, null, TriggeredInAppLog(handler2, 10), 7)
                handler2.processPendingTriggers(data)
                data.clear()
            }
        } catch (e2: Throwable) {
            Logger3.log(sdk.logger, 1, e2, null, TriggeredInAppLog(handler2, 11), 4)
        }
        InboxUtils.initialize()
        InboxUtils.getPreferences(context).putBoolean("core_is_first_app_open", false)
    }

    /**
     * The session is marked paused before anything else, so it is paused even when no test meta is
     * stored. If meta is stored, a termination task with SESSION_TIMEOUT is submitted to the task
     * handler.
     */
    fun onSessionTimeout(context: Context) {
        val instance = sdkInstance
        Logger3.log(instance.logger, 0, null, null, ControllerLog(this, 3), 7)
        setSessionPaused(true)
        val payload = SdkInstanceRegistry.getDeliveryController(context, instance).getTestInAppMeta() ?: return
        Logger3.log(instance.logger, 0, null, null, ControllerLog(this, 4), 7)
        val reason = SessionTerminationReason.SESSION_TIMEOUT
        val meta = SessionTerminationMeta(reason, payload)
        val task = ComposeUtils.createSessionTerminationTask(context, instance, meta)
        instance.taskHandler.submit(task)
        Logger3.log(instance.logger, 0, null, null, ControllerLog(this, 5), 7)
    }

    /**
     * Restarts a test session from currentCampaign when one is held; otherwise it only logs.
     */
    fun onSessionTerminated(context: Context, sessionTerminationMeta: SessionTerminationMeta) {
        Logger3.log(sdkInstance.logger, 0, null, null, okhttp3.internal.http2.f_2(26, this, sessionTerminationMeta), 7)
        val meta = currentCampaign ?: return
        startTestSession(context, meta)
    }

    /**
     * Removes the first queued nudge position and shows it. If showNudge finds sync still
     * incomplete, it adds the position back and sets pendingNudge again. An empty queue returns
     * quietly, and errors are logged.
     */
    fun showPendingNudge(context: Context) {
        val instance = sdkInstance
        try {
            Logger3.log(instance.logger, 3, null, null, InAppLogSupplier(this, 23), 6)
            val stateStore = SdkInstanceRegistry.getStateStore(instance)
            val inAppPositions = stateStore.pendingNudgeCalls
            if (inAppPositions.isEmpty()) return
            val position = inAppPositions.first()
            inAppPositions.remove(position)
            Logger3.log(instance.logger, 3, null, null, NudgePositionLogSupplier(this, position, 1), 6)
            showNudge(context, position)
        } catch (e1: Throwable) {
            Logger3.log(instance.logger, 1, e1, null, InAppLogSupplier(this, 24), 4)
        }
    }

    /**
     * Schedules the campaign to run after its display-control delay, counted in seconds. For
     * example, delaySeconds = 5 runs the DispatchRunnable 5 s later on the single worker thread.
     * The future is stored under the campaign id so cancelDelayedCampaign can find it, and a
     * second schedule for the same id overwrites the stored entry.
     */
    fun scheduleCampaign(context: Context, campaign: CampaignWrapper, payload: CampaignPayload) {
        val instance = sdkInstance
        try {
            Logger3.log(instance.logger, 0, null, null, MultiModuleLogSupplier(this, payload, campaign, 19), 7)
            val delaySeconds = campaign.campaignMeta.displayControl.delaySeconds
            val runnable = DispatchRunnable(this, context, campaign, payload, 16)
            // The executor is shut down when the app goes to the background; the next delayed
            // campaign starts a new one.
            val executor = scheduledExecutor?.takeUnless { it.isShutdown }
                ?: Executors.newScheduledThreadPool(1).also { scheduledExecutor = it }
            val future = executor.schedule(runnable, delaySeconds, TimeUnit.SECONDS)
            Logger3.log(instance.logger, 0, null, null, ScheduleInAppLog(this, payload, 0), 7)
            SdkInstanceRegistry.getStateStore(instance).scheduledCampaigns[payload.campaignId] = CampaignTask(payload, future)
        } catch (e1: Throwable) {
            Logger3.log(instance.logger, 1, e1, null, ScheduleInAppLog(this, payload, 1), 4)
        }
    }

    /**
     * Creates a fresh single-thread executor with a named thread factory when the old one is
     * missing or shut down. It then schedules the sync task to run first after 20 s and then 20 s
     * after each run ends. Each call adds another repeating task to the executor.
     */
    fun startTestEventSync(context: Context) {
        val instance = sdkInstance
        try {
            Logger3.log(instance.logger, 0, null, null, ControllerLog(this, 6), 7)
            val task = ControllerRunnable(this, context, 1)
            Logger2.log(0, null, null, ControllerLog(this, 7), 7)
            val service = testEventExecutor
            if (service == null || service.isShutdown) {
                testEventExecutor = Executors.newScheduledThreadPool(1, ViewFinder.createThreadFactory("InApp-Test-Event-Sync", instance))
            }
            testEventExecutor?.scheduleWithFixedDelay(task, 20L, 20L, TimeUnit.SECONDS)
        } catch (e2: Throwable) {
            Logger2.log(1, e2, null, ControllerLog(this, 8), 4)
        }
    }

    /**
     * Passes a series of checks before showing. If the SDK is not initialized, the call is queued
     * to retry after initialization. It stops if no activity is in front or the screen differs
     * from the last one recorded. It then tracks a test event and records the current screen, and
     * stops if non-intrusive mode is on or the SDK is disabled. If meta sync is incomplete it
     * defers into pendingShow; otherwise it submits the show task.
     */
    fun showInAppIfEligible(context: Context) {
        val instance = sdkInstance
        try {
            val appContext = SdkUtils.getAppContext(context)
            val logger = instance.logger
            val sdk = instance.taskHandler
            Logger3.log(logger, 0, null, null, InAppLogSupplier(this, 14), 7)
            val sync = IdentifierProvider.getInstanceState(instance).initState
            if (!sync.isInitialized) {
                Logger3.log(instance.logger, 3, null, null, InAppLogSupplier(this, 15), 6)
                val task = ControllerRunnable(this, appContext, 0)
                sdk.enqueuePending(task)
                return
            }
            val activity = InAppManager.getCurrentActivity()
            if (activity == null) {
                Logger3.log(instance.logger, 1, null, null, InAppLogSupplier(this, 16), 6)
                return
            }
            val stateStore = SdkInstanceRegistry.getStateStore(instance)
            val prevState = stateStore.lastScreenData
            val currentActivityName = InAppManager.getCurrentActivityName()
            val currentActivityType = ProductUpdateTask.getOrientation(activity)
            if (prevState != null) {
                val prevType = prevState.orientation
                val prevName = prevState.activityName
                // The screen check applies only when the previous state has a name or an
                // orientation other than -1. For example, previous ("Home", 1) against current
                // ("Cart", 1) returns here, while previous (null, -1) never blocks. lastScreenData
                // is updated only after this check, so a blocked call leaves it unchanged.
                val nameMatch = prevName != null || prevType != -1
                if (nameMatch && (prevName != currentActivityName || prevType != currentActivityType)) {
                    Logger3.log(instance.logger, 0, null, null, InAppLogSupplier(this, 17), 7)
                    return
                }
            }
            Logger3.log(instance.logger, 0, null, null, AppDataSupplier(22), 7)
            val testEvent = TestInAppEvent("SHOW_INAPP_TRIGGERED", ProductUpdateTask.buildTestInAppData(instance))
            Logger3.log(instance.logger, 0, null, null, ActionDispatcher(testEvent, 8), 7)
            SdkInstanceRegistry.getRepository(instance).trackEvent(testEvent)
            val stateStore2 = SdkInstanceRegistry.getStateStore(instance)
            val activityName = InAppManager.getCurrentActivityName()
            val activityType = ProductUpdateTask.getOrientation(activity)
            val newState = ConfigChangeMeta(activityName, activityType, 5)
            stateStore2.lastScreenData = newState
            // By this point the trigger event has been tracked and the screen recorded, even
            // though nothing is shown in non-intrusive mode.
            if (InAppManager.nonIntrusiveEnabled) {
                Logger3.log(instance.logger, 0, null, null, InAppLogSupplier(this, 18), 7)
                return
            }
            val deliveryController = SdkInstanceRegistry.getDeliveryController(appContext, instance)
            if (!deliveryController.isSdkEnabled()) {
                return
            }
            if (!testSyncManager.isSyncComplete()) {
                Logger3.log(instance.logger, 0, null, null, InAppLogSupplier(this, 19), 7)
                pendingShow = true
                return
            }
            val task = TaggedRunnable("INAPP_SHOW_TASK", true, TaskRunner(appContext, instance, 6))
            sdk.submit(task)
        } catch (e2: Throwable) {
            Logger3.log(instance.logger, 1, e2, null, InAppLogSupplier(this, 20), 4)
        }
    }

    /**
     * Uses the same initialization, SDK-enabled and sync checks as showInAppIfEligible, without
     * the activity or screen checks. The nudge is tracked as shown before the enabled and sync
     * checks, so it is tracked even when the SDK is disabled or the show is deferred.
     */
    fun showNudge(context: Context, inAppPosition: NudgePosition) {
        val instance = sdkInstance
        try {
            val logger = instance.logger
            val sdk = instance.taskHandler
            Logger3.log(logger, 0, null, null, NudgePositionLogSupplier(this, inAppPosition, 0), 7)
            val appCtx = context.applicationContext
            val sync = IdentifierProvider.getInstanceState(instance).initState
            if (!sync.isInitialized) {
                Logger3.log(instance.logger, 3, null, null, InAppLogSupplier(this, 10), 6)
                val task = DismissEvent(this, appCtx, inAppPosition, 2)
                sdk.enqueuePending(task)
                return
            }
            CampaignUtils.trackNudgeShown(instance, inAppPosition)
            val deliveryController = SdkInstanceRegistry.getDeliveryController(appCtx, instance)
            if (!deliveryController.isSdkEnabled()) {
                return
            }
            if (!testSyncManager.isSyncComplete()) {
                Logger3.log(instance.logger, 0, null, null, InAppLogSupplier(this, 11), 7)
                pendingNudge = true
                // The position is queued as well as the flag being set, so onAppStart knows which
                // nudge to replay.
                SdkInstanceRegistry.getStateStore(instance).pendingNudgeCalls.add(inAppPosition)
                return
            }
            Logger3.log(instance.logger, 0, null, null, InAppLogSupplier(this, 12), 7)
            val task = TaggedRunnable("INAPP_SHOW_NUDGE_TASK", false, DismissEvent(appCtx, instance, inAppPosition, 0))
            sdk.submit(task)
        } catch (e2: Throwable) {
            Logger3.log(instance.logger, 1, e2, null, InAppLogSupplier(this, 13), 4)
        }
    }

    /**
     * Checks only initialization and meta sync: no activity or SDK-enabled check is made before
     * the session-change task is submitted.
     */
    fun showOnSessionChange(context: Context) {
        val instance = sdkInstance
        try {
            val appContext = SdkUtils.getAppContext(context)
            val logger = instance.logger
            val sdk = instance.taskHandler
            Logger3.log(logger, 0, null, null, ControllerLog(this, 20), 7)
            val sync = IdentifierProvider.getInstanceState(instance).initState
            if (!sync.isInitialized) {
                Logger3.log(instance.logger, 3, null, null, ControllerLog(this, 21), 6)
                val task = ControllerRunnable(this, appContext, 2)
                sdk.enqueuePending(task)
                return
            }
            if (!testSyncManager.isSyncComplete()) {
                Logger3.log(instance.logger, 0, null, null, ControllerLog(this, 22), 7)
                pendingSessionChange = true
                return
            }
            val task = TaggedRunnable("INAPP_SHOW_ON_SESSION_CHANGE_TASK", true, TaskRunner(appContext, instance, 3))
            sdk.submit(task)
        } catch (e3: Throwable) {
            Logger3.log(instance.logger, 1, e3, null, ControllerLog(this, 24), 4)
        }
    }

    /**
     * Hands the eligible campaign map, together with the app context and instance, to a runnable
     * on the task handler. No initialization or sync check is made here, and a failure is only
     * logged.
     */
    fun showTriggerBasedCampaigns(context: Context, eligibleTriggeredCampaigns: LinkedHashMap<*, *>) {
        val instance = sdkInstance
        try {
            Logger3.log(instance.logger, 0, null, null, CartRetryCallback(this, eligibleTriggeredCampaigns, 5), 7)
            val sdk = instance.taskHandler
            val appContext = SdkUtils.getAppContext(context)
            val instance2 = com.appsflyer.internal.o_2(appContext, instance, eligibleTriggeredCampaigns, 29)
            val task = TaggedRunnable("INAPP_CHECK_AND_SHOW_TRIGGER_BASED_TASK", false, instance2)
            sdk.submit(task)
            return
        } catch (e2: Throwable) {
            Logger3.log(instance.logger, 1, e2, null, ControllerStateLog(this, 3), 4)
        }
    }

    /**
     * shutdownNow interrupts a running sync and drops the repeating schedule. The field keeps the
     * shut-down executor, so startTestEventSync creates a new one next time.
     */
    fun stopTestEventSync() {
        val instance = sdkInstance
        Logger3.log(instance.logger, 0, null, null, ControllerLog(this, 25), 7)
        val service = testEventExecutor
        if (service != null && !service.isShutdown) {
            Logger3.log(instance.logger, 0, null, null, ControllerLog(this, 26), 7)
            testEventExecutor?.shutdownNow()
        }
    }

    /**
     * Starts a test in-app session. It persists a copy of the payload whose start time is now,
     * which is the time loadTestCampaign compares against its one-hour limit. It then tracks the
     * session-start and notification-click events, starts the event sync, resets the meta sync and
     * requests an immediate sync. It ends by flushing events and clearing currentCampaign.
     */
    fun startTestSession(context: Context, sessionPayload: MetaState) {
        val instance = sdkInstance
        try {
            Logger3.log(instance.logger, 0, null, null, SessionStartLog(this, sessionPayload, 1), 7)
            val sessionId = System.currentTimeMillis()
            val metaCopy = MetaState(
                sessionPayload.campaignId,
                sessionPayload.campaignAttributes,
                sessionId,
                sessionPayload.testInAppVersion
            )
            val deliveryController = SdkInstanceRegistry.getDeliveryController(context, instance)
            val metaJson = TestInAppUtils.testInAppMetaToJson(metaCopy).toString()
            deliveryController.saveTestInAppMeta(metaJson)
            // The state store receives the original payload, not the copy with the new start time;
            // only the persisted JSON carries that time.
            SdkInstanceRegistry.getStateStore(instance).testInAppMeta = sessionPayload
            CampaignUtils.trackTestInAppEvent(instance, TestInAppEvent("TEST_INAPP_SESSION_STARTED", ProductUpdateTask.buildTestInAppData(instance)))
            val testEvent = TestInAppEvent("TEST_INAPP_NOTIFICATION_CLICKED", ProductUpdateTask.buildTestInAppData(instance))
            CampaignUtils.trackTestInAppEvent(instance, testEvent)
            startTestEventSync(context)
            val syncManager = testSyncManager
            syncManager.reset()
            val syncType = SyncType.IMMEDIATE
            val testData = TestSyncCallback(this, 0)
            val testErrorCallback = TestSyncCallback(this, 1)
            syncManager.shouldSyncMeta(context, syncType, null, testData, testErrorCallback)
            val repository = SdkInstanceRegistry.getRepository(instance)
            repository.flushEvents()
            // Clearing this means a later onSessionTerminated does not restart the same session
            // again.
            currentCampaign = null
            Logger3.log(instance.logger, 0, null, null, SessionStartLog(this, metaCopy, 2), 7)
        } catch (e2: Throwable) {
            Logger3.log(instance.logger, 1, e2, null, ErrorLogSupplier(8), 4)
        }
    }

    /**
     * Runs a test meta sync of the given type, passing the caller's listener through. The
     * callbacks used here are variants 2 and 3, unlike variants 0 and 1 in startTestSession.
     */
    fun syncTestInApp(context: Context, syncType: SyncType, listener: CardSyncListener?) {
        Logger3.log(sdkInstance.logger, 0, null, null, UserStateSyncLog(this, listener, 0), 7)
        val data = TestSyncCallback(this, 2)
        val error = TestSyncCallback(this, 3)
        testSyncManager.shouldSyncMeta(context, syncType, listener, data, error)
    }

    /**
     * The JVM name avoids a clash with the setter that Kotlin already generates for the
     * sessionPaused property, which would also be called setSessionPaused.
     */
    @JvmName("updateSessionPaused")
    fun setSessionPaused(paused: Boolean) {
        Logger3.log(sdkInstance.logger, 0, null, null, LogMessage(paused, 12), 7)
        sessionPaused = paused
    }
}
