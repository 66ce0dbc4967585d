package app.product

/** The scroll state a semantics scroll moves (the scroll modifier node that holds it is internal). */
typealias ProductUpdateTask = androidx.compose.foundation.ScrollState
