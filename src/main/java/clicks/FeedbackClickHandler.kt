package clicks

import android.view.View
import app.home.sections.ActionDispatcher
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

/**
 * The send action of a comment cell (kind 25 the regular cell, 26 the Laverne one) in the comments
 * sheet [host]: a guest is sent to login; otherwise the text is posted by the sheet's send of the
 * same kind (ActionDispatcher 25/26: a product's comment, a blog article's, or a page's; the cell is then reset).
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
            ActionDispatcher(kind, cell, host).invoke(text)
        }
    }
}
