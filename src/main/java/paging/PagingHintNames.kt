@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package paging

/** Paging's viewport hint, under the name the merged adapter uses. */
typealias ViewportHint = androidx.paging.ViewportHint

/** A viewport hint sent on an item access. */
typealias AccessHint = androidx.paging.ViewportHint.Access

/** Paging's snapshot of one generation of loaded pages. */
typealias PageFetcherSnapshot = androidx.paging.PageFetcherSnapshot<*, *>

/** Paging's hint receiver under the member name the merged adapter implements. */
interface Accessor : androidx.paging.HintReceiver {
    fun sendViewportHint(viewportHint: ViewportHint)

    override fun accessHint(viewportHint: ViewportHint) = sendViewportHint(viewportHint)
}
