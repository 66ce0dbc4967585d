package app.comments

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

/**
 * The sign-in prompt of a comment cell in the comments sheet: the login sheet opens over the
 * sheet. [kind] names the cell that set it (6 the Laverne cell, 7 the default one).
 */
class SignClickAction(
    private val fragment: AllCommentsSheetFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        AllCommentsSheetFragment.showHostLoginSheet(fragment)
    }
}
