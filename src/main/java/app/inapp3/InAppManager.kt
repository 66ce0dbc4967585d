/*
 * Tracks the current activity and which nudge positions and campaigns are processing or visible in
 * each activity, keyed by the activity's class name, and resets in-app state for every SDK
 * instance. showNudgeView attaches a view and, for non-intrusive templates, moves its position
 * from processing to visible through markPositionVisible and records the campaign in the
 * instance's state store. onActivityChanged swaps the weak current-activity reference, resetting
 * each store's screen data when the class name changes. attachContext clears shared screen data,
 * then cancels, clears and reschedules work for each controller, and clearActivityState drops
 * every per-activity entry at once.
 */
package app.inapp3

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.common.AppCommonHelper
import app.common.DeferredAction
import app.common.GravityLogSupplier
import app.common.LogMessage
import app.compose.ComposeUtils
import app.dispatch3.InAppConstants
import app.dispatch7.TaskRunnable
import campaign.CampaignPayload
import inapp.model.ImpressionConfig
import campaign.NudgeCampaignPayload
import inapp.InAppConfigChangeHandler
import inapp.config.ConfigChangeMeta
import nudge.NudgePosition
import app.init.ContextInitializer
import app.inapp.sync.ActivityStateRunnable
import app.logger.Logger3
import app.models.SdkInstance
import app.productdetails2.SheetArgumentReader
import app.registry.ThreadUtils
import app.sync.InstanceRegistry
import app.task.TaggedRunnable
import app.tasks4.TaskRunner
import app.widget.BooleanStateLogger
import com.moengage.inapp.internal.exceptions.ActivityInstanceNotFoundException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

object InAppManager : ContextInitializer {
	/** The manager itself, for Java callers that read it as a static field. */
	@JvmField
	val instance: InAppManager = this

	/**
	 * Held weakly so a destroyed activity can be garbage collected; readers get null once it is
	 * gone.
	 */
	var currentActivityRef: WeakReference<Activity>? = null
	/**
	 * Written only through setNonIntrusiveEnabled, under enabledLock.
	 */
	var nonIntrusiveEnabled = false
	val enabledLock = Any()
	/**
	 * Held for the whole of showNudgeView, so views are added one at a time.
	 */
	val showLock = Any()
	/**
	 * Guards the loop in resetScreenData.
	 */
	val metaLock = Any()
	val shownCampaignIds = HashSet<String>()

	/**
	 * Activity class name to the positions whose nudges are being prepared; markPositionVisible
	 * moves a position out of here into visibleNudgePositions.
	 */
	val processingNudgePositions = Collections.synchronizedMap(
		HashMap<String, MutableSet<NudgePosition>>()
	)

	/**
	 * Adds the view to root and returns true, or false if any step throws; the view stays attached
	 * if a later step fails.
	 */
	fun showNudgeView(
		root: FrameLayout,
		view: View,
		payload: CampaignPayload,
		sdkInstance: SdkInstance,
		activityName: String,
	): Boolean {
		return synchronized(showLock) {
			try {
				Logger3.print(message = { "InApp_9.2.1_InAppModuleManager addInAppToViewHierarchy() : campaign-id: ${payload.campaignId}" })
				AppCommonHelper.handleCurrentFocus(currentFocus = root.focusedChild, sdkInstance = sdkInstance)
				root.addView(view)
				if (payload.templateType == "NON_INTRUSIVE") {
					// For ImpressionConfig a null position throws NullPointerException, which the
					// catch below turns into false.
					val position = when (payload) {
						is ImpressionConfig -> payload.position!!
						is NudgeCampaignPayload -> payload.position
						else -> {
							throw IllegalArgumentException("Invalid payload type for Non-Intrusive InApp")
						}
					}
					markPositionVisible(position, activityName)
					val stateStore = SdkInstanceRegistry.getStateStore(sdkInstance)
					val campaignId = payload.campaignId
					// Like its position, a campaign that becomes visible is no longer processing.
					stateStore.processingCampaigns.remove(campaignId)
					// Campaigns are keyed by the current activity's name while positions use the
					// activityName argument; with no current activity this throws and the method
					// returns false.
					val currentActivityName = requireCurrentActivityName()
					val visibleCampaigns = stateStore.visibleCampaignsByActivity
					if (visibleCampaigns.containsKey(currentActivityName)) {
						visibleCampaigns[currentActivityName]?.add(campaignId)
					} else {
						visibleCampaigns[currentActivityName] = mutableSetOf(campaignId)
					}
				} else {
					// Any other template type only sets the non-intrusive flag to true.
					setNonIntrusiveEnabled(true)
				}
				true
			} catch (throwable: Throwable) {
				Logger3.print(1, message = { "InApp_9.2.1_InAppModuleManager addInAppToViewHierarchy() : " })
				false
			}
		}
	}

