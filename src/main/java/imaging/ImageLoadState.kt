package imaging

import coil.compose.AsyncImagePainter

/** The state of an async image load (DispatchFunction kind 19 passes it through unchanged). */
typealias ImageLoadState = AsyncImagePainter.State
