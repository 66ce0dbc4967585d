package campaign.model

import org.json.JSONObject

/**
 * One node of an event graph; the next nodes keep insertion order, and hasNodeMatched is its only
 * mutable field.
 */
data class EventNode(
    val eventName: String,
    val eventAttribute: JSONObject?,
    val eventType: NodeExecutionState,
    val nodeType: FilterSource,
    var hasNodeMatched: Boolean,
    val nextNodes: LinkedHashSet<EventNode>
)
