@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util

import coil.request.ImageRequest
import coil.util.allowInexactSize as coilAllowInexactSize

/** Coil's request helpers that the merged adapter calls by name. */
object RequestUtils {
    /** Whether the request may be served by a bitmap of a slightly different size. */
    @JvmStatic
    fun allowInexactSize(request: ImageRequest): Boolean = request.coilAllowInexactSize
}

/** The parameters of a Coil request by name. */
val coil.request.Parameters.entryMap: Map<String, coil.request.Parameters.Entry>
    get() = entries
