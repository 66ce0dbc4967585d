/*
 * Shows category settings as brand tiles in a diffing list adapter. Each bind first copies the
 * shared grid design's frame-edge choice into CategoryDiffCallback2, so later diffs can tell
 * whether that design has changed since. It then styles the card from that design, loads the
 * image, shows the link label and wires the click. The holder takes its click handler from
 * onItemClick at bind time, so set the handler before rows bind.
 */
package app.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.anim.ListItemViewHolder
import app.cart.holder.ActionClickListener
import app.ui.binding.GridBrandBinding
import com.elmerio.models.CustomCategoriesModel
import app.util4.DimensionUnit
import app.util4.loadImage
import app.util4.toPixels

class BrandAdapter(
    diffCallback: DiffUtil.ItemCallback<CustomCategoriesModel.CategorySettings>
) : ListAdapter<CustomCategoriesModel.CategorySettings, RecyclerView.ViewHolder>(diffCallback) {

    var onItemClick: ((Any) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        ListItemViewHolder(
            GridBrandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recording the edges here lets areContentsTheSame treat rows as changed once sharedDesign
        // moves to other edges. Because of that, rows rebind when only the design changes.
        CategoryDiffCallback2.selectedFrameEdges = CategoryDiffCallback2.sharedDesign.grid?.selectedGridFrameEdges
        val item = getItem(position)
        (holder as ListItemViewHolder).itemBind(CategoryDiffCallback2.sharedDesign, item)
    }

    private fun ListItemViewHolder.itemBind(design: CustomCategoriesModel.CategoriesDesign, item: CustomCategoriesModel.CategorySettings?) {
        item?.let {
            // This is copied on every bind, so a recycled holder always gets the adapter's current
            // handler.
            this@itemBind.onItemClick = this@BrandAdapter.onItemClick
            binding.apply {
                // Ordinal plus one maps the first three FrameType constants to 1, 2 and 3. These
                // give square corners, 8dp or 250dp. Any other value, or a null grid, leaves the
                // recycled card's old radius in place.
                when (design.grid?.selectedGridFrameEdges?.ordinal?.plus(1)) {
                    1 -> cardView.radius = 0f
                    2 -> cardView.radius = toPixels(8f, DimensionUnit.DP)
                    3 -> cardView.radius = toPixels(250f, DimensionUnit.DP)
                }
                ivBrand.loadImage(it.image)
                labelText.text = it.link?.label.orEmpty()
                clickTarget.setOnClickListener(ActionClickListener(13, this@itemBind, it))
            }
        }
    }
}
