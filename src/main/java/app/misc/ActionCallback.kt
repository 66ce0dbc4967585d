// Reads paging's internal multicast PagingData and its private cached flow (FlowSuspendLambda kind 2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.misc

import androidx.paging.CachedPageEventFlow
import androidx.paging.MulticastedPagingData

/**
 * One generation of a cached PagingData (cachedIn's multicast): the running reduce over the
 * generations closes the previous one when the next arrives.
 */
internal typealias ActionCallback = MulticastedPagingData<*>

/** The generation's cached page-event flow, whose job is cancelled when the generation closes. */
internal val ActionCallback.owner: CachedPageEventFlow<*> get() = accumulated
