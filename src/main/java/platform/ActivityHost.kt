package platform

/** The URI handler that opens a link in an activity of its context. */
typealias ActivityHost = androidx.compose.ui.platform.AndroidUriHandler
