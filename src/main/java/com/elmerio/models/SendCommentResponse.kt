package com.elmerio.models

/** The answer to a posted comment: the store's message about it. */
data class SendCommentResponse(
    var message: String? = null
)
