package app.coroutines4

import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.CoroutineContext

/** The pages a paged list shows (paging-compose's LazyPagingItems takes them as items of any type). */
typealias CommentList = PagingData<Any>

/**
 * Wraps a paging flow and keeps the pager's latest combined state in Compose state objects.
 */
class FlowPager(val flow: Flow<CommentList>) {
    val coroutineContext: CoroutineContext = AndroidUiDispatcher.Main

    // A replaying flow hands its first cached item to the pager up front.
    val collector: Pager = Pager(
        this, coroutineContext, (flow as? SharedFlow<*>)
            ?.replayCache
            ?.firstOrNull() as CommentList?
    )

    val refreshState: MutableState<ItemSnapshotList<Any>> = mutableStateOf(collector.snapshot())
    val retryState: MutableState<CombinedLoadStates> = mutableStateOf(
        collector.loadStateFlow.value.let {
            // Until the pager has a source state, all three slots start from defaultConfig and
            // there is no source state.
            if (it == null) CombinedLoadStates(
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
        collector.loadStateFlow.filterNotNull().collect { states ->
            retryState.value = states
        }
    }

    fun refresh() {
        // Level 3 is Log.DEBUG; this check only gates logging and never stops the signal below.
        if (Build.ID != null && Log.isLoggable("Paging", 3)) {
            // debug log: "Refresh signal received"
        }
        collector.refresh()
    }

    fun retry() {
        if (Build.ID != null && Log.isLoggable("Paging", 3)) {
            // debug log: "Retry signal received"
        }
        collector.retry()
    }


    val loadState: CombinedLoadStates get() = retryState.value as CombinedLoadStates

}

/** The pager's presenter (LazyPagingItems' own): each presented page event refreshes the pager's item snapshot. */
class Pager(
    private val owner: FlowPager,
    mainContext: CoroutineContext,
    cachedPagingData: CommentList?,
) : PagingDataPresenter<Any>(mainContext, cachedPagingData) {
    override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {
        owner.refreshState.value = snapshot()
    }
}
