package com.elmerio.features.store.blogArticle

import app.userstore.DelayedFlow
import app.userstore.FavoriteIdsStore
import app.userstore.SchemaRepository
import app.userstore.UserPreferencesRepository
import blog.BlogArticleCallback
import blog.BlogArticleSupplier
import hostactions.OpenLogin
import kotlinx.coroutines.flow.first

/*
 * The blog article screen's opens and its liked-article store, as BlogArticleFragment calls them on
 * its injected stores; each hands on to the screen's own callbacks.
 */

/** Opens a related article (BlogArticleCallback kind 0). */
fun UserPreferencesRepository.openBlogArticle(fragment: BlogArticleFragment, article: Any?) {
    BlogArticleCallback(fragment, 0).invoke(article)
}

/** Opens the articles of a tag (BlogArticleCallback kind 1). */
fun UserPreferencesRepository.openBlogTag(fragment: BlogArticleFragment, tag: Any?) {
    BlogArticleCallback(fragment, 1).invoke(tag)
}

/** Opens the comments sheet of the article (BlogArticleSupplier's sheet kind). */
fun UserPreferencesRepository.openAddComment(fragment: BlogArticleFragment, articleId: Long) {
    BlogArticleSupplier(fragment, 4).invoke()
}

/** Asks the host for the login screen. */
fun SchemaRepository.openLogin(fragment: BlogArticleFragment) {
    fragment.dispatchAction(OpenLogin)
}

/** Whether the liked-article ids hold [id] (mode 0: article ids). */
suspend fun FavoriteIdsStore.isFavorite(id: Long): Boolean =
    DelayedFlow(getIdsFlow(), id, 0).first() as Boolean

/** Adds [id] to the liked-article ids, or removes it when it is there. */
suspend fun FavoriteIdsStore.toggleFavorite(id: Long) {
    if (isFavorite(id)) removeId(id) else addId(id)
}
