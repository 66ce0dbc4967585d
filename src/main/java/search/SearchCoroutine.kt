package search

import com.elmerio.features.store.search.SearchFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of the search screen, chosen by [kind]: 0 restores the saved list layout,
 * any other kind clears the search history and reloads (the delete-history sheet's confirm).
 */
internal class SearchCoroutine(
    private val fragment: SearchFragment,
    private val query: String?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SearchInitLambda(fragment, if (kind == 0) 0 else 1).invoke()
    }
}
