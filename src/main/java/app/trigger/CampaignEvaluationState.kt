package app.trigger

import app.inapp3.CampaignEvaluationListener
import app.models.EventData
import app.models.SdkInstance
import campaign.model.CampaignPathInfo
import campaign.model.EventNode
import campaign.model.NodeExecutionState

/**
 * Per-instance evaluation state. The linked maps and set keep insertion order, so iterating them
 * follows the order in which entries were added.
 */
class CampaignEvaluationState(
    val sdkInstance: SdkInstance,
    val campaignEvaluationListener: CampaignEvaluationListener,
) {
    var isEvaluating: Boolean = false
    val primaryNodes: LinkedHashMap<String, EventNode> = LinkedHashMap()
    val secondaryNodes: LinkedHashMap<String, EventNode> = LinkedHashMap()
    val campaignPaths: LinkedHashMap<String, CampaignPathInfo> = LinkedHashMap()
    val markedNodes: LinkedHashSet<EventNode> = LinkedHashSet()
    val nodeStates: LinkedHashMap<String, NodeExecutionState> = LinkedHashMap()

    /** Event name to the ids of the campaigns whose path starts with (primary) or continues with (secondary) it. */
    val primaryEventCampaigns: LinkedHashMap<String, MutableSet<String>> = LinkedHashMap()
    val secondaryEventCampaigns: LinkedHashMap<String, MutableSet<String>> = LinkedHashMap()

    /** Events tracked before the module's paths were ready. */
    val pendingEvents: LinkedHashSet<EventData> = LinkedHashSet()
}
