/*
 * Shows an option's values as color tiles, each filled with the color parsed from displayValue,
 * with a ring and an overlay marking the selected value and dimmed text plus an icon for
 * out-of-stock ones. A click goes to listener when one is set, otherwise to
 * OptionSelectionHelper.selectOption with this adapter and the bound position. selectedValue is
 * adopted from the first selected item bound while it has no id.
 */
package app.product.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.product.options.holders.OptionValueHolder
import app.ui.binding.CellColorBinding as CartLoadCallback
import com.elmerio.R
import com.elmerio.models.ProductOption
import app.util4.DimensionUnit
import app.util4.OptionSelectionHelper
import app.util4.UiHelpers
import app.util4.createRoundedBackground
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.parseColorOrDefault
import app.util4.toPixels

class OptionValueAdapter : RecyclerView.Adapter<OptionValueHolder>() {

    val items = ArrayList<ProductOption.OptionValue>()
    var listener: ((ProductOption.OptionValue) -> Unit)? = null
    var selectedValue = ProductOption.OptionValue()
    var clickable = true

    /**
     * A null id gives 0.
     */
    override fun getItemId(position: Int) = items[position].id?.hashCode()?.toLong() ?: 0L

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OptionValueHolder, position: Int) {
        val item = items[position]
        if (item.isSelected && selectedValue.id == null)
            selectedValue = item
        holder.binding.apply {
            tvTitle.text = item.name.orEmpty()

            // ---- TILE BG (color tile) ----
            tile.background = UiHelpers.createCornerDrawable(
                cornerRadius = toPixels(16f, DimensionUnit.DP),
                solidColor = parseColorOrDefault(item.displayValue)
            )

            // out-of-stock background
            if (item.isOutOfStock == true) {
                // Out-of-stock values get a filled rounded background on the selection view
                // instead of a ring: brand-colored when selected, card-stroke colored otherwise.
                if (item.isSelected)
                    ivSelectedColor.createRoundedBackground(cornerRadiusDp = dpToPx(38f), color = getBrandColor(), radii = null)
                else
                    ivSelectedColor.createRoundedBackground(cornerRadiusDp = dpToPx(38f), color = root.context.getColor(R.color.card_stroke_color), radii = null)
            } else if (item.isSelected) {
                // In-stock values get a transparent 1.5dp ring with 50dp corners, brand-colored
                // when selected and card-stroke colored otherwise.
                val ringCorner = toPixels(50f, DimensionUnit.DP)
                val fillNone = root.context.getColor(android.R.color.transparent)
                val activeStroke = getBrandColor()
                ivSelectedColor.background = UiHelpers.createCornerDrawable(
                    strokeWidth = dpToPx(1.5f),
                    strokeColor = activeStroke,
                    cornerRadius = ringCorner,
                    solidColor = fillNone
                )
            } else {
                val ringCorner = toPixels(50f, DimensionUnit.DP)
                val fillNone = root.context.getColor(android.R.color.transparent)
                val inactiveStroke = root.context.getColor(R.color.card_stroke_color)
                ivSelectedColor.background = UiHelpers.createCornerDrawable(
                    strokeWidth = dpToPx(1.5f),
                    strokeColor = inactiveStroke,
                    cornerRadius = ringCorner,
                    solidColor = fillNone
                )
            }

            // out-of-stock flag
            tvTitle.setTextColor(
                if (item.isOutOfStock == true && !item.isSelected)
                    root.context.getColor(R.color.text_disabled_color)
                else
                    root.context.getColor(R.color.main_title_color)
            )
            // Out-of-stock values show the icon whether or not they are selected, while the title
            // above turns disabled only when they are not selected.
            ivOutOfStock.isVisible = item.isOutOfStock == true

            // ---- SELECTED OVERLAY (color tiles) ----
            ivSelectedOverlay.isVisible = item.isSelected

            // clickable defaults to true here, so out-of-stock tiles stay tappable unless a caller
            // sets it to false.
            if (items[position].isOutOfStock == true && !clickable) {
                root.setOnClickListener(null)
            } else {
                root.setOnClickListener {
                    // When a listener is set it replaces the helper entirely, so selectOption is
                    // not called for this click.
                    if (listener != null)
                        listener?.invoke(item)
                    else
                        OptionSelectionHelper.selectOption(
                            adapter = this@OptionValueAdapter,
                            optionPosition = position,
                            option = item,
                            clickable = false
                        )
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionValueHolder(
            CartLoadCallback.inflate(
                LayoutInflater.from(parent.context)
            )
        )
}
