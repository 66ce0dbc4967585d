package blogs

import androidx.paging.PagingData
import com.elmerio.models.BlogArticle
import common.UiState

/** The loaded articles of a blog list, as one page stream the list's adapter shows. */
class BlogsLoadedState(val pagingData: PagingData<BlogArticle>) : UiState
