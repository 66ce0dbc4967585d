package app.trigger

import app.evaluator.CampaignPathEvaluator
import app.logger.Logger3
import app.models.SdkInstance
import campaign.model.CampaignPathInfo
import campaign.model.EventNode
import campaign.model.FilterSource
import campaign.model.NodeExecutionState
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import search.callbacks.ThunkProvider
import java.util.Stack

/**
 * Manages campaign paths by creating, linking nodes, and converting between node structures and JSON.
 * Handles both primary and secondary trigger conditions from campaign triggers.
 */
class CampaignPathManager(val sdkInstance: SdkInstance) {

    val eventMatcher = CampaignPathEvaluator(sdkInstance)

    /**
     * Attaches path-2 nodes to all leaf nodes in path-1.
     * @param pathNodes1 First path of nodes
     * @param pathNodes2 Second path of nodes to be attached
     * @return The first path with newly attached nodes, or the second path if the first is empty
     */
    fun attachToLeafNodes(pathNodes1: Set<EventNode>, pathNodes2: Set<EventNode>): Set<EventNode> {
        Logger3.log(sdkInstance.logger, message = FolderInfo(this, 9))

        // An empty path 2 leaves path 1 untouched. An empty path 1 returns path 2 itself rather
        // than a copy.
        if (pathNodes2.isEmpty()) {
            Logger3.log(sdkInstance.logger, message = FolderInfo(this, 10))
            return pathNodes1
        }
        if (pathNodes1.isEmpty()) {
            Logger3.log(sdkInstance.logger, message = FolderInfo(this, 11))
            return pathNodes2
        }

        Logger3.log(sdkInstance.logger, message = NotificationLogAction(this, pathNodes1, 0))

        // Depth-first walk. A node reached through several parents is pushed more than once, but
        // the same instance lands in leafNodes only once, so each leaf gets the new children once.
        val traversalStack = Stack<EventNode>().apply { addAll(pathNodes1) }
        val leafNodes = LinkedHashSet<EventNode>()

        while (traversalStack.isNotEmpty()) {
            val currentNode = traversalStack.pop()
            if (currentNode.nextNodes.isEmpty()) {
                leafNodes.add(currentNode)
            } else {
                traversalStack.addAll(currentNode.nextNodes)
            }
        }

        Logger3.log(sdkInstance.logger, message = ThunkProvider(this, leafNodes, 10))

        for (leaf in leafNodes) {
            for (node in pathNodes2) {
                leaf.nextNodes.add(node)
            }
        }

        return pathNodes1
    }

    /**
     * Parses a campaign trigger JSON into a set of event nodes.
     * Creates nodes from both primary and secondary conditions, attaching secondary nodes to leaf nodes of primary path.
     * @param campaignTrigger The campaign trigger JSON object
     * @return Set of parsed event nodes
     */
    fun parseCampaignTrigger(campaignTrigger: JSONObject): Set<EventNode> {
        Logger3.log(sdkInstance.logger, message = ImageTypeMapping(this, campaignTrigger, 0))

        val primaryFilters =
            campaignTrigger.getJSONObject("primary_condition").getJSONObject("included_filters")

        Logger3.log(sdkInstance.logger, message = ImageTypeMapping(this, primaryFilters, 2))

        val filters = primaryFilters.getJSONArray("filters")
        val primaryNodes = mutableSetOf<EventNode>()

        for (i in 0 until filters.length()) {
            val node = filters.getJSONObject(i)
            val actionName = node.getString("action_name")
            val attributes = node.optJSONObject("attributes")

            val isExecuted = node.getBoolean("executed")
            val executionState =
                if (isExecuted) NodeExecutionState.HAS_EXECUTED else NodeExecutionState.HAS_NOT_EXECUTED
            val filterSource = FilterSource.PRIMARY
            val hasConditionSatisfied = node.optBoolean("has_condition_satisfied", false)

            primaryNodes.add(
                EventNode(
                    actionName,
                    attributes,
                    executionState,
                    filterSource,
                    hasConditionSatisfied,
                    LinkedHashSet()
                )
            )
        }

        // Without a secondary condition, the primary roots are returned as independent leaves.
        if (!campaignTrigger.has("secondary_condition")) {
            Logger3.log(sdkInstance.logger, message = FolderInfo(this, 7))
            return primaryNodes
        }

        val secondaryFilters =
            campaignTrigger.getJSONObject("secondary_condition").getJSONObject("included_filters")
        val secondaryNodes = parseTriggerFilter(secondaryFilters)

        return attachToLeafNodes(primaryNodes, secondaryNodes)
    }

