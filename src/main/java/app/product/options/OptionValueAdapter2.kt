/*
 * Binds option values as rows with a name, an optional added price and an out-of-stock icon. Each
 * row shows a radio button or a check box, depending on radioMode. Callers supply the list, both
 * modes and the currency together through updateItems, which redraws every row. Binding records
 * the first selected value in selectedValue and attaches an OptionClickListener built from this
 * adapter, the value and its position. The onItemSelected setter wraps a one-argument check-box
 * listener into the two-argument onSelect.
 */
package app.product.options

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productoptions.CheckBoxOptionValue
import app.product.holders.OptionValueViewHolder
import app.selection.OptionClickListener
import app.ui.binding.OptionValueRowBinding as OptionValueBinding
import com.elmerio.models.ProductOption
import app.util4.formatCurrency
import app.util4.applyIconFont
import app.util4.getBrandColor
import app.util4.loadDrawable
import app.util4.resolveColor

class OptionValueAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ProductOption.OptionValue>()
    /**
     * True shows radio buttons and false shows check boxes. Both widgets are fully bound on every
     * pass, so switching modes needs only a rebind.
     */
    var radioMode = true
    var selectedValue = ProductOption.OptionValue()
    var currencySymbol = ""
    /**
     * Only when this is false do out-of-stock rows lose their click listener. While it is true,
     * even out-of-stock rows stay clickable.
     */
    var clickable = true

    var onSelect: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    /** The check-box section's listener: each click hands on the clicked value with its new check state. */
    var onItemSelected: ((CheckBoxOptionValue) -> Unit)? = null
        set(value) {
            field = value
            // The reported check state is the inverse of isSelected at click time; for example, a
            // value with isSelected false is reported as checked. The second argument is ignored.
            // Assigning null clears onSelect as well, and assigning onSelect directly afterwards
            // replaces this wrapper.
            onSelect = value?.let { listener -> { clicked, _ -> listener(CheckBoxOptionValue(clicked, !clicked.isSelected)) } }
        }

    /**
     * The values are copied into the adapter's own list, so later adds or removes on newList do
     * not reach it, although the value objects are shared. selectedValue is left as it was.
     */
    fun updateItems(newList: ArrayList<ProductOption.OptionValue>, clickable: Boolean, radioMode: Boolean, userCurrencySymbol: String) {
        this.clickable = clickable
        this.radioMode = radioMode
        this.currencySymbol = userCurrencySymbol
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OptionValueBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return OptionValueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OptionValueViewHolder

        val item = items[position]
        if (item.isSelected && selectedValue.id == null) {
            selectedValue = item
        }
        val binding = holder.binding
        val outOfStock = item.isOutOfStock == true
        val price = item.price
        val iconOutOfStock = binding.iconOutOfStock
        val root = binding.root
        val rbOption = binding.rbOption
        val cbOption = binding.cbOption
        val tvAmount = binding.tvAmount
        iconOutOfStock.visibility = if (outOfStock) View.VISIBLE else View.GONE
        // Radio buttons for single choice, check boxes otherwise
        if (radioMode) {
            cbOption.visibility = View.GONE
            rbOption.visibility = View.VISIBLE
        } else {
            cbOption.visibility = View.VISIBLE
            rbOption.visibility = View.GONE
        }
        val tvName = binding.tvName
        tvName.text = item.name ?: ""
        tvName.setTextColor(if (outOfStock) resolveColor(tvName, 2131099791) else resolveColor(tvName, 2131099748))
        // Only an exact zero or a missing price hides the amount.
        if (price == null || price == 0.0) {
            tvAmount.visibility = View.GONE
        } else {
            tvAmount.text = "\u202b+\u202c " + (if (price != null) formatCurrency(price, currencySymbol) else null)
            val context = tvAmount.context
            applyIconFont(tvAmount, context)
            tvAmount.visibility = View.VISIBLE
        }
        // Set on every bind, whether the amount is hidden or shown, so the color always follows
        // the current row's stock state.
        tvAmount.setTextColor(if (outOfStock) resolveColor(tvAmount, 2131099791) else resolveColor(tvAmount, 2131099748))
        // Both buttons get their drawable, tint and checked state from the same item in either
        // mode. Out-of-stock rows take a fixed resource tint instead of the brand color.
        cbOption.setButtonDrawable(loadDrawable(cbOption, 2131231838))
        cbOption.buttonTintList = ColorStateList.valueOf(if (outOfStock) resolveColor(cbOption, 2131099791) else getBrandColor())
        cbOption.isChecked = item.isSelected
        rbOption.setButtonDrawable(loadDrawable(rbOption, 2131231839))
        rbOption.buttonTintList = ColorStateList.valueOf(if (outOfStock) resolveColor(rbOption, 2131099791) else getBrandColor())
        rbOption.isChecked = item.isSelected
        // The listener is dropped only when both conditions hold. Every other row gets a new
        // OptionClickListener with the number 4.
        if (items[position].isOutOfStock == true && !clickable) {
            root.setOnClickListener(null)
            return
        }
        root.setOnClickListener(OptionClickListener(this, item, position, 4))
    }

    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()
}
