package app.viewmodel

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import comments.CommentType

/** The sheet's comment type, as its "type" argument gives it (provider kind 0). */
fun AllCommentsSheetFragment.getSourceType(): CommentType = CommentsSheetProvider(this, 0).invoke() as CommentType
