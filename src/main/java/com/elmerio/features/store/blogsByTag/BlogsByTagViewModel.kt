/*
 * Builds a paged article stream for one tag: each loadBlogsByTag call creates a fresh Pager and
 * hands its flow to SwitchLambda along with this ViewModel.
 */
package com.elmerio.features.store.blogsByTag

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.callbacks3.BaseEvent
import com.elmerio.bases.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.lambdas4.SwitchLambda
import app.flow4.StoreRepository

@HiltViewModel
class BlogsByTagViewModel @Inject constructor(
    val storeRepository: StoreRepository
) : BaseViewModel() {

    /** Screen states sent to the tag's articles screen besides its events. */
    val viewStateFlow = MutableSharedFlow<BaseEvent>()

    fun loadBlogsByTag(tagId:Long) {
        // Pages of 15 without placeholders; the factory makes a new source for each load
        // generation, such as after a refresh.
        val pager = Pager(
            config = PagingConfig(
                pageSize = 15,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { storeRepository.loadArticlesByTag(ArticlesByTagParam(tagId = tagId)) }
        )
        SwitchLambda(this, 8)(pager.flow)
    }



}
