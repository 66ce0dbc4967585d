package app.product

/** The scroll modifier node, whose scroll state a semantics scroll moves. */
typealias ProductUpdateTask = androidx.compose.foundation.ScrollNode
