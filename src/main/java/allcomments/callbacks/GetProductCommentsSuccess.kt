package allcomments.callbacks

import app.callbacks.Action
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import paging.CommentList

@Parcelize
data class GetProductCommentsSuccess(
    val productComments: @RawValue CommentList,
) : Action()
