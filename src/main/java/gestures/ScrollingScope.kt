package gestures

/** foundation's scroll scope and orientation under the names the compiled scroll blocks use. */
typealias ScrollingScope = androidx.compose.foundation.gestures.ScrollScope

typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
