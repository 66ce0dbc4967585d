/*
 * Shows product option values as pill-shaped radio buttons in a RecyclerView. oneOptionValues
 * holds the items, and each value's isSelected flag drives its background, text colour and checked
 * state, while selectedOptionValues keeps the chosen value. A click clears every flag, marks the
 * clicked position, asks for the whole list to be redrawn and passes the value to dateCallback.
 * Out-of-stock values can be picked only while outOfStockClickable is true.
 */
package app.product.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.flows.DateCallback
import app.ui.binding.AbstractRadioOptionBinding
import com.elmerio.R
import com.elmerio.models.ProductOption
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.applyIconFont
import app.util4.buildCornerRadiiForLocale
import app.util4.createRoundedBackground
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.formatCurrency as renderPriceWithNbsp
import app.util4.resolveColor
import app.util4.toPixels

class OptionValueAdapter3 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val oneOptionValues: ArrayList<ProductOption.OptionValue> = ArrayList()
    /**
     * Bind replaces this default instance with the first preselected value, but only while its id
     * is null.
     */
    var selectedOptionValues: ProductOption.OptionValue = ProductOption.OptionValue()
    /**
     * When false, out-of-stock values get no click listener and cannot be picked.
     */
    var outOfStockClickable: Boolean = true
    /**
     * Passed to formatCurrency, and only for option prices above zero.
     */
    var userCurrencySymbol: String = ""
    var dateCallback: DateCallback? = null

    /** The option list view's listener: the picked value and the one picked before it. */
    var binding: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    /** The shared option click listener's names for the selected value and the values. */
    var selectedValue: ProductOption.OptionValue
        get() = selectedOptionValues
        set(value) {
            selectedOptionValues = value
        }
    val items: ArrayList<ProductOption.OptionValue> get() = oneOptionValues


    override fun getItemCount(): Int {
        return oneOptionValues.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OptionValueViewHolder2

        val optionValue = oneOptionValues[position]
        // Remember the first preselected value
        if (optionValue.isSelected && selectedOptionValues.id == null) {
            selectedOptionValues = optionValue
        }
        
        val money = userCurrencySymbol

        val binding = viewHolder.binding
        val oneOptionIcon = binding.icon
        val oneOptionText = binding.radioButton

        // The icon shows only when isOutOfStock is true; null counts as in stock here.
        oneOptionIcon.visibility = if (optionValue.isOutOfStock == true) View.VISIBLE else View.GONE
        // This text is replaced further down by the price-suffixed, possibly shortened text.
        oneOptionText.text = optionValue.name ?: ""
        val isSelected = optionValue.isSelected == true

        if (optionValue.isOutOfStock == true) {
            // 🔴 Out of stock state (dominant)

            val radius =
                180f.toPixels(DimensionUnit.DP)

            // The two out-of-stock looks differ only in fill, brand colour when selected and grey
            // 555 otherwise, and both pass the same 180dp radius four times.
            if (isSelected) {
                // Selected but out of stock
                oneOptionText.createRoundedBackground(
                    cornerRadiusDp = 42f.dpToPx(),
                    color = getBrandColor(),
                    radii = buildCornerRadiiForLocale(
                        radius,
                        radius,
                        radius,
                        radius
                    )
                )
            } else {
                // Not selected + out of stock
                oneOptionText.createRoundedBackground(
                    cornerRadiusDp = 42f.dpToPx(),
                    color = binding.root.context.getColor(R.color.sds_color_grey_555),
                    radii = buildCornerRadiiForLocale(
                        radius,
                        radius,
                        radius,
                        radius
                    )
                )
            }

        } else {
            // 🟢 Normal state (in stock)
            if (isSelected) {

                val selectedBorder =oneOptionText.resolveColor(R.color.sds_color_primary)
                val selectedBgDrawable =
                    getBrandColor()

                // Selected and unselected in-stock pills share the 1.5dp and 180dp sizes and the
                // primary colour; only the other colour differs, brand colour versus grey 555.
                oneOptionText.setBackground(
                    UiHelpers.createCornerDrawable(
                        1.5f.dpToPx(),
                        selectedBgDrawable,
                        180f.toPixels(DimensionUnit.DP),
                        selectedBorder
                    )
                )

            } else {
                // Not selected

                val defaultBorder =oneOptionText.resolveColor(R.color.sds_color_primary)

                val defaultBgDrawable=oneOptionText.resolveColor(R.color.sds_color_grey_555)

                oneOptionText.setBackground(
                    UiHelpers.createCornerDrawable(
                        1.5f.dpToPx(),
                        defaultBgDrawable,
                        180f.toPixels(DimensionUnit.DP),
                        defaultBorder
                    )
                )
            }
        }


        // Text color logic
        oneOptionText.setTextColor(
            if (optionValue.isOutOfStock == true) {
                // Out-of-stock text stays dark grey even when selected; the brand colour marks
                // only an in-stock selection.
                oneOptionText.resolveColor(R.color.sds_color_dark_grey)
            } else {
                if (isSelected) getBrandColor() else oneOptionText.resolveColor(
                    R.color.sds_color_black
                )
            }
        )

        var itemText = optionValue.name ?: ""

        // Item Price
        var itemPrice = optionValue.price
        // A missing price counts as 0, so nothing is appended.
        if (itemPrice == null)
            itemPrice = 0.0

        // Only positive prices are shown: a value named Large priced 5.0 reads "Large (" plus the
        // formatted 5.0 plus ")".
        if (itemPrice > 0) {
            val stringPrice = renderPriceWithNbsp(itemPrice, money)
            itemText = "$itemText ($stringPrice)"
        }

        // The limit covers the price too: a 35-character text keeps its first 30 characters plus
        // "...", 33 in all, while one of exactly 30 stays as it is.
        if (itemText?.length?:0 > 30)
            itemText = itemText?.take(30) + "..."

        oneOptionText.text = itemText

        oneOptionText.applyIconFont(oneOptionText.context)

        // The checked state follows the value's own flag, not selectedOptionValues.
        oneOptionText.isChecked = optionValue.isSelected

        // The listener is set or cleared on every bind because view holders are reused between
        // positions.
        if (oneOptionValues[position].isOutOfStock == true && !outOfStockClickable) {
            oneOptionText.setOnClickListener(null)
        } else {
            oneOptionText.setOnClickListener(OptionClickListener(optionValue, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AbstractRadioOptionBinding.inflate(LayoutInflater.from(parent.context))
        return OptionValueViewHolder2(binding)
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the hash of the option id; every value without an id gets 0, so such
        // values share one id.
        return oneOptionValues[position].id?.hashCode()?.toLong() ?: 0L
    }

    private inner class OptionClickListener(
        private val optionValue: ProductOption.OptionValue,
        private val position: Int
    ) : View.OnClickListener {
        /**
         * Both branches do the same work. A null isOutOfStock takes the second branch, so such a
         * value is picked only while outOfStockClickable is true.
         */
        override fun onClick(v: View?) {
            if (optionValue.isOutOfStock == false) {
                // Clearing every flag before setting the clicked one leaves at most one value
                // selected. The full redraw is needed because the previously selected pill changes
                // too.
                oneOptionValues.forEach { it.isSelected = false }
                oneOptionValues[position].isSelected = true
                selectedOptionValues = optionValue
                notifyDataSetChanged()
                // dateCallback is called after the flags and selectedOptionValues are updated,
                // with the clicked value.
                dateCallback?.onSelectDate(optionValue)
            } else if (outOfStockClickable) {
                oneOptionValues.forEach { it.isSelected = false }
                oneOptionValues[position].isSelected = true
                selectedOptionValues = optionValue
                notifyDataSetChanged()
                dateCallback?.onSelectDate(optionValue)
            }
        }
    }
}
