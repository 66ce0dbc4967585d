/*
 * Pushes the paged articles from a success action into the fragment's adapter; any other action
 * type fails the cast with ClassCastException.
 */
package melvelio

import app.callbacks3.BaseEvent
import com.elmerio.features.store.blogs.BlogsFragment

suspend fun loadArticles(
    fragment: BlogsFragment,
    action: BaseEvent,
) {
    fragment.adapter.submitList((action as GetArticlesSuccess).blogs)
}

suspend fun loadArticlesByCategory(
    fragment: BlogsFragment,
    action: BaseEvent,
) {
    fragment.adapter.submitList((action as GetArticlesByCategorySuccess).blogs)
}
