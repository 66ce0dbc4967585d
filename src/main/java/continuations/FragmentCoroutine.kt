package continuations

import com.elmerio.features.store.search.SearchFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched from a screen's callbacks, chosen by [kind]. Kind 9 keeps the search
 * screen's submitted [query] in the search history.
 */
internal class FragmentCoroutine(
    private val fragment: Any,
    private val query: String?,
    private val extra: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> query?.let { (fragment as SearchFragment).searchHistoryDataStore.addSearch(it) }
        }
    }
}
