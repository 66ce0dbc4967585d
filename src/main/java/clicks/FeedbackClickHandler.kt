package clicks

import android.view.View
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

/**
 * The send action of a comment cell (kind 25 the regular cell, 26 the Laverne one) in the comments
 * sheet [host]: a guest is sent to login; otherwise the text is posted as the sheet's send button
 * posts it (a Long id edits through the product path with the current sort, a String id posts to
 * a page).
 */
class FeedbackClickHandler(
    private val kind: Int,
    private val cell: View,
    private val host: AllCommentsSheetFragment,
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (!host.isLoggedIn) {
            AllCommentsSheetFragment.showHostLoginSheet(host)
        } else {
            when (val id = host.entityId) {
                is Long -> host.viewModel.editComment(text, id, host.sortBy)
                is String -> host.viewModel.postComment(id, text)
            }
        }
    }
}
