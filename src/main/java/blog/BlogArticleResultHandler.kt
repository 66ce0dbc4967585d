/*
 * Maps a successful blog-article response to view-model updates, choosing the branch by the type
 * given at construction. Type 0 reads a comment list, 1 only signals loading, and 2 clears the
 * article and shows the server's message. Any other type sends BlogArticleConflict and ignores the
 * parameter.
 */
package blog

import app.callbacks3.ShowSuccessMessageEvent
import com.elmerio.features.store.blogArticle.BlogArticleViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.Comment
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel

class BlogArticleResultHandler(
    private val viewModel: BlogArticleViewModel,
    private val type: Int
) : (Any?) -> Unit {
    override operator fun invoke(param: Any?) {
        when (type) {
            0 -> {
                // The cast throws if param is not a ResponseListModel, so type 0 must be paired
                // with a comment-list response; null data becomes an empty list.
                val response = param as ResponseListModel<Comment>
                viewModel.launchDelegate(
                    GetBlogsCommentsSuccess(
                        comments = response.data ?: arrayListOf()
                    )
                )
            }

            1 -> viewModel.launchDelegate(BlogArticleLoading)
            2 -> {
                val response = param as ResponseModel<*>
                viewModel.apply {
                    // The empty state is sent before the success message action.
                    launchDelegate(BlogArticleEmpty)
                    // The message is null when data is null, because of the safe call on the
                    // nullable BaseModel cast.
                    launchAction(ShowSuccessMessageEvent((response.data as BaseModel?)?.message))
                }
            }

            else -> viewModel.launchDelegate(BlogArticleConflict)
        }
    }
}
