/*
 * Decides, for one campaign module of one SDK instance, when a stored campaign path has been
 * completed by the user's events or by a scheduled check. Tracked events come in through
 * onEventPerformed. They are queued in the module cache while it is not evaluating, and otherwise
 * go to evaluatePendingEvent, which matches them first as secondary and then as primary events,
 * marking nodes of the stored paths in place. Both matching methods and evaluateCampaign pass a
 * path to evaluateCampaignPath, which walks the node tree and then resets, removes or leaves the
 * campaign. Completed campaigns go to the repository's success notification, and a primary match
 * that leaves the path waiting schedules a delayed WorkManager evaluation.
 */
package app.trigger

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.campaign2.SdkUtils
import app.evaluator.CampaignPathEvaluator
import app.models.EventData
import app.models.SdkInstance
import app.query.WhereClause
import app.sdk.util.CommonUtils
import app.storage.DataSources
import app.task.TaggedRunnable
import campaign.model.CampaignModule
import campaign.model.CampaignPathInfo
import campaign.model.EnrichedEvent
import campaign.model.EventNode
import campaign.model.FilterSource
import campaign.model.NodeExecutionState
import campaign.model.PathEvaluationResult
import campaign.model.TerminationType
import campaign.model.TriggerPoint
import com.moengage.trigger.evaluator.internal.exceptions.ModuleNotInitialisedException
import com.moengage.trigger.evaluator.internal.work.CampaignEvaluationWorker
import java.util.Stack
import java.util.concurrent.TimeUnit

/**
 * Bound to one context, SDK instance and module; every cache lookup, stored path and notification
 * below is scoped to that module. The methods share no state of their own beyond the repository
 * field and the module cache it exposes.
 */
