package com.elmerio.features.store.allComments

import androidx.paging.PagingData
import app.callbacks.Action
import com.elmerio.models.Comment
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A paged comments result for the comments list: store page or store reviews, or a product's
 * comments. Each carries the paging flow the screen feeds to its adapter.
 */
sealed class PaginationCommentsResults : Action() {

    @Parcelize
    data class PageCommentsSuccess(
        val comments: @RawValue Flow<PagingData<Comment>>,
    ) : PaginationCommentsResults()

    @Parcelize
    data class ProductCommentsSuccess(
        val comments: @RawValue Flow<PagingData<Comment>>,
    ) : PaginationCommentsResults()
}
