/*
 * Builds CampaignPathManager's log lines lazily. Each class is a function that picks its message
 * by kind, so the string, with any printed nodes, JSON or filters, is made only when the logger
 * invokes it. Every message starts with the module tag and the name of the manager step that logs.
 */
package app.trigger

import campaign.model.EventNode
import org.json.JSONArray
import org.json.JSONObject

// The log lines of CampaignPathManager, built only when the logger asks for them; kind is the
// place in the manager that logs.

private const val TAG = "AlteDor_2.1.0_CampaignPathManager"

/**
 * These are fixed messages with no payload. Any kind not listed, such as 1 or 27, falls to the
 * several-children message of buildNestedFilters.
 */
class FolderInfo(val manager: CampaignPathManager, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "$TAG buildCampaignJson() : adding the secondary condition"
        7 -> "$TAG parseCampaignTrigger() : no secondary condition"
        8 -> "$TAG parseTriggerFilter() : single event"
        9 -> "$TAG attachToLeafNodes() : "
        10 -> "$TAG attachToLeafNodes() : second path is empty"
        11 -> "$TAG attachToLeafNodes() : first path is empty"
        12 -> "$TAG buildCampaignJson() : building the secondary filters"
        13 -> "$TAG buildCampaignJson() : single secondary node"
        14 -> "$TAG unmarkNodes() : "
        20 -> "$TAG buildCampaignJson() : building the primary filters"
        21 -> "$TAG buildNestedFilters() : "
        22 -> "$TAG buildNestedFilters() : no next nodes"
        23 -> "$TAG buildNestedFilters() : building a child filter"
        24 -> "$TAG buildNestedFilters() : single child"
        25 -> "$TAG buildNestedFilters() : child is a group"
        26 -> "$TAG buildNestedFilters() : child is an event"
        else -> "$TAG buildNestedFilters() : several children"
    }
}

/**
 * Appends the node set's string form. Kinds 0 and 1 name their own steps, and every other kind
 * reads as parseTriggerFilter.
 */
class NotificationLogAction(val manager: CampaignPathManager, val nodes: Set<EventNode>, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "$TAG attachToLeafNodes() : path = $nodes"
        1 -> "$TAG buildCampaignJson() : path = $nodes"
        else -> "$TAG parseTriggerFilter() : nodes = $nodes"
    }
}

/**
 * Embeds the JSON object's string form, which prints the whole object on one line, so a large
 * campaign gives a long log line.
 */
class ImageTypeMapping(val manager: CampaignPathManager, val json: JSONObject, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "$TAG parseCampaignTrigger() : trigger = $json"
        1 -> "$TAG buildCampaignJson() : campaign = $json"
        2 -> "$TAG parseCampaignTrigger() : primary filters = $json"
        3 -> "$TAG parseTriggerFilter() : filter = $json"
        else -> "$TAG buildCampaignJson() : primary condition = $json"
    }
}

/**
 * Kind 14 gives the nodeToJson prefix, and every other kind gives the empty-path message.
 */
class NodeLogLambda(val manager: CampaignPathManager, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        14 -> "$TAG nodeToJson() : "
        else -> "$TAG buildCampaignJson() : empty path"
    }
}

/**
 * Kind 0 labels the array as secondary filters, and any other kind labels it as primary ones.
 */
class ArrayLogLambda(val manager: CampaignPathManager, val filters: JSONArray, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "$TAG buildCampaignJson() : secondary filters = $filters"
        else -> "$TAG buildCampaignJson() : primary filters = $filters"
    }
}
