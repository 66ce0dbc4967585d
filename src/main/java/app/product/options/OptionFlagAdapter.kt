/*
 * Binds a list of option values as flag rows. Each row shows a flag image loaded from a path built
 * from the value's country code, a radio-style label with an optional price suffix, and a rounded
 * background whose look depends on selection and stock state. Binding reads only items and
 * currencySymbol, and it also records the first selected value in selectedValue. Clicks go to an
 * OptionClickListener built from this adapter, the value and its position. Out-of-stock rows get
 * no click listener.
 */
package app.product.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.flows.DateCallback
import app.product.holders.OptionFlagViewHolder
import app.selection.OptionClickListener
import app.ui.binding.BaseRadioIconBinding
import com.elmerio.models.ProductOption
import app.util4.DimensionUnit
import app.util4.formatCurrency
import app.util4.applyIconFont
import app.util4.buildCornerRadiiForLocale
import app.util4.createRoundedBackground
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.loadImageAuto
import app.util4.resolveColor
import app.util4.toPixels
import java.util.Locale

class OptionFlagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every bind reads this list by position. Callers fill it directly, and nothing in this class
     * notifies the adapter after it changes.
     */
    val items = ArrayList<ProductOption.OptionValue>()
    /**
     * Starts as an empty value. Binding replaces it with a selected row only while its id is still
     * null, so the first selected row that gets bound wins.
     */
    var selectedValue = ProductOption.OptionValue()

    var currencySymbol = ""
    var selectionListener: DateCallback? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BaseRadioIconBinding.inflate(
            LayoutInflater.from(parent.context), null, false
        )
        return OptionFlagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OptionFlagViewHolder
        val item = items[position]
        if (item.isSelected && selectedValue.id == null) {
            selectedValue = item
        }
        val binding = holder.binding
        val ivOutOfStock = binding.ivOutOfStock
        val root = binding.root
        ivOutOfStock.visibility = if (item.isOutOfStock == true) View.VISIBLE else View.GONE
        val ivFlag = binding.ivFlag
        val countryCode = item.countryCode?.lowercase(Locale.ROOT)
        loadImageAuto(ivFlag, "https://cdn.assets.example/prod/admin/cp/assets/flags/1x1/${countryCode}.svg")
        val viewBackground = binding.viewBackground
        val selected = item.isSelected
        // Out-of-stock rows use per-corner radii from buildCornerRadiiForLocale, with either the
        // brand color or a fixed resource color. In-stock rows use the stroked overload with the
        // same stroke color in both states, so only the fill changes with selection.
        if (item.isOutOfStock == true) {
            val radius = toPixels(180.0f, DimensionUnit.DP)
            if (selected) {
                viewBackground.createRoundedBackground(dpToPx(42.0f), getBrandColor(), buildCornerRadiiForLocale(radius, radius, radius, radius))
            } else {
                viewBackground.createRoundedBackground(dpToPx(42.0f), root.context.getColor(2131100074), buildCornerRadiiForLocale(radius, radius, radius, radius))
            }
        } else if (selected) {
            val strokeColor = resolveColor(viewBackground, 2131101295)
            val fillColor = getBrandColor()
            viewBackground.background = createRoundedBackground(dpToPx(1.5f), fillColor, toPixels(180.0f, DimensionUnit.DP), strokeColor)
        } else {
            val strokeColor = resolveColor(viewBackground, 2131101295)
            val fillColor = resolveColor(viewBackground, 2131100074)
            viewBackground.background = createRoundedBackground(dpToPx(1.5f), fillColor, toPixels(180.0f, DimensionUnit.DP), strokeColor)
        }
        val rbName = binding.rbName
        rbName.text = item.name ?: ""
        var label = item.name
        // The suffix is added only for a positive price; zero, negative or missing prices keep the
        // plain name. For example, a name with price 2.0 becomes that name followed by the
        // formatCurrency result in parentheses.
        if ((item.price ?: 0.0) > 0.0) {
            val price = item.price
            label = "$label (${if (price != null) formatCurrency(price, currencySymbol) else null})"
        }
        // Long labels are cut to 30 characters
        rbName.text = if ((label?.length ?: 0) > 30) "${label?.take(30)}..." else label
        rbName.isChecked = item.isSelected
        val context = rbName.context
        applyIconFont(rbName, context)
        // Stock state takes priority over selection. The checked test reads the isChecked value
        // set just above, so these two steps must keep their order.
        rbName.setTextColor(
            if (item.isOutOfStock == true) resolveColor(rbName, 2131100071)
            else if (rbName.isChecked) getBrandColor() else resolveColor(rbName, 2131100067)
        )
        // Out-of-stock rows clear the root listener and return early, so they never receive the
        // OptionClickListener below.
        if (items[position].isOutOfStock == true) {
            root.setOnClickListener(null)
            return
        }
        holder.itemView.setOnClickListener(OptionClickListener(this, item, position, 5))
    }

    /**
     * The row id is the hash of the value's id widened to Long, which ties the id to the value
     * rather than to its position.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()
}
