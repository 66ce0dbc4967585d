package com.elmerio.features.store.blogs

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import melvelio.BlogsViewModelCallbacks
import app.callbacks3.BaseEvent
import com.elmerio.bases.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.flow4.StoreRepository
import app.coroutines.MultiTargetSuspendLambda

@HiltViewModel
class BlogsViewModel @Inject constructor(
    val storeRepository: StoreRepository
) : BaseViewModel() {

    /** Screen states sent to the blog screen besides its events. */
    val viewStateFlow = MutableSharedFlow<BaseEvent>()

    private var pagination = BaseModel.Pagination()
    /**
     * The blog's categories and the articles start loading once when the ViewModel is created, not
     * on each new view (MultiTargetSuspendLambda kind 22: the blog home, then loadBlogs).
     */
    init {
        viewModelScope.launch {
            MultiTargetSuspendLambda(this@BlogsViewModel, null, 22).invokeSuspend(Result.success(Unit))
        }

    }

    fun loadBlogs() {
        val pager = Pager(
            config = PagingConfig(
                pageSize = 15,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { storeRepository.loadBlogs() }
        )
        BlogsViewModelCallbacks(this, 1)(pager.flow)
    }

    fun loadBlogsByCategory(categoryId: Long) {
        val pager = Pager(
            config = PagingConfig(
                pageSize = 15,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { storeRepository.loadArticlesByCategory(ArticlesByCategoryParam(categoryId)) }
        )
        BlogsViewModelCallbacks(this, 0)(pager.flow)
    }
}
