/*
 * Turns request results into actions the view model launches: indices 0 and 1 wrap a paged article
 * flow, and any other index unwraps a response holding a blogs model.
 */
package melvelio

import com.elmerio.features.store.blogs.BlogsViewModel
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.ResponseModel
import androidx.paging.PagingData
import com.elmerio.models.BlogArticle
import kotlinx.coroutines.flow.Flow

// Result callbacks of the BlogsViewModel requests; `index` selects which request's result is handled.
class BlogsViewModelCallbacks(
    private val viewModel: BlogsViewModel,
    private val index: Int,
) : (Any?) -> Any {
    /**
     * Every branch returns Unit, though the declared type allows any value.
     */
    override fun invoke(arg: Any?): Any {
        return if (index == 0) {
            val list = arg as Flow<PagingData<BlogArticle>?>
            viewModel.launchDelegate(GetArticlesByCategorySuccess(list))
            Unit
        } else if (index == 1) {
            val list = arg as Flow<PagingData<BlogArticle>?>
            viewModel.launchDelegate(GetArticlesSuccess(list))
            Unit
        } else {
            val res = arg as ResponseModel<*>
            // Null data launches nothing; data of any other type fails the cast.
            val blogs = res.data as CustomBlogsModel?
            if (blogs != null) {
                viewModel.launchDelegate(GetBlogsSuccess(blogs))
            }
            Unit
        }
    }
}
