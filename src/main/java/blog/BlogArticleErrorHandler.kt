/*
 * Turns a failed blog-article request into a view-model update: a 409 code becomes a delegate
 * state, and any other code is shown as an error message.
 */
package blog

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.blogArticle.BlogArticleViewModel

class BlogArticleErrorHandler(
    private val viewModel: BlogArticleViewModel,
    private val type: Int
) {
    suspend operator fun invoke(err: ApplicationError) {
        val isConflict = err.errorCode == 409
        if (isConflict) {
            // On a 409, a type of 0 sends BlogArticleConflict, and every other type sends
            // BlogArticleLoading.
            when (type) {
                0 -> viewModel.launchDelegate(BlogArticleConflict)
                else -> viewModel.launchDelegate(BlogArticleLoading)
            }
        } else {
            viewModel.launchAction(ShowErrorMessageEvent(err))
        }
    }
}
