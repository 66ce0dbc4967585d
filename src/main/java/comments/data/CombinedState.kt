package comments.data

import androidx.paging.LoadState

/** A paged list's refresh state (first) with its append state (second), as its screens take them. */
typealias CombinedState = Pair<LoadState, LoadState>
