package app.productdetails.callbacks

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment

/**
 * Runs when the comments sheet the product page opened is dismissed: kind 0 for the sheet of all
 * comments, kind 1 for the sheet opened at one comment ([sheet]). Both reload the product, so the
 * page shows the comments as the sheet left them.
 */
class CommentListener(
    private val sheet: AllCommentsSheetFragment,
    private val fragment: ProductDetailsFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.reload(false)
    }
}
