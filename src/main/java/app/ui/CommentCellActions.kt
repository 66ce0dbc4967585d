package app.ui

import com.elmerio.views.SendCommentCell
import com.elmerio.views.SendCommentLaverneCell

/** Resets the comment cell (what its setData launches): the typed comment is cleared. */
internal fun SendCommentCell.doActions() {
    binding.commentInput.setText("")
}

/** Resets the comment cell (what its setData launches): the typed comment is cleared. */
internal fun SendCommentLaverneCell.doActions() {
    binding.commentInput.setText("")
}
