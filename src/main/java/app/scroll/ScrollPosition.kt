package app.scroll

/** The scroll state, under the name the compiled bodies use. */
typealias ScrollPosition = androidx.compose.foundation.ScrollState
