/*
 * Draws the side menu's category rows from a list the adapter owns and styles them by the current
 * design's sideMenuDesign mode. updateItems replaces the list and the design together, then
 * redraws every row, since no diffing happens here. Each bind picks the selected and unselected
 * colors and tints selected rows. It then shows the logo, icon or title according to the mode,
 * applies per-mode padding and text style, and sets a click listener carrying the holder and item.
 */
package app.categories

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.anim.CategoryDesignViewHolder
import app.callbacks.MultiLambda
import app.cart.holder.ActionClickListener
import app.ui.binding.MessageBannerBinding
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.util4.DimensionUnit
import app.util4.blendWithWhite
import app.util4.codePointToString
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.loadImage
import app.util4.resolveColor
import app.util4.setFontTypeface
import app.util4.toPixels

class SideMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: MultiLambda? = null
    /**
     * updateItems clears and refills this list. Later changes to the caller's list object do not
     * reach the rows until the next update.
     */
    val items = ArrayList<CustomCategoriesModel.CustomCategory>()
    var design = CustomCategoriesModel.CategoriesDesign()

    /** Shows [categories] in [design]; rows bound from now on take the new design. */
    fun updateItems(categories: ArrayList<CustomCategoriesModel.CustomCategory>, design: CustomCategoriesModel.CategoriesDesign) {
        this.design = design
        items.clear()
        items.addAll(categories)
        // This is a full redraw, so every row rebinds with the new design.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MessageBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The design is captured per holder, but onBindViewHolder reads the adapter's design, so a
        // later change to design reaches every row when it is rebound.
        return CategoryDesignViewHolder(binding, design)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as CategoryDesignViewHolder
        val item = items[position]
        // Set on every bind so recycled holders get the current listener.
        vh.listener = listener

        val b = vh.binding
        val d = design
        val mode = d.sideMenuDesign

        // With no selected color in the design, rows use the brand color. The unselected color
        // falls back to a color resource looked up by number through the row's context.
        val primary = d.selectedCategoryColor?.toInt() ?: getBrandColor()
        val grayish = d.unselectedCategoryColor?.toInt() ?: b.root.context.getColor(2131099748)

        val separator = b.separator

        with(b) {
            val horizontalPadding = dpToPx(12f)
            val verticalPadding = dpToPx(10f)
            val bigVerticalPadding = dpToPx(20f)

            separator.setBackgroundColor(primary)
            separator.isVisible = item.isSelected
            // A selected row gets primary blended with white at 0.9; every other row is plain
            // white.
            b.rootLayout.setBackgroundColor(if (item.isSelected) blendWithWhite(0.9f, primary) else Color.WHITE)

            // The logo shows only in the Image and NameImage modes, and only when the image is not
            // empty.
            logoImage.isVisible =
                !item.settings?.image.isNullOrEmpty() && (mode == CustomCategoriesModel.SideMenuDesign.Image || mode == CustomCategoriesModel.SideMenuDesign.NameImage)
            logoImage.loadImage(item.settings?.image)

            closeIcon.isVisible =
                item.settings?.icon != null && mode == CustomCategoriesModel.SideMenuDesign.NameIcon
            // The icon number is converted to Int and then to a code point string; a null icon
            // sets null text.
            closeIcon.text = item.settings?.icon?.toInt()?.let { codePointToString(it) }

            // The title shows in every mode except Image, and only when it is not empty.
            messageText.isVisible =
                !item.settings?.title.isNullOrEmpty() && (mode == CustomCategoriesModel.SideMenuDesign.Name || mode == CustomCategoriesModel.SideMenuDesign.NameImage || mode == CustomCategoriesModel.SideMenuDesign.NameIcon)
            messageText.text = item.settings?.title

            rootLayout.setOnClickListener(ActionClickListener(14, vh, item))

            // Each mode sets its own padding and text style. A property a mode skips keeps the
            // recycled view's last value: Image sets no text style, and NameImage sets no text
            // size.
            when (mode) {
                CustomCategoriesModel.SideMenuDesign.Name -> {
                    // setPadding takes left, top, right and bottom, which gives 10dp at the sides
                    // and 12dp above and below.
                    rootLayout.setPadding(verticalPadding, horizontalPadding, verticalPadding, horizontalPadding)
                    messageText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    messageText.textSize = 14f
                    messageText.setFontTypeface(if (item.isSelected) FontTypeface.MEDIUM else FontTypeface.NORMAL)
                    messageText.setTextColor(if (item.isSelected) primary else grayish)
                }

                CustomCategoriesModel.SideMenuDesign.Image -> {
                    // Image-only rows get 10dp at the sides and 20dp above and below.
                    rootLayout.setPadding(verticalPadding, bigVerticalPadding, verticalPadding, bigVerticalPadding)
                }

                CustomCategoriesModel.SideMenuDesign.NameImage -> {
                    rootLayout.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding)
                    messageText.setFontTypeface(if (item.isSelected) FontTypeface.MEDIUM else FontTypeface.NORMAL)
                    messageText.setTextColor(if (item.isSelected) primary else grayish)
                }

                CustomCategoriesModel.SideMenuDesign.NameIcon -> {
                    rootLayout.setPadding(verticalPadding, horizontalPadding, verticalPadding, horizontalPadding)
                    // Round icon badge: filled when selected, outlined otherwise
                    val bg =
                        when (item.isSelected) {
                            // Both badges use a 100dp radius. The selected badge passes primary.
                            // The other badge passes 1dp and two colors resolved from the icon
                            // view.
                            true -> createCornerDrawable(0, 0, toPixels(100f, DimensionUnit.DP), primary)
                            false -> createCornerDrawable(
                                dpToPx(1f),
                                resolveColor(closeIcon, 2131100074),
                                toPixels(100f, DimensionUnit.DP),
                                resolveColor(closeIcon, 2131101295)
                            )
                        }
                    closeIcon.background = bg
                    // The selected icon's text uses the same resolved color as the last argument
                    // of the unselected badge.
                    closeIcon.setTextColor(if (item.isSelected) resolveColor(closeIcon, 2131101295) else grayish)
                    messageText.textSize = 14f
                    messageText.setFontTypeface(if (item.isSelected) FontTypeface.MEDIUM else FontTypeface.NORMAL)
                    messageText.setTextColor(if (item.isSelected) primary else grayish)
                }

                // With a null mode no styling runs, and the visibility rules above hide the logo,
                // icon and title.
                null -> {}
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // A null id falls back to the position. RecyclerView reads these ids only when stable ids
        // are enabled.
        return items[position].id ?: position.toLong()
    }

}
