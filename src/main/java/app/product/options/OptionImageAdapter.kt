/*
 * Shows one option's values as image tiles whose title color, stroke, overlay, dimming and media
 * icons reflect each value's selected and stock state. Clicks go to
 * OptionSelectionHelper.selectOption with this adapter and the bound position. selectedValue is
 * filled lazily from the first selected item bound while it has no id.
 */
package app.product.options

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.product.options.holders.OptionImageHolder
import app.ui.binding.CellOneOptionImageBinding as SuspendSourceO
import com.elmerio.R
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductOption
import app.util4.DimensionUnit
import app.util4.OptionSelectionHelper
import app.util4.buildCornerRadiiForLocale
import app.util4.createRoundedBackground
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.loadImage
import app.util4.toPixels

class OptionImageAdapter : RecyclerView.Adapter<OptionImageHolder>() {

    val items = ArrayList<ProductOption.OptionValue>()
    var onSelect: ((ProductOption.OptionValue, Int) -> Unit)? = null
    var selectedValue = ProductOption.OptionValue()
    var clickable = false
    var centerCrop = false
    /** Cleared by the product header when it shows option photos (ProductOptionCallback kind 0). */
    var canSelect = true
    /** Set by the product header when its items are an option's photos. */
    var isProductOptionPhoto = false

    /**
     * Ids come from the hash code of the value's id; a null id gives 0.
     */
    override fun getItemId(position: Int) = items[position].id?.hashCode()?.toLong() ?: 0L

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OptionImageHolder, position: Int) {
        val item    = items[position]
        // The crop mode comes from the holder, which received centerCrop when it was created, so
        // changing centerCrop later affects only holders created afterwards. In crop mode the
        // selection overlay stays hidden and selection shows only through the stroke.
        val cropped = holder.centerCrop

        val b = holder.binding

        b.tvTitle.apply {
            text = item.name.orEmpty()
            setTextColor(
                if (item.isOutOfStock == true)
                    if (item.isSelected) getBrandColor() else b.root.context.getColor(R.color.text_disabled_color)
                else
                    if (item.isSelected) getBrandColor() else b.root.context.getColor(R.color.main_title_color)
            )
        }
        b.ivOutOfStock.isVisible = item.isOutOfStock == true

        // Selection overlay
        b.ivSelectedOverlay.isVisible = item.isSelected && !cropped

        // Image
        b.ivImage.apply {
            loadImage(item.image)
            scaleType           = if (cropped) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY
            // Selected and cropped gives 1dp, selected and fitted 2dp, unselected 1dp; the
            // in-stock branch below overwrites this, so only out-of-stock tiles keep it.
            strokeWidth         = if (item.isSelected) (if (cropped) toPixels(1f, DimensionUnit.DP) else toPixels(2f, DimensionUnit.DP)) else toPixels(1f, DimensionUnit.DP)
        }

        // State backgrounds
        if (item.isOutOfStock == true) {
            // Out-of-stock tiles are half transparent over a dotted background whose 8dp corners
            // go through buildCornerRadiiForLocale. That background is brand-colored when the tile
            // is selected and card-stroke colored otherwise.
            b.ivImage.alpha = 0.5f
            b.ivDottedBg.isVisible = true
            val r = toPixels(8f, DimensionUnit.DP)
            if (item.isSelected)
                b.ivDottedBg.createRoundedBackground(
                    cornerRadiusDp  = dpToPx(38f),
                    color= getBrandColor(),
                    radii           = buildCornerRadiiForLocale(r, r, r, r))
            else
                b.ivDottedBg.createRoundedBackground(
                    cornerRadiusDp  = dpToPx(38f),
                    color = b.root.context.getColor(R.color.card_stroke_color),
                    radii           = buildCornerRadiiForLocale(r, r, r, r))
        } else {
            b.ivDottedBg.isVisible  = false
            b.ivImage.alpha         = 1.0f
            b.ivImage.strokeWidth   = if (item.isSelected) toPixels(2f, DimensionUnit.DP) else toPixels(1f, DimensionUnit.DP)
            if (item.isSelected)
                b.ivImage.strokeColor = ColorStateList.valueOf(getBrandColor())
            else
                b.ivImage.setStrokeColorResource(R.color.card_stroke_color)
        }

        // Accent icons
        when (item.type) {
            BaseProduct.ImageType.Image     -> { b.btnPlayOverlay.isVisible = false; b.iv3d.isVisible = false }
            BaseProduct.ImageType.Video     -> { b.btnPlayOverlay.isVisible = true;  b.iv3d.isVisible = false }
            BaseProduct.ImageType.Image3D   -> { b.btnPlayOverlay.isVisible = false; b.iv3d.isVisible = true }
            else                            -> { b.btnPlayOverlay.isVisible = false }
        }
        // This runs after the when and overrides its iv3d choice, so the 3D icon shows only for
        // Image3D; the play button still comes from the when.
        b.iv3d.isVisible = item.type == BaseProduct.ImageType.Image3D
        if (item.isSelected && selectedValue.id == null) selectedValue = item

        // Out-of-stock tiles lose their click handler unless clickable is true. The position is
        // captured at bind time.
        if (items[position].isOutOfStock == true && !clickable)
            b.root.setOnClickListener(null)
        else
            b.root.setOnClickListener {
                OptionSelectionHelper.selectOption(
                    adapter        = this@OptionImageAdapter,
                    optionPosition = position,
                    option         = item,
                    clickable      = false
                )
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionImageHolder(
            SuspendSourceO.inflate(
                LayoutInflater.from(parent.context)
            ),
            centerCrop
        )
}
