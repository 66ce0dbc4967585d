package app.evaluator

import app.core.utils.toDeviceIdentifiers
import app.models.SdkInstance
import campaign.model.CampaignPathInfo
import campaign.model.EnrichedEvent
import campaign.model.EventNode
import campaign.model.NodeExecutionState
import org.json.JSONObject

/**
 * Matches tracked events against the nodes of campaign paths and tells whether a path's wait for
 * its secondary events is over.
 */
class CampaignPathEvaluator(val sdkInstance: SdkInstance) {

    /**
     * True when the event has the node's name and its attributes satisfy the node's condition; a
     * node without a condition matches on the name alone.
     */
    fun matches(event: EnrichedEvent, eventName: String, condition: JSONObject?): Boolean {
        if (event.name != eventName) return false
        if (condition == null || condition.length() == 0) return true
        return ConditionEvaluator().evaluate(condition.toDeviceIdentifiers(), event.attributes.toDeviceIdentifiers())
    }

    /**
     * True once the time allowed for the secondary events has passed since the primary event; a
     * path whose primary event has not happened (time -1) has not expired. Nor has a path that
     * waits on a not executed event: the evaluation its primary event scheduled for the end of the
     * wait (SCHEDULED_JOB) decides it.
     */
    fun hasSecondaryPathExpired(campaignPathInfo: CampaignPathInfo): Boolean {
        val primaryEventTime = campaignPathInfo.primaryEventTime
        if (primaryEventTime == -1L || waitsOnNotExecuted(campaignPathInfo.campaignPath)) return false
        return primaryEventTime + campaignPathInfo.allowedDurationForSecondaryCondition < System.currentTimeMillis()
    }

    private fun waitsOnNotExecuted(nodes: Set<EventNode>): Boolean =
        nodes.any { it.eventType == NodeExecutionState.HAS_NOT_EXECUTED || waitsOnNotExecuted(it.nextNodes) }
}