    /**
     * Parses a trigger filter into a set of event nodes.
     * Handles nested filters with AND/OR operators by creating composite node structures.
     * @param secondaryTrigger JSON object containing filter configuration
     * @return Set of parsed event nodes
     */
    fun parseTriggerFilter(secondaryTrigger: JSONObject): Set<EventNode> {
        Logger3.log(sdkInstance.logger, message = ImageTypeMapping(this, secondaryTrigger, 3))

        // An object without filter_operator is a single event and yields exactly one secondary
        // node.
        if (!secondaryTrigger.has("filter_operator")) {
            Logger3.log(sdkInstance.logger, message = FolderInfo(this, 8))
            val actionName = secondaryTrigger.getString("action_name")
            val attributes = secondaryTrigger.optJSONObject("attributes")
            val isExecuted = secondaryTrigger.getBoolean("executed")
            val executionState =
                if (isExecuted) NodeExecutionState.HAS_EXECUTED else NodeExecutionState.HAS_NOT_EXECUTED
            val filterSource = FilterSource.SECONDARY
            val hasConditionSatisfied =
                secondaryTrigger.optBoolean("has_condition_satisfied", false)

            return setOf(
                EventNode(
                    actionName,
                    attributes,
                    executionState,
                    filterSource,
                    hasConditionSatisfied,
                    LinkedHashSet()
                )
            )
        }

        // Handle nested filters with operators
        val operator = secondaryTrigger.getString("filter_operator")
        val filters = secondaryTrigger.getJSONArray("filters")

        Logger3.log(
            sdkInstance.logger, message = MultiModuleLogSupplier(
                this, filters, operator, 2
            )
        )

        // With "or", every parsed child becomes a sibling root. Any other operator chains the
        // children: each next child hangs under the current leaves, so [A, B, C] gives A→B→C. An
        // empty filters array yields an empty set.
        var nodeSet = mutableSetOf<EventNode>()

        for (i in 0 until filters.length()) {
            val filter = filters.getJSONObject(i)
            val nestedNodes = parseTriggerFilter(filter)

            if (operator == "or") {
                nodeSet.addAll(nestedNodes)
            } else {
                if (nodeSet.size == 0) {
                    nodeSet.addAll(nestedNodes)
                } else {
                    nodeSet = attachToLeafNodes(nodeSet, nestedNodes).toMutableSet()
                }
            }
        }

        Logger3.log(
            sdkInstance.logger,
            message = NotificationLogAction(this, nodeSet, 2)
        )

        return nodeSet
    }

    /**
     * Converts a campaign path info object back into a JSON structure.
     * Creates the full campaign JSON with primary and secondary conditions.
     * @param campaignPathInfo The campaign path information object
     * @return JSONObject representing the campaign
     */
    fun buildCampaignJson(campaignPathInfo: CampaignPathInfo): JSONObject {
        val mainPath = campaignPathInfo.campaignPath

        Logger3.log(sdkInstance.logger, message = NotificationLogAction(this, mainPath, 1))

        // An empty path produces an empty object with no primary_condition key.
        if (mainPath.isEmpty()) {
            Logger3.log(sdkInstance.logger, message = NodeLogLambda(this, 15))
            return JSONObject()
        }

        val triggerJson = JSONObject()
        val primaryFilters = JSONObject()

        Logger3.log(sdkInstance.logger, message = FolderInfo(this, 20))

        val filterArray = JSONArray()
        mainPath.forEach { node ->
            filterArray.put(nodeToJson(node))
        }

        Logger3.log(sdkInstance.logger, message = ArrayLogLambda(this, filterArray, 1))

        // Primary nodes are always written as one flat "or" list. Their children are emitted
        // separately under secondary_condition.
        val primaryCondition = JSONObject().put("filter_operator", "or").put("filters", filterArray)

        primaryFilters.put("included_filters", primaryCondition)
        triggerJson.put("primary_condition", primaryFilters)

        Logger3.log(sdkInstance.logger, message = ImageTypeMapping(this, triggerJson, 4))

        // Only the first primary node's children are read. Parsing attaches the same secondary set
        // to every primary leaf, so all primary nodes share these children.
        if (mainPath.first().nextNodes.isEmpty()) {
            Logger3.log(sdkInstance.logger, message = ImageTypeMapping(this, triggerJson, 1))
            return triggerJson
        }

        Logger3.log(sdkInstance.logger, message = FolderInfo(this, 0))

        val waitPeriod = campaignPathInfo.allowedDurationForSecondaryCondition
        // The stored duration is divided by 1000 and labelled seconds; for example, 90000 becomes
        // a wait_period of 90.
        val waitTimeJson = JSONObject().put("wait_period", waitPeriod / 1000).put("unit", "seconds")
        triggerJson.put("trigger_wait_time", waitTimeJson)

        val secondaryFiltersRoot = JSONObject()
        val nextNodes = mainPath.first().nextNodes

        Logger3.log(sdkInstance.logger, message = FolderInfo(this, 12))

        var secondaryCondition: JSONObject
        if (nextNodes.size == 1) {
            Logger3.log(sdkInstance.logger, message = FolderInfo(this, 13))
            secondaryCondition = buildNestedFilters(nextNodes.first())
            // A single child that is a plain event gets wrapped, so included_filters always
            // carries a filter_operator.
            if (!secondaryCondition.has("filter_operator")) {
                val wrappedCondition = JSONObject()
                    .put("filter_operator", "or")
                    .put("filters", JSONArray(setOf(secondaryCondition)))
                secondaryCondition = wrappedCondition
            }
        } else {
            val mainFilterArray = JSONArray()
            nextNodes.forEach { node ->
                mainFilterArray.put(buildNestedFilters(node))
            }
            Logger3.log(sdkInstance.logger, message = ArrayLogLambda(this, mainFilterArray, 0))
            secondaryCondition =
                JSONObject().put("filter_operator", "or").put("filters", mainFilterArray)
        }

        triggerJson.put("secondary_condition", secondaryFiltersRoot.put("included_filters", secondaryCondition))

        Logger3.log(sdkInstance.logger, message = ImageTypeMapping(this, triggerJson, 1))

        return triggerJson
    }

