@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pages

// Paging's page fetcher snapshot and its state, under the names the app's compiled-form bodies use.

/** The snapshot whose page event flow a paging generation collects. */
internal typealias PageEventPipeline = androidx.paging.PageFetcherSnapshot<Any, Any>

/** The scope of the page event flow's channel. */
internal typealias PageScope = androidx.paging.SimpleProducerScope<Any?>

/** The snapshot's state behind its lock. */
internal typealias PageStateHolder = androidx.paging.PageFetcherSnapshotState.Holder<Any, Any>

internal typealias PageMediator = androidx.paging.RemoteMediatorConnection<Any, Any>

typealias LoadKind = androidx.paging.LoadType

/** A failed load (a refresh that failed starts no hint consumption). */
typealias LoadingStatus = androidx.paging.LoadState.Error

// The holder's lock and state are private; read here, where no other member of these names is seen.

internal fun holderLock(holder: PageStateHolder): kotlinx.coroutines.sync.Mutex = holder.lock

internal fun holderState(holder: PageStateHolder): androidx.paging.PageFetcherSnapshotState<Any, Any> = holder.state
