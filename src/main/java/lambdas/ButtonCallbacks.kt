package lambdas

import com.elmerio.features.store.pageInfo.PageInfoFragment

/**
 * The page screen's send-feedback callbacks: kind 1 for the default comment cell, kind 2 for the
 * Laverne one. The typed comment is posted on the page the screen shows.
 */
class ButtonCallbacks(private val kind: Int, private val cell: Any?, private val fragment: PageInfoFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.viewModel.postComment(fragment.pageId, text)
    }
}