    /**
     * Converts an event node to its JSON representation.
     * @param node The event node to convert
     * @return JSONObject representing the event node
     */
    fun nodeToJson(node: EventNode): JSONObject {
        Logger3.log(sdkInstance.logger, message = NodeLogLambda(this, 14))

        return JSONObject()
            .put("action_name", node.eventName)
            .put("attributes", node.eventAttribute)
            .put("executed", node.eventType == NodeExecutionState.HAS_EXECUTED)
            .put("has_condition_satisfied", node.hasNodeMatched)
    }

    /**
     * Builds nested filter structure for a node and its children, grouping child nodes under an "OR" operator and merging
     * results under an "AND" operator.
     * @param eventNode The parent node to build filters for
     * @return JSONObject representing the nested filter structure
     */
    fun buildNestedFilters(eventNode: EventNode): JSONObject {
        Logger3.log(sdkInstance.logger, message = FolderInfo(this, 21))

        if (eventNode.nextNodes.isEmpty()) {
            Logger3.log(sdkInstance.logger, message = FolderInfo(this, 22))
            return nodeToJson(eventNode)
        }

        val childFilters = mutableSetOf<JSONObject>()

        // Recursion depth follows the longest chain below this node, and a shared child is
        // serialised once for each parent that reaches it.
        for (childNode in eventNode.nextNodes) {
            Logger3.log(sdkInstance.logger, message = FolderInfo(this, 23))
            val childJson = buildNestedFilters(childNode)
            childFilters.add(childJson)
        }

        val parentJson = nodeToJson(eventNode)

        if (childFilters.size == 1) {
            Logger3.log(sdkInstance.logger, message = FolderInfo(this, 24))
            val singleChild = childFilters.first()

            // When the single child is already a group, the parent is placed first in that group's
            // filters array instead of adding another level. The child's own object is returned.
            if (singleChild.has("filter_operator")) {
                Logger3.log(sdkInstance.logger, message = FolderInfo(this, 25))
                val existingFilters = singleChild.getJSONArray("filters")
                val childrenFilters = JSONArray().put(parentJson)
                for (i in 0 until existingFilters.length()) {
                    childrenFilters.put(existingFilters.get(i))
                }
                singleChild.put("filters", childrenFilters)
                return singleChild
            } else {
                Logger3.log(sdkInstance.logger, message = FolderInfo(this, 26))
                val nestedFilters = JSONObject()
                    .put("filter_operator", "and")
                    .put("filter_type", "nested_filters")
                    .put("filters", JSONArray(listOf(parentJson, singleChild)))
                return nestedFilters
            }
        } else {
            Logger3.log(sdkInstance.logger, message = FolderInfo(this, 27))
            val orFilters = JSONObject()
                .put("filter_operator", "or")
                .put("filter_type", "nested_filters")
                .put("filters", JSONArray(childFilters))

            val andFilters = JSONObject()
                .put("filter_operator", "and")
                .put("filter_type", "nested_filters")
                .put("filters", JSONArray(listOf(parentJson, orFilters)))
            return andFilters
        }
    }

    /**
     * Unmarks all nodes in the tree starting from provided path by traversing each node and setting its marker flag to false.
     * @param eventNodes Set of path nodes to unmark
     */
    fun unmarkNodes(eventNodes: Set<EventNode>) {
        // There is no visited set, so a node shared by several parents is popped and cleared once
        // per path to it. The end result is the same.
        Logger3.log(sdkInstance.logger, message = FolderInfo(this, 14))

        val nodeStack = Stack<EventNode>().apply { addAll(eventNodes) }

        while (nodeStack.isNotEmpty()) {
            val currentNode = nodeStack.pop()
            currentNode.hasNodeMatched = false
            nodeStack.addAll(currentNode.nextNodes)
        }
    }
}
