package app.productdetails.header

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.product.adapters.TagAdapter
import com.elmerio.models.Tag

/**
 * A header that lists the product's tags. The tag list shows at most maxVisibleTags; the
 * show-more line asks for the full list.
 */
open class TagsHeaderViewHolder(view: View, price: TextView, oldPrice: TextView) :
    PriceHeaderViewHolder(view, price, oldPrice) {
    val tagsAdapter = TagAdapter()
    /** TagAdapter shows at most ten tags. */
    val maxVisibleTags = 10
    var onTagClick: ((Tag) -> Unit)? = null
    var onShowAllTags: (() -> Unit)? = null

    fun toggleTags() {
        onShowAllTags?.invoke()
    }

    fun onTagClicked(tag: Tag) {
        onTagClick?.invoke(tag)
    }

    /** A name longer than three lines is cut to three, ending in an ellipsis. */
    fun adjustNameLines(name: TextView) {
        if (name.lineCount > 3) {
            name.maxLines = 3
            name.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
