package app.ui

import android.view.View
import com.elmerio.views.SendCommentCell
import com.elmerio.views.SendCommentLaverneCell

/** Shows the comment cell (what its setData(true) launches). */
internal fun SendCommentCell.doActions() {
    visibility = View.VISIBLE
}

/** Shows the comment cell (what its setData(true) launches). */
internal fun SendCommentLaverneCell.doActions() {
    visibility = View.VISIBLE
}
