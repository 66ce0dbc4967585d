package app.coroutines4

import android.os.Build
import android.util.Log
import app.flows.BooleanState
import app.flows.ComposeUtils
import paging.CombinedState
import paging.CommentList
import paging.Pager
import streams.Flow
import streams.ListFlow
import app.brand.FileCopier
import kotlin.coroutines.CoroutineContext

/**
 * Wraps a paging flow and keeps the pager's latest combined state in Compose state objects.
 */
class FlowPager(val flow: Flow<CommentList>) {
    val coroutineContext: CoroutineContext = FileCopier.mainContext.value

    // A replaying flow hands its first cached item to the pager up front.
    val collector: Pager = Pager(
        this, coroutineContext, (flow as? ListFlow<*>)
            ?.items()
            ?.firstOrNull() as CommentList?
    )

    val refreshState: BooleanState = ComposeUtils.createState(collector.snapshot())
    val retryState: BooleanState = ComposeUtils.createState(
        collector.state.source.value.let {
            // Until the pager has a source state, all three slots start from defaultConfig and
            // there is no source state.
            if (it == null) CombinedState(
                defaultConfig.refresh,
                defaultConfig.prepend,
                defaultConfig.append,
                defaultConfig,
                null
            )
            else it
        }
    )

    suspend fun collectFlow() {
        // Suspends while the pager's state flow emits; each emission replaces retryState, which
        // loadState reads back.
        collector.state.collect { states ->
            retryState.value = states
        }
    }

    fun refresh() {
        // Level 3 is Log.DEBUG; this check only gates logging and never stops the signal below.
        if (Build.ID != null && Log.isLoggable("Paging", 3)) {
            // debug log: "Refresh signal received"
        }
        collector.signals.refresh()
    }

    fun retry() {
        if (Build.ID != null && Log.isLoggable("Paging", 3)) {
            // debug log: "Retry signal received"
        }
        collector.signals.retry()
    }


    val loadState: CombinedState get() = retryState.value as CombinedState

}
