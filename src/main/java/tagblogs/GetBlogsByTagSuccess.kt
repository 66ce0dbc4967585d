package tagblogs

import androidx.paging.PagingData
import app.callbacks.Action
import com.elmerio.models.BlogArticle
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The articles of a blog tag, as the paging flow the tag's article list collects.
 */
@Parcelize
data class GetBlogsByTagSuccess(
    val response: @RawValue Flow<PagingData<BlogArticle>?>,
) : Action()
