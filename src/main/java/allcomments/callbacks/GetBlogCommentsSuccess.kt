package allcomments.callbacks

import app.callbacks.Action
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import paging.CommentList

@Parcelize
data class GetBlogCommentsSuccess(
    val blogComments: @RawValue CommentList,
) : Action()
