/*
 * Handles liking an article from a coroutine, because run suspends on flows. Id 2 chooses between
 * like and unlike from the login state and the first emission of DelayedFlow, then sends the
 * request through the view model with result and error handlers. Ids 0 and 1 apply a like or
 * unlike locally: they update the liked-ids store, the article's likesCount and the likes view.
 */
package blog

import app.continuations.CheckoutEvent
import app.ui.binding.BlogArticleBinding
import app.userstore.DelayedFlow
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import kotlinx.coroutines.flow.first

class BlogArticleLikeCoroutine(private val fragment: BlogArticleFragment,private val id:Int) {
    suspend fun run(){
        when(id){
            0->{
                // The store is updated even when the binding is gone, so stored state does not
                // depend on the view.
                fragment.likedBlogsDataStore.addId(fragment.articleId)
                (fragment.binding as BlogArticleBinding?)?.likesView?.let { nextView ->
                    fragment.article.likesCount?.let { count ->
                        fragment.article.likesCount = count.toInt() + 1
                    }
                    // With a count of 4 this shows 5; a null count stays null and the title shows
                    // 1.
                    nextView.setTitle("${fragment.article.likesCount ?: "1"}")
                    nextView.setIcon("\uf206")
                }
            }
            1->{
                fragment.likedBlogsDataStore.removeId(fragment.articleId)
                (fragment.binding as BlogArticleBinding?)?.likesView?.let { nextView ->
                    fragment.article.likesCount?.let {count->
                        fragment.article.likesCount = count.toInt() -  1
                        // The test uses the old count: from 3 the title shows 2, but from 1 it
                        // shows an empty title rather than 0.
                        nextView.setTitle(if(count.toInt() > 1) "${fragment.article.likesCount}" else "")
                    } ?: nextView.setTitle("")
                    nextView.setIcon("\uf207")
                }
            }
            else->{
                // Logged-out users get CheckoutEvent dispatched instead of any request.
                if (fragment.navigationHelper.isLoggedInFlow().first()) {
                    // The first emission is cast to Boolean: true sends an unlike request, false
                    // sends a like request.
                    if (DelayedFlow(fragment.shareHelper.getIdsFlow(), fragment.articleId, 0).first() as Boolean) {
                        fragment.viewModel.request(
                            fragment.viewModel.storeRepository.unLikeBlog(fragment.articleId),
                            onSuccess = BlogArticleResultHandler(
                                viewModel = fragment.viewModel,
                                type = 1
                            ), onError = BlogArticleErrorHandler(fragment.viewModel,1)::invoke
                        )
                    } else {
                        fragment.viewModel.request(
                            fragment.viewModel.storeRepository.likeBlog(fragment.articleId),
                            onSuccess = BlogArticleResultHandler(
                                viewModel = fragment.viewModel,
                                type = 3
                            ), onError = BlogArticleErrorHandler(fragment.viewModel,0)::invoke
                        )
                    }
                }else fragment.dispatchAction(CheckoutEvent)
            }
        }
    }
}
