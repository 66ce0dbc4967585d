@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package node

/*
 * compose-ui's layout-node types under the names the app's merged adapter
 * (app.wrapper.DelegatingAdapter, its depth-sorted node set kind) uses.
 */

/** A node of a composition's layout tree. */
typealias LayoutNode = androidx.compose.ui.node.LayoutNode

/** compose-ui's sorted set of layout nodes. */
typealias NodeSet = androidx.compose.ui.node.SortedSet<androidx.compose.ui.node.LayoutNode>

/** The orders layout nodes are sorted in. */
internal object NodeComparators {
    /**
     * compose-ui's depth order (shallower first, then by identity hash), its private comparator
     * read by reflection.
     */
    @JvmField
    val DEPTH: Comparator<LayoutNode> = depthComparator()

    @Suppress("UNCHECKED_CAST")
    private fun depthComparator(): Comparator<LayoutNode> {
        val field = Class.forName("androidx.compose.ui.node.DepthSortedSetKt").getDeclaredField("DepthComparator")
        field.isAccessible = true
        return field.get(null) as Comparator<LayoutNode>
    }
}