	/**
	 * Records a position as being prepared for the activity, creating the activity's set on first
	 * use.
	 */
	fun markPositionProcessing(position: NudgePosition, activityName: String) {
		Logger3.print(message = NudgePositionLog(position, activityName, 1))
		val pending = processingNudgePositions
		if (activityName in pending) {
			processingNudgePositions[activityName]?.add(position)
		} else {
			pending[activityName] = mutableSetOf(position)
		}
	}

	/**
	 * Forgets everything held for the activity: its processing and visible positions, its visible
	 * campaigns in each instance's store, and its entry in InAppConstants.inAppShownFlags.
	 */
	fun clearActivityState(activityName: String) {
		Logger3.print(message = { "InApp_9.2.1_InAppModuleManager clearActivityState() : $activityName" })
		if (activityName in processingNudgePositions) {
			processingNudgePositions.remove(activityName)
		}
		if (activityName in visibleNudgePositions) {
			visibleNudgePositions.remove(activityName)
		}
		for ((_, store) in SdkInstanceRegistry.stateStores) {
			store.visibleCampaignsByActivity.remove(activityName)
		}
		InAppConstants.inAppShownFlags.remove(activityName)
	}

	@JvmStatic fun getCurrentActivity(): Activity? {
		return currentActivityRef?.get()
	}

	/**
	 * Like getCurrentActivity, but throws ActivityInstanceNotFoundException when no activity is
	 * held or it has been collected.
	 */
	fun requireCurrentActivity(): Activity {
		return currentActivityRef?.get()
			?: throw ActivityInstanceNotFoundException("Current Activity is Null")
	}

	/**
	 * Returns the fully qualified class name, the key used by the per-activity maps, or null when
	 * no activity is held.
	 */
	fun getCurrentActivityName(): String? {
		val activity = currentActivityRef?.get() ?: return null
		val clzName = activity.javaClass.name
		Logger3.print(message = { "InApp_9.2.1_InAppModuleManager getCurrentActivityName() : $clzName" })
		return clzName
	}

	fun requireCurrentActivityName(): String {
		return getCurrentActivityName()
			?: throw IllegalStateException("Current activity name is null")
	}

	@JvmName("updateNonIntrusiveEnabled")
	fun setNonIntrusiveEnabled(enabled: Boolean) {
		Logger3.print(message = LogMessage(enabled, 13))
		synchronized(enabledLock) {
			nonIntrusiveEnabled = enabled
		}
	}

	val visibleNudgePositions = Collections.synchronizedMap(
		HashMap<String, MutableSet<NudgePosition>>()
	)

	val stateLock = Any()

	/**
	 * False both when the activity has no entry and when its set lacks the position.
	 */
	fun isPositionVisible(position: NudgePosition, activityName: String): Boolean {
		val visible = visibleNudgePositions[activityName]?.contains(position) ?: false
		Logger3.print(message = DeferredAction(position, visible, activityName, 9))
		return visible
	}

	fun markPositionVisible(position: NudgePosition, activityName: String) {
		Logger3.print(message = NudgePositionLog(position, activityName, 0))
		// The position leaves the processing set as it becomes visible.
		processingNudgePositions[activityName]?.remove(position)
		if (activityName in visibleNudgePositions) {
			visibleNudgePositions[activityName]?.add(position)
		} else {
			visibleNudgePositions[activityName] = mutableSetOf(position)
		}
	}

	/**
	 * Drops the position from the activity's processing set without marking it visible; does
	 * nothing if the activity has no entry.
	 */
	fun removeProcessingPosition(position: NudgePosition, currentActivityName: String) {
		Logger3.print(message = GravityLogSupplier(position, 4))
		processingNudgePositions[currentActivityName]?.remove(position)
	}

	/**
	 * Three visible positions is the limit: with 2 recorded it returns false, with 3 or more true,
	 * and an activity with no entry returns false.
	 */
	fun isNudgeLimitReached(currentActivityName: String): Boolean {
		// Check the Nudge Limit from the Visible Nudge Positions map
		val positionSet = visibleNudgePositions[currentActivityName]
		if (positionSet != null) {
			Logger3.print(message = SheetArgumentReader(positionSet, 4))
			if (positionSet.size >= 3) {
				return true
			}
		}
		return false
	}