internal class CampaignAlteDor(
    @JvmField val context: Context,
    @JvmField val sdkInstance: SdkInstance,
    @JvmField val module: CampaignModule,
) {
    private val lock = Any()
    @JvmField val tag = "CampaignAlteDor"
    /**
     * Holder obtained for this SDK instance. Its evaluationStates map gives each module's cache:
     * pending events, the evaluating flag, event-name-to-campaign-id indexes and campaign paths.
     * It also stores pending campaign requests and receives success and failure notifications.
     */
    @JvmField val repository = TrackEventTask.getEventQueueHolder(sdkInstance)

    /**
     * Drains work that was held back while the module was not ready. Stored campaign requests and
     * queued events are each submitted to the task handler as separate tasks rather than evaluated
     * on this call.
     */
    fun evaluateStoredCampaigns() {
        sdkInstance.logger.log { "CampaignAlteDor evaluateStoredCampaigns: Started evaluating all stored campaigns" }
        try {
            // toMap iterates a copy, so pending requests saved or cleared while the loop runs do
            // not disturb it. A submitted evaluateCampaign that finds the module still
            // uninitialised stores its request again.
            for ((campaignId, triggerPoint) in repository.getPendingCampaignEvaluations(module).toMap()) {
                sdkInstance.logger.log { "CampaignAlteDor 0x1 evaluateStoredCampaigns: Requesting evaluation for campaign id: $campaignId, trigger: $triggerPoint" }
                sdkInstance.taskHandler.submit(
                    TaggedRunnable(
                        tag = "TAG_TRG_EVL_CAMPAIGN_EVALUATION",
                        modifyProcessType = false,
                        runnable = { evaluateCampaign(campaignId, triggerPoint) }
                    )
                )
            }

            // Events tracked before the module was ready
            repository.sdkInstance.logger.log { "CampaignAlteDor evaluateStoredCampaigns: Fetching pending events for $module" }
            // A missing cache throws into the catch below, after the campaign requests are already
            // submitted, so neither the events nor the stored requests get cleared.
            val moduleCache = repository.evaluationStates[module] ?: throw ModuleNotInitialisedException()

            // toSet snapshots the queue, so events added by onEventPerformed during the loop do
            // not break the iteration. Each submitted task receives its own event.
            for (event in moduleCache.pendingEvents.toSet()) {
                sdkInstance.logger.log { "CampaignAlteDor 0x2 evaluateStoredCampaigns: Requesting event evaluation for $event" }
                sdkInstance.taskHandler.submit(
                    TaggedRunnable(
                        tag = "TAG_TRG_EVL_EVENT_EVALUATION",
                        modifyProcessType = false,
                        runnable = { evaluatePendingEvent(this, event) }
                    )
                )
            }

            // Reached only after every request and event was submitted. An exception in the loops
            // therefore leaves the stored work in place for a later call.
            repository.clearPendingEvaluations(module)

            sdkInstance.logger.log { "CampaignAlteDor evaluateStoredCampaigns: Completed evaluating all stored campaigns" }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "CampaignAlteDor evaluateStoredCampaigns: Exception occurred in evaluation of stored campaigns" }
        }
    }

    /**
     * An event the app tracked: evaluated against the stored paths when the module's paths are
     * ready, else kept until they are (evaluateStoredCampaigns); a module nobody registered drops it.
     */
    fun onEventPerformed(event: EventData) {
        // EventLogSupplier and ResetPathLogSupplier build the log messages lazily, so the numeric
        // argument selects only which message is logged.
        sdkInstance.logger.log(message = EventLogSupplier(this, event, 0))
        try {
            val moduleCache = repository.evaluationStates[module] ?: throw ModuleNotInitialisedException()
            // The event is evaluated only while the module cache is in its evaluating state.
            // Otherwise it waits in pendingEvents until evaluateStoredCampaigns submits it.
            if (!moduleCache.isEvaluating) {
                sdkInstance.logger.log(message = ResetPathLogSupplier(this, 2))
                moduleCache.pendingEvents.add(event)
                return
            }
            // Runs on the caller's thread. Any exception from matching, removal or notification
            // lands in the catch below and is only logged.
            evaluatePendingEvent(this, event)
            sdkInstance.logger.log(message = EventLogSupplier(this, event, 1))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = ResetPathLogSupplier(this, 4))
        }
    }

    /**
     * Tries to evaluate a campaign. This method loads the information about the campaign from the repository and
     * executes @link [CampaignAlteDor].evaluateCampaignPath() method for campaign evaluation.
     *
     * If the module is not initialised yet, the request is stored for later evaluation.
     *
     * @param campaignId Id of the campaign to be evaluated
     * @param triggerPoint EvaluationType controls the behaviour of campaign evaluation based on the requesting context.
     */
    internal fun evaluateCampaign(campaignId: String, triggerPoint: TriggerPoint) {
        // Every failure, including a missing module cache inside the path evaluation, is caught
        // and logged, so callers such as the scheduled worker never see an exception.
        try {
            sdkInstance.logger.log { "CampaignAlteDor evaluateCampaign: Trigger: $triggerPoint, Campaign Id: $campaignId" }

            val isModuleInitialised = repository.isModuleInitialised(module)
            // The module is not initialised, store the request for later evaluation.
            if (!isModuleInitialised) {
                sdkInstance.logger.log { "CampaignAlteDor evaluateCampaign: Module not initialised" }
                // The same campaign id and trigger point are read back by evaluateStoredCampaigns
                // once the module is ready.
                repository.savePendingCampaignEvaluation(module, campaignId, triggerPoint)
                return
            }

            sdkInstance.logger.log { "CampaignAlteDor evaluateCampaign: Module ready" }

            // A campaign with no stored path is skipped with no notification and no stored
            // request.
            val campaignPathInfo = repository.getCampaignPath(module, campaignId)
            if (campaignPathInfo != null && evaluateCampaignPath(campaignPathInfo, triggerPoint)) {
                sdkInstance.logger.log { "CampaignAlteDor evaluateCampaign: Evaluation successful" }
                // resetCampaignState does not touch lastPerformedPrimaryEvent, so the event that
                // started the path is still here after a successful evaluation. A path completed
                // without any recorded primary event sends no notification.
                campaignPathInfo.lastPerformedPrimaryEvent?.let {
                    repository.notifyCampaignEvaluationSuccess(module, mapOf(Pair(campaignId, it)))
                }
            }

            sdkInstance.logger.log { "CampaignAlteDor 0x end of evaluateCampaign() : completed" }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "CampaignAlteDor 0x end of evaluateCampaign() : Failure" }
        }
    }

    /**
     * Validates status of the campaign path for a campaign.
     *
     * This functions performs the conditions processing for campaign along with its status decision and
     * resets or removes the campaign depending on the outcome.
     *
     * @param campaignInfo campaign to be evaluated
     * @param triggerPoint EvaluationType controls the behaviour of campaign evaluation based on the requesting context.
     * @return true if the campaign path was completed, false otherwise.
     */
    internal fun evaluateCampaignPath(campaignInfo: CampaignPathInfo, triggerPoint: TriggerPoint): Boolean {
        // The result is picked by precedence: campaign expiry first, then secondary-path expiry,
        // then the node walk. A campaign past both limits is therefore reported only as
        // CAMPAIGN_EXPIRED.
        sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Evaluation type: $triggerPoint, Campaign: $campaignInfo" }

        val pathEvaluator = CampaignPathEvaluator(sdkInstance)
        sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Evaluating with trigger: $triggerPoint, Campaign: $campaignInfo" }

        val campaignId = campaignInfo.campaignId

        val result = when {
            (campaignInfo.campaignExpiryTime <= System.currentTimeMillis()) -> {
                sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Campaign has expired" }
                PathEvaluationResult.CAMPAIGN_EXPIRED
            }
            pathEvaluator.hasSecondaryPathExpired(campaignInfo) -> {
                sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Secondary path expired" }
                PathEvaluationResult.SECONDARY_PATH_EXPIRED
            }
            else -> {
                val pathManager = CampaignPathManager(sdkInstance)
                val campaignPath = campaignInfo.campaignPath
                sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Checking Campaign with trigger: $triggerPoint" }
                // Depth-first walk from the roots. addAll pushes in list order, so the last root
                // is popped first, and the walk stops at the first node that falls through without
                // a continue.
                val stack = Stack<EventNode>()
                stack.addAll(campaignPath)

                // Set once a matched node without next nodes is reached
                var isPathCompleted = false
                while (stack.isNotEmpty()) {
                    // Worked example: roots [P1 unmatched, P2 matched with next S1], where S1 is a
                    // secondary HAS_NOT_EXECUTED node, unmatched, with no next nodes. With
                    // SCHEDULED_JOB, P2 pushes S1, and S1 falls through to complete the path. With
                    // EVENT_PERFORMED, S1 and then P1 are skipped, the stack empties, and the
                    // result is PATH_NOT_COMPLETED.
                    val node: EventNode = stack.pop()

                    val pathNodeType = node.nodeType
                    val nextNodeList = node.nextNodes

                    when (pathNodeType) {
                        FilterSource.PRIMARY -> {
                            sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Primary node, hasNodeMatched = ${node.hasNodeMatched}" }
                            // An unmatched primary node ends this branch only. Other roots still
                            // on the stack are still tried.
                            if (!node.hasNodeMatched) {
                                sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): has not matched, checking previous nodes to match." }
                                continue
                            }
                            sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): has matched, checking for next nodes" }
                            if (nextNodeList.isNotEmpty()) {
                                stack.addAll(nextNodeList)
                                continue
                            }
                            sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): no next nodes for current node." }
                        }

                        FilterSource.SECONDARY -> {
                            sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Secondary node, hasNodeMatched = ${node.hasNodeMatched}" }
                            // HAS_EXECUTED nodes need the event to have matched. HAS_NOT_EXECUTED
                            // nodes need it not to have happened, and they pass only when a
                            // scheduled job runs after the allowed waiting time.
                            when (node.eventType) {
                                NodeExecutionState.HAS_EXECUTED -> {
                                    sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): HAS_EXECUTED" }
                                    if (!node.hasNodeMatched) {
                                        sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): has not matched, checking for previous nodes to match" }
                                        continue
                                    }
                                    sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): has matched, checking for next nodes" }
                                    if (nextNodeList.isNotEmpty()) {
                                        stack.addAll(nextNodeList)
                                        continue
                                    }
                                    sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): no next nodes for current node" }
                                }
                                NodeExecutionState.HAS_NOT_EXECUTED -> {
                                    sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): HAS_NOT_EXECUTED" }
                                    // The awaited absence was broken by the event, so this branch
                                    // cannot complete the path.
                                    if (node.hasNodeMatched) {
                                        sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): event was performed, skipping next nodes" }
                                        continue
                                    }
                                    // Non executed secondary nodes only pass on a scheduled job
                                    if (triggerPoint != TriggerPoint.SCHEDULED_JOB) {
                                        continue
                                    }
                                    sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Checking for next nodes." }
                                    if (nextNodeList.isNotEmpty()) {
                                        stack.addAll(nextNodeList)
                                        continue
                                    }
                                    sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): no next nodes for current node" }
                                }
                            }
                        }
                    }
                    // Reached only by a node that passed its checks and has no next nodes, so one
                    // completed leaf is enough for success.
                    isPathCompleted = true
                    break
                }

                if (isPathCompleted) {
                    sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Campaign path completely executed" }
                    PathEvaluationResult.SUCCESS
                } else {
                    sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): No more nodes to evaluate" }
                    sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Campaign path not completely executed" }
                    PathEvaluationResult.PATH_NOT_COMPLETED
                }
            }
        }

        // Outcomes: SUCCESS resets the path and returns true. CAMPAIGN_EXPIRED deletes the
        // campaign and reports failure. SECONDARY_PATH_EXPIRED resets the path and reports
        // failure. PATH_NOT_COMPLETED changes nothing, so callers must persist any node marks
        // themselves.
        when (result) {
            PathEvaluationResult.SUCCESS -> {
                sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Campaign path succeeded" }
                resetCampaignState(campaignInfo)
                return true
            }
            PathEvaluationResult.CAMPAIGN_EXPIRED -> {
                sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Campaign Expired" }
                // removeCampaign throws if the module cache is missing, and then the failure
                // notification below is not sent.
                removeCampaign(campaignInfo)
                repository.notifyCampaignEvaluationFailed(module,
                    TerminationType.CAMPAIGN_EXPIRED,
                    setOf(campaignId))
                return false
            }
            PathEvaluationResult.SECONDARY_PATH_EXPIRED -> {
                sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Secondary Path Expired" }
                resetCampaignState(campaignInfo)
                repository.notifyCampaignEvaluationFailed(module,
                    TerminationType.SECONDARY_PATH_TIME_EXPIRED,
                    setOf(campaignId))
                return false
            }
            PathEvaluationResult.PATH_NOT_COMPLETED -> {
                sdkInstance.logger.log { "CampaignAlteDor evaluateCampaignPath(): Path not completed" }
            }
        }
        return false
    }

    /**
     * Evaluates the user action for campaigns having the event as a secondary event.
     *
     * Verifies the user action with the secondary events to decide the completion of the campaign path for given campaign.
     *
     * @param enrichedEvent Event performed by the user
     * @return Campaigns eligible for show mapped to their primary event, and campaigns whose event name matched
     * mapped to the given event.
     */
    internal fun evaluateEventTriggers(enrichedEvent: EnrichedEvent): Pair<Map<String, EventData>, Map<String, EnrichedEvent>> {
        sdkInstance.logger.log { "CampaignAlteDor verify(): Verifying user action: started" }

        // Both maps keep insertion order, which follows the order of the campaign ids in the
        // secondary-event index.
        val shownCampaigns: LinkedHashMap<String, EventData> = LinkedHashMap()
        val campaignAttributeMap: LinkedHashMap<String, EnrichedEvent> = LinkedHashMap()

        val pathManager = CampaignPathManager(sdkInstance)

        val eventName = enrichedEvent.name
        repository.sdkInstance.logger.log { "CampaignAlteDor verify(): Fetching campaigns for secondary event $eventName of $module" }
        // A missing module cache throws to the caller, since this method has no catch of its own.
        val moduleCache = repository.evaluationStates[module] ?: throw ModuleNotInitialisedException()
        val campaignIds = moduleCache.secondaryEventCampaigns[eventName] ?: emptySet()

        for (campaignId in campaignIds) {
            sdkInstance.logger.log { "CampaignAlteDor verify(): Campaign: $campaignId" }

            // Only a campaign whose path is stored in the repository is evaluated, even when the
            // index lists its id.
            val campaignInfo = repository.getCampaignPath(module, campaignId) ?: continue

            val campaignPath = campaignInfo.campaignPath

            // Matches the event against the secondary nodes reachable through matched primary nodes
            pathManager.sdkInstance.logger.log { "CampaignAlteDor verify(): Finding secondary events for $enrichedEvent" }
            // The walk descends through matched primary nodes only. Below them, every secondary
            // node is visited whether matched or not. An unmatched secondary node that satisfies
            // the matcher is marked in place on campaignInfo.
            val campaignEventStatus = if (campaignPath.isEmpty()) {
                pathManager.sdkInstance.logger.log { "CampaignAlteDor verify(): Campaign path is empty" }
                Pair(false, false)
            } else {
                val stack = Stack<EventNode>()
                stack.addAll(campaignPath)
                var hasSecondaryEventMatched = false
                var hasEventNameMatched = false
                while (stack.isNotEmpty()) {
                    val node: EventNode = stack.pop()
                    val nextNodeList = node.nextNodes
                    when (node.nodeType) {
                        FilterSource.PRIMARY -> {
                            if (!node.hasNodeMatched) {
                                pathManager.sdkInstance.logger.log { "CampaignAlteDor verify(): Primary node not matched, skipping next nodes" }
                            } else {
                                stack.addAll(nextNodeList)
                                pathManager.sdkInstance.logger.log { "CampaignAlteDor verify(): Primary node matched, checking next nodes" }
                            }
                        }
                        FilterSource.SECONDARY -> {
                            if (!node.hasNodeMatched) {
                                // A node is checked against the event only while still unmatched,
                                // so an earlier match is never undone here, and the same event can
                                // mark several secondary nodes of one campaign.
                                if (pathManager.eventMatcher.matches(enrichedEvent, node.eventName, node.eventAttribute)) {
                                    node.hasNodeMatched = true
                                    hasSecondaryEventMatched = true
                                    pathManager.sdkInstance.logger.log { "CampaignAlteDor verify(): Secondary node matched" }
                                } else if (eventName == node.eventName) {
                                    pathManager.sdkInstance.logger.log { "CampaignAlteDor verify(): Secondary event name matched, attributes did not" }
                                    hasEventNameMatched = true
                                }
                            }
                            pathManager.sdkInstance.logger.log { "CampaignAlteDor verify(): Checking next nodes" }
                            stack.addAll(nextNodeList)
                        }
                    }
                }
                pathManager.sdkInstance.logger.log { "CampaignAlteDor verify(): Secondary event matched: $hasSecondaryEventMatched" }
                Pair(hasSecondaryEventMatched, hasEventNameMatched)
            }

            val hasSecondaryEventMatched = campaignEventStatus.first
            // Campaigns are recorded for a name-only match even when another node did match, or
            // when the campaign completes below.
            if (campaignEventStatus.second) {
                campaignAttributeMap[campaignId] = enrichedEvent
            }

            if (hasSecondaryEventMatched) {
                sdkInstance.logger.log { "CampaignAlteDor verify(): Campaign path completed. Processing further, Campaign is: $campaignInfo" }
                // Called only when some secondary node was newly marked. A successful result has
                // already reset and stored the path.
                val isEligibleForShow = evaluateCampaignPath(campaignInfo, TriggerPoint.EVENT_PERFORMED)
                if (isEligibleForShow) {
                    sdkInstance.logger.log { "CampaignAlteDor verify(): Campaign eligible for show" }
                    campaignInfo.lastPerformedPrimaryEvent?.let {
                        shownCampaigns[campaignId] = it
                    }
                } else if (campaignInfo.campaignExpiryTime > System.currentTimeMillis()) {
                    sdkInstance.logger.log { "CampaignAlteDor verify(): Campaign path not completed." }
                    // Persist the updated campaign path state
                    TrackEventTask.getRepository(context = context, sdkInstance = sdkInstance).saveCampaignPath(campaignInfo)
                }
            }
        }

        return Pair(shownCampaigns, campaignAttributeMap)
    }

    /**
     * Evaluates stored campaigns having the event as a primary event.
     *
     * If the primary event matches but the campaign path is not completed, the event is stored with the campaign
     * and a delayed evaluation is scheduled for campaigns waiting on a non executed node.
     *
     * @param event Event performed by the user
     * @param enrichedEvent Event performed by the user used for matching
     * @return Campaigns eligible for show mapped to the event, and campaigns whose event name matched
     * mapped to the given enriched event.
     */
    internal fun evaluateEventForCampaigns(event: EventData, enrichedEvent: EnrichedEvent): Pair<Map<String, EventData>, Map<String, EnrichedEvent>> {
        sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Processing for user action: start" }

        val shownCampaigns: LinkedHashMap<String, EventData> = LinkedHashMap()
        val campaignAttributeMap: LinkedHashMap<String, EnrichedEvent> = LinkedHashMap()

        val pathManager = CampaignPathManager(sdkInstance)

        val eventName = enrichedEvent.name
        repository.sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Fetching campaigns for primary event $eventName of $module" }
        val moduleCache = repository.evaluationStates[module] ?: throw ModuleNotInitialisedException()
        // Campaigns are looked up by event name only. Attribute filtering happens per node in the
        // loop below.
        val campaignIds = moduleCache.primaryEventCampaigns[eventName] ?: emptySet()
        sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Campaigns: $campaignIds" }

        for (campaignId in campaignIds) {
            sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): campaignId: $campaignId" }

            // Ids in the index without a stored path are skipped.
            val campaignInfo: CampaignPathInfo = repository.getCampaignPath(module, campaignId) ?: continue

            val campaignPath = campaignInfo.campaignPath

            // Matches the event against the primary nodes of the campaign path
            pathManager.sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Finding primary events for $enrichedEvent" }
            var hasPrimaryEventMatched = false
            var hasEventNameMatched = false
            // Only the root nodes of the path are tested as primary events. Nested primary nodes
            // are left to the walk in evaluateCampaignPath.
            for (node in campaignPath) {
                if (node.nodeType == FilterSource.PRIMARY) {
                    if (pathManager.eventMatcher.matches(enrichedEvent, node.eventName, node.eventAttribute)) {
                        pathManager.sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Primary node matched" }
                        node.hasNodeMatched = true
                        hasPrimaryEventMatched = true
                    } else if (eventName == node.eventName) {
                        pathManager.sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Primary event name matched, attributes did not" }
                        hasEventNameMatched = true
                    }
                }
            }
            pathManager.sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Primary event matched: $hasPrimaryEventMatched" }

            // Worked example: roots P1 ("purchase", amount over 100) and P2 ("purchase", any
            // attributes), with an event "purchase" of amount 50. P2 is marked and the primary
            // flag is set. P1 fails on attributes, so the campaign also lands in
            // campaignAttributeMap.
            if (hasEventNameMatched) {
                campaignAttributeMap[campaignId] = enrichedEvent
            }

            if (hasPrimaryEventMatched) {
                sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Campaign path satisfied. Checking for secondary paths." }

                // The path is checked right away, so a campaign with no secondary condition can
                // complete on its primary event alone.
                if (evaluateCampaignPath(campaignInfo, TriggerPoint.EVENT_PERFORMED)) {
                    sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Campaign eligible for show" }
                    // This map holds the current event, while evaluateEventTriggers reports the
                    // stored lastPerformedPrimaryEvent.
                    shownCampaigns[campaignId] = event
                } else if (campaignInfo.campaignExpiryTime > System.currentTimeMillis()) {
                    sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Secondary paths not satisfied" }
                    sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Updating campaign state for primary event" }
                    val triggerRepo = TrackEventTask.getRepository(context = context, sdkInstance = sdkInstance)
                    val stateManager = CampaignPathManager(sdkInstance)
                    // The newest primary event replaces any earlier one, so the secondary window
                    // is measured from this match.
                    campaignInfo.primaryEventTime = System.currentTimeMillis()
                    campaignInfo.lastPerformedPrimaryEvent = event

                    // Only the primary nodes matching this event stay matched
                    sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Resetting unmatched primary nodes for $enrichedEvent" }
                    // The matcher runs again so that only roots matching this event stay marked.
                    // Marks left from earlier primary events are cleared.
                    for (node in campaignPath) {
                        if (node.nodeType == FilterSource.PRIMARY) {
                            if (!stateManager.eventMatcher.matches(enrichedEvent, node.eventName, node.eventAttribute)) {
                                sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Primary node not matched, resetting" }
                                node.hasNodeMatched = false
                            }
                        }
                    }
                    if (campaignPath.isNotEmpty()) {
                        // The next nodes of every root are reset here. The primary nodes
                        // themselves were handled in the loop above.
                        for (root in campaignPath) {
                            // Progress made under an earlier primary event is discarded, so the
                            // secondary conditions must be met again after this one.
                            stateManager.unmarkNodes(root.nextNodes)
                        }
                    }

                    // Schedule a delayed evaluation if the path waits on a non executed node
                    stateManager.sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Checking for non executed nodes" }
                    if (campaignPath.isNotEmpty()) {
                        val stack = Stack<EventNode>()
                        stack.addAll(campaignPath)
                        // Walks every node, matched or not, and stops at the first
                        // HAS_NOT_EXECUTED node. At most one job is scheduled per campaign.
                        while (true) {
                            if (stack.isEmpty()) {
                                stateManager.sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): No non executed node found" }
                                break
                            }
                            val node: EventNode = stack.pop()
                            if (node.eventType == NodeExecutionState.HAS_NOT_EXECUTED) {
                                stateManager.sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Non executed node found" }
                                sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Scheduling campaign evaluation" }
                                val pathCampaignId = campaignInfo.campaignId
                                // The delay is read as milliseconds, so the job runs when the
                                // window for the secondary condition has passed.
                                val delay = campaignInfo.allowedDurationForSecondaryCondition
                                sdkInstance.logger.log { "CampaignAlteDor scheduleEvaluation(): Campaign: $pathCampaignId, delay: $delay" }
                                try {
                                    sdkInstance.logger.log { "CampaignAlteDor scheduleEvaluation(): Scheduling job for $pathCampaignId" }
                                    // These keys are what the scheduled worker receives. The
                                    // module is passed by its toString form and the instance by
                                    // its instance id.
                                    val inputData = Data.Builder()
                                        .putString("campaign_id", pathCampaignId)
                                        .putString("campaign_module", module.toString())
                                        .putString("moe_app_id", sdkInstance.instanceMeta.instanceId)
                                        .build()
                                    val workRequest = OneTimeWorkRequest.Builder(CampaignEvaluationWorker::class.java)
                                        .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                                        .addTag(CommonUtils.buildCampaignKey(pathCampaignId, sdkInstance))
                                        .setInputData(inputData)
                                        .build()
                                    // Unique work named by the campaign id with REPLACE means that
                                    // a later primary event cancels the pending job and restarts
                                    // the delay from zero.
                                    WorkManager.getInstance(context)
                                        .enqueueUniqueWork(pathCampaignId, ExistingWorkPolicy.REPLACE, workRequest)
                                } catch (t: Throwable) {
                                    // A scheduling failure is only logged. The updated path is
                                    // still saved below.
                                    sdkInstance.logger.log(1, t) { "CampaignAlteDor scheduleEvaluation(): Failed to schedule job" }
                                }
                                break
                            }
                            stack.addAll(node.nextNodes)
                        }
                    } else {
                        stateManager.sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Campaign path is empty" }
                    }
                    // Saves the new primary time, the last event and the reset marks whether or
                    // not a job was scheduled.
                    triggerRepo.saveCampaignPath(campaignInfo)
                    sdkInstance.logger.log { "CampaignAlteDor checkPrimaryEventsForUserEvent(): Campaign state updated" }
                }
            }
        }
        return Pair(shownCampaigns, campaignAttributeMap)
    }

    /**
     * Removes the campaign from the module cache and deletes its stored campaign path.
     *
     * @param campaignInfo Campaign information to be removed
     */
    fun removeCampaign(campaignInfo: CampaignPathInfo) {
        sdkInstance.logger.log { "CampaignAlteDor removeCampaign(): Removing $campaignInfo" }

        // The same campaign key tags the scheduled work, and here it is used to cancel a
        // notification.
        val campaignKey = CommonUtils.buildCampaignKey(campaignInfo.campaignId, sdkInstance)
        SdkUtils.cancelNotificationByTag(context, campaignKey)

        val campaignId = campaignInfo.campaignId

        // Drop the campaign from the module cache
        repository.sdkInstance.logger.log { "CampaignAlteDor removeCampaign(): Removing $campaignId from cache of $module" }
        // A missing module cache throws after the notification was already cancelled. The cache
        // and the stored row are then left as they were.
        val moduleCache = repository.evaluationStates[module] ?: throw ModuleNotInitialisedException()
        moduleCache.sdkInstance.logger.log { "CampaignAlteDor removeCampaign(): Removing $campaignId from event mappings" }
        // The id is removed from every event's set. Sets that become empty stay in the index.
        for ((_, campaignIds) in moduleCache.primaryEventCampaigns) {
            campaignIds.remove(campaignId)
        }
        for ((_, campaignIds) in moduleCache.secondaryEventCampaigns) {
            campaignIds.remove(campaignId)
        }
        moduleCache.campaignPaths.remove(campaignId)

        // Delete the stored campaign path
        val triggerRepo = TrackEventTask.getRepository(context = context, sdkInstance = sdkInstance)
        val localRepository = triggerRepo.localRepository
        val localSdkInstance = localRepository.sdkInstance as SdkInstance
        // The cache entries are already gone, so a failed delete leaves only the stored row
        // behind. This is logged and not rethrown.
        try {
            localSdkInstance.logger.log { "CampaignAlteDor removeCampaign(): Deleting stored path of $campaignId" }
            (localRepository.dataSources as DataSources).dbAdapter.delete(
                "TRIGGERED_CAMPAIGN_PATHS",
                WhereClause(26, "campaign_id = ?", arrayOf(campaignId))
            )
        } catch (t: Throwable) {
            localSdkInstance.logger.log(1, t) { "CampaignAlteDor removeCampaign(): Failed to delete stored path" }
        }
    }

    /**
     * Resets the path state of a specific campaign and stores it.
     *
     * @param campaignInfo Campaign information to be processed
     */
    fun resetCampaignState(campaignInfo: CampaignPathInfo) {
        sdkInstance.logger.log { "CampaignAlteDor resetCampaign(): Resetting campaign-path" }

        val campaignKey = CommonUtils.buildCampaignKey(campaignInfo.campaignId, sdkInstance)
        SdkUtils.cancelNotificationByTag(context, campaignKey)

        // -1 stands for no primary event. The scheduling code sets a real time again on the next
        // primary match.
        campaignInfo.primaryEventTime = -1L
        // Clears matches from the roots downward. lastPerformedPrimaryEvent is left unchanged.
        CampaignPathManager(sdkInstance).unmarkNodes(campaignInfo.campaignPath)
        val triggerRepo = TrackEventTask.getRepository(context = context, sdkInstance = sdkInstance)
        // Saved at once, so the cleared state survives even when the caller does not save again.
        triggerRepo.saveCampaignPath(campaignInfo)

        sdkInstance.logger.log { "CampaignAlteDor resetCampaign(): Campaign reset" }
    }

}

/**
 * Evaluates an event tracked before the module's paths were ready: against the campaigns waiting
 * on it as a secondary event, then those starting with it; the campaigns whose path completed are
 * handed to the module's listener.
 */
internal fun evaluatePendingEvent(evaluator: CampaignAlteDor, event: EventData) {
    // Both passes share one EnrichedEvent. Only the first map of each result is used, and the
    // name-only matches are dropped.
    val enrichedEvent = EnrichedEvent(event.name, event.attributes)
    val eligibleCampaigns = LinkedHashMap<String, EventData>()
    // The secondary pass runs first, so it sees only primary marks left by earlier events and not
    // the mark this event sets in the primary pass below.
    eligibleCampaigns.putAll(evaluator.evaluateEventTriggers(enrichedEvent).first)
    // putAll from the primary pass overwrites a secondary-pass entry for the same campaign id with
    // this event.
    eligibleCampaigns.putAll(evaluator.evaluateEventForCampaigns(event, enrichedEvent).first)
    // No notification is sent when neither pass completed a campaign.
    if (eligibleCampaigns.isNotEmpty()) {
        evaluator.repository.notifyCampaignEvaluationSuccess(evaluator.module, eligibleCampaigns)
    }
}
