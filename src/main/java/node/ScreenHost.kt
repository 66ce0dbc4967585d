@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package node

/** The coordinator that places and measures a layout node's modifier chain. */
typealias ScreenHost = androidx.compose.ui.node.NodeCoordinator