	/**
	 * Names must be compared before currentActivityRef is replaced, since getCurrentActivityName
	 * reads the old reference; with no previous activity the names differ and screen data is
	 * reset.
	 */
	fun onActivityChanged(activity: Activity, isResumed: Boolean) {
		Logger3.print(message = BooleanStateLogger(activity, isResumed, 14))
		Logger3.print(message = { "InApp_9.2.1_InAppModuleManager onActivityChanged() : " })
		if (getCurrentActivityName() != activity.javaClass.name) {
			Logger3.print(message = { "InApp_9.2.1_InAppModuleManager onActivityChanged() : activity changed, resetting screen data" })
			resetScreenData()
		}

		currentActivityRef = WeakReference(activity)
		// Only a non-resumed change queues ActivityStateRunnable on the background executor.
		if (!isResumed) {
			ThreadUtils.getBackgroundExecutor().execute(ActivityStateRunnable(activity, 0))
		}
		// Every registered instance then gets a TaskRunnable for its controller on its own task
		// handler, resumed or not.
		for ((_, instance) in InstanceRegistry.getInstances()) {
			val controller = SdkInstanceRegistry.getSyncController(instance)
			controller.sdkInstance.taskHandler.submitRunnable(TaskRunnable(controller, 20))
		}
	}

	/**
	 * Replaces lastScreenData in each instance's state store under metaLock; failures are logged,
	 * not thrown.
	 */
	fun resetScreenData() {
		try {
			synchronized(metaLock) {
				Logger3.print(message = { "InApp_9.2.1_InAppModuleManager resetScreenData() : " })
				for ((_, store) in SdkInstanceRegistry.stateStores) {
					store.lastScreenData = ConfigChangeMeta(null, -1, 5)
				}
			}
		} catch (th: Throwable) {
			Logger3.print(1, th, message = { "InApp_9.2.1_InAppModuleManager resetScreenData() : " })
		}
	}

	/**
	 * Clears shared screen data, then resets each controller's instance in its own try, so a
	 * failure in one still lets the rest run.
	 */
	override fun attachContext(context: Context) {
		Logger3.print(message = { "InApp_9.2.1_InAppModuleManager onAppBackground() : " })
		// Creates the shared InAppConfigChangeHandler if needed, checking again under its class
		// lock so only one is stored.
		val configChangeHandler = InAppConfigChangeHandler.instance ?: synchronized(InAppConfigChangeHandler::class.java) {
			val handler = InAppConfigChangeHandler.instance ?: InAppConfigChangeHandler(0)
			InAppConfigChangeHandler.instance = handler
			handler
		}
		// The cast throws ClassCastException if configMeta is another type, before any instance is
		// touched.
		val screenData = configChangeHandler.configMeta as ConfigChangeMeta
		screenData.activityName = null
		screenData.orientation = -1
		resetScreenData()
		for (controller in SdkInstanceRegistry.syncControllers.values) {
			val instance = controller.sdkInstance
			try {
				instance.logger.print(message = InAppLogSupplier(controller, 2))
				controller.cancelAllCampaigns()
				val store = SdkInstanceRegistry.getStateStore(instance)
				store.inAppShowPending = false
				store.sessionCampaigns.clear()
				// Shut down only when a scheduler exists.
				val scheduler = controller.scheduledExecutor
				if (scheduler != null) {
					scheduler.shutdown()
				}
				AppCommonHelper.clearOnBackground(context, instance)
				val instanceId = instance.instanceMeta.instanceId
				// An instance with no id is matched against the default instance; with no
				// registered match only a log line is written and no jobs are scheduled.
				val registeredInstance = if (instanceId != null) {
					InstanceRegistry.getInstanceById(instanceId)
				} else {
					InstanceRegistry.defaultInstance
				}
				if (registeredInstance == null) {
					instance.logger.print(message = InAppLogSupplier(controller, 3))
				} else {
					instance.logger.print(message = InAppLogSupplier(controller, 4))
					// While pendingRetry is set the per-campaign SESN_UNCHNG stats are skipped;
					// the flag is cleared either way, so the next pass records them.
					if (!controller.pendingRetry) {
						val handler = SdkInstanceRegistry.getInstanceHandler(instance)
						val metaList = SdkInstanceRegistry.getStateStore(instance).campaignMetaList
						handler.sdkInstance.logger.print(message = { handler.TAG + " onAppBackground() : stats for ${metaList.size} campaigns" })
						for (meta in metaList) {
							handler.updateStatForCampaign(meta, "SESN_UNCHNG")
						}
					}
					controller.pendingRetry = false
					// Schedules the event sync job and the INAPP_UPLOAD_STATS_TASK job on the
					// instance's task handler.
					instance.taskHandler.scheduleJob(ComposeUtils.createInAppEventSyncTask(context, instance))
					instance.taskHandler.scheduleJob(
						TaggedRunnable(
							"INAPP_UPLOAD_STATS_TASK",
							true,
							TaskRunner(instance, context, 4)
						)
					)
				}
			} catch (th: Throwable) {
				instance.logger.print(1, th, message = InAppLogSupplier(controller, 5))
			}
		}
	}
}
