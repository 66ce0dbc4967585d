@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util

import coil.request.ImageRequest
import coil.util.allowInexactSize

/** coil's request helpers the app's merged adapter (app.wrapper.DelegatingAdapter) reads. */
object RequestUtils {
    /** Whether a bitmap near the requested size may be used (coil's allowInexactSize). */
    @JvmStatic
    fun allowInexactSize(request: ImageRequest): Boolean = request.allowInexactSize
}
