@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package paging

/*
 * androidx.paging's hint types under the names the app's merged adapter
 * (app.wrapper.DelegatingAdapter, its pager hint-receiver kind) uses.
 */

/** Receives a paged list's viewport hints. */
typealias Accessor = androidx.paging.HintReceiver

/** Which items of a paged list are in view. */
typealias ViewportHint = androidx.paging.ViewportHint

/** A viewport hint from an access to an item. */
typealias AccessHint = androidx.paging.ViewportHint.Access

/** One generation of a pager's loading, of any key and value type. */
typealias PageFetcherSnapshot = androidx.paging.PageFetcherSnapshot<*, *>
