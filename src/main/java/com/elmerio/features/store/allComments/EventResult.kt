package com.elmerio.features.store.allComments

import androidx.paging.PagingData
import app.callbacks.Action
import com.elmerio.models.Comment
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Comments results for the comments sheet after a like, an unlike or a blog comments load, each
 * with the paging flow the sheet feeds to its adapter.
 */
sealed class EventResult : Action() {

    @Parcelize
    data class LikeCommentSuccess(
        val comments: @RawValue Flow<PagingData<Comment>>?,
    ) : EventResult()

    @Parcelize
    data class UnlikeCommentSuccess(
        val comments: @RawValue Flow<PagingData<Comment>>?,
    ) : EventResult()

    @Parcelize
    data class BlogCommentsSuccess(
        val comments: @RawValue Flow<PagingData<Comment>>?,
    ) : EventResult()
}
