// Stands in for a minified paging-compose type, likely its LazyPagingItems (paging-compose-android is not
// served, no version): the holder of a paged list's items that ValueCollector kind 15 gives each new load
// state to.
package g4

import androidx.compose.runtime.MutableState
import androidx.paging.CombinedLoadStates

/** A paged list's holder; [e] holds its latest load state. */
interface b_2 {
    val e: MutableState<CombinedLoadStates>
}
