package cart

/** A reference a disposal clears. */
typealias ClearableReference = androidx.compose.ui.node.Ref<Any?>
