@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package node

/** Compose's layout node, under the name the merged adapter uses. */
typealias LayoutNode = androidx.compose.ui.node.LayoutNode

/** Compose's sorted node set (a tree set with the given order). */
typealias NodeSet = androidx.compose.ui.node.SortedSet<LayoutNode>

/** Whether the node is attached to an owner, in the call form the merged adapter uses. */
fun LayoutNode.isAttached(): Boolean = isAttached

/** The orders Compose sorts layout nodes in. */
object NodeComparators {
    /** Compose's depth order of DepthSortedSet (shallower nodes first). */
    @JvmField
    val DEPTH: Comparator<LayoutNode> = androidx.compose.ui.node.DepthComparator
}
