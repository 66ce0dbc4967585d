/*
 * Row holder for a selectable tag. bindItem colours the tag and count text with the brand colour
 * when selected and dark gray otherwise, and shows the name of a Tag or BlogTag.
 */
package app.adapters2

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import com.elmerio.models.BlogTag
import com.elmerio.models.Tag
import app.ui.binding.ProductItemBinding
import app.util4.getBrandColor

internal class TagViewHolder(
   val binding: ProductItemBinding
) : RecyclerView.ViewHolder(
    binding.root
) {

    /**
     * The size is captured in pixels at construction, so a deselected rebind can restore the
     * layout's size after a selected bind has changed it.
     */
    private val defaultTagTextSize = binding.tvTag.textSize

    fun bindItem(item: Any, isSelected: Boolean) {
        binding.tvTag.setTextColor(
            if (isSelected) getBrandColor()
            else binding.root.context.getColor(R.color.dark_gray)
        )
        binding.tvTagCount.setTextColor(
            if (isSelected) getBrandColor()
            else binding.root.context.getColor(R.color.dark_gray)
        )

        if (isSelected) {
            // This setter takes sp, while the restore below passes pixels with an explicit unit.
            binding.tvTag.textSize = 10f
        } else {
            binding.tvTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTagTextSize)
        }

        // Any other item type keeps the text from the previous bind.
        when (item) {
            is Tag -> {
                binding.tvTag.text = item.name
            }

            is BlogTag -> {
                binding.tvTag.text = item.name
            }
        }
    }

    companion object {
        const val viewType = 0
    }
}
