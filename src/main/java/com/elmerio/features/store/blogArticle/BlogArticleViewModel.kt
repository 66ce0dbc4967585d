package com.elmerio.features.store.blogArticle

import blog.GetArticleByIdSuccess
import blog.GetBlogsCommentsSuccess
import blog.ShowAuthFailed
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.flow4.StoreRepository

@HiltViewModel
class BlogArticleViewModel @Inject constructor(
    val storeRepository: StoreRepository,
) : BaseViewModel() {

    /**
     * On success, the article is dispatched first and then the first comment page is requested.
     * Any error becomes ShowAuthFailed.
     */
    fun loadArticle(articleId: Long) {
        collectFlowInScope(
            storeRepository.getBlogArticle(articleId),
            onSuccess = {
                dispatchAction(GetArticleByIdSuccess(it ?: return@collectFlowInScope))
                loadComments(articleId, true)
            },
            onError = {
                dispatchAction(ShowAuthFailed)
            }
        )
    }

    /**
     * isFirstPage defaults to false. Every caller here passes "blogs" as the type.
     */
    fun loadComments(id: Long, isFirstPage: Boolean = false) {
        val flow = storeRepository.getBlogComments(id, "blogs", isFirstPage)
        collectFlow(flow, action = { comments ->
            dispatchAction(GetBlogsCommentsSuccess(comments))
        })
    }

}
