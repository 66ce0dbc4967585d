/*
 * Shows an image attachment with rounded corners and a stroke that marks whether the item is
 * selected.
 */
package ui.holders

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import app.ui.binding.AttachmentItemBinding
import app.util4.DimensionUnit
import app.util4.getBrandColor
import app.util4.setCornerRadii
import app.util4.toPixels

class ImageItemViewHolder(val binding: AttachmentItemBinding) : RecyclerView.ViewHolder(binding.rootView) {
    init {
        // All four corners get the same 8dp radius, converted to pixels.
        val radius = toPixels(8f, DimensionUnit.DP)
        binding.imageView.setCornerRadii(radius, radius, radius, radius)
    }

    /**
     * Each call sets the overlay, the stroke width and the stroke color together, so a recycled
     * holder keeps nothing from its last item. Selected gives a visible overlay, a 2dp brand
     * stroke; unselected gives GONE and a 1dp gray stroke.
     */
    fun setSelectedState(isSelected: Boolean) {
        binding.ivSelectedOverlay.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.imageView.strokeWidth = if (isSelected) toPixels(2f, DimensionUnit.DP) else toPixels(1f, DimensionUnit.DP)
        binding.imageView.strokeColor = if (isSelected) {
            ColorStateList.valueOf(getBrandColor())
        } else {
            ColorStateList.valueOf(binding.rootView.context.getColor(R.color.moyasar_gray))
        }
    }
}
