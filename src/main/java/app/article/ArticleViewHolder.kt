/*
 * Holds one article row; when created, it gives the card a rounded, bordered background and rounds
 * the image with the same radius.
 */
package app.article

import com.elmerio.R
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContentBaseBinding as ArticleItemBinding
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.dpToPx
import app.util4.setCornerRadii
import app.util4.toPixels

class ArticleViewHolder(val binding: ArticleItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        val cornerRadius: Float = 8f.toPixels(DimensionUnit.DP)
        val drawable = UiHelpers.createCornerDrawable(1f.dpToPx(), binding.root.context.getColor(R.color.color_6), cornerRadius, binding.root.context.getColor(R.color.white))
        binding.cardContainer.background = drawable
        // Two of the four radii get the card's radius and the other two get zero.
        binding.ivArticleImage.setCornerRadii(0f, cornerRadius, 0f, cornerRadius)
    }
}
