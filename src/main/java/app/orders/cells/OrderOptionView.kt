package app.orders.cells

import android.content.Context
import android.view.View
import app.callbacks.StringUtils
import app.cart.holder.HiltBaseView
import app.ui.binding.OrderOptionBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmerio.models.FieldsType
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import app.util4.formatCurrency
import app.util4.applyIconFont

/**
 * View for an order option row. Holds the row state (label, required, checked, currency) and
 * the option-click and option-date-click callbacks.
 */
class OrderOptionView @JvmOverloads constructor(
    context: Context,
    layoutId: Int
) : HiltBaseView(context, layoutId) {

    /** A row built in code (the order details options list), with no component type of its own. */
    constructor(context: Context) : this(context, 0)

    var label: String? = null

    /** Whether the option field is required. */
    var isRequired: Boolean = false

    /** Whether the option is currently selected (checkbox / radio). */
    var isChecked: Boolean = false

    /** Whether the row shows the "show reservations" call to action instead of its values. */
    var showReservations: Boolean = false

    /** Currency used for price formatting. */
    var currencyCode: String? = null

    lateinit var binding: OrderOptionBinding

    @JvmField internal var onOrderOptionClick: ((OrderProduct, String) -> Unit)? = null
    internal var onOrderOptionDateCLick: ((List<String>) -> Unit)? = null

    lateinit var languageWords: LanguageWords

    /**
     * Parses [item] as an option, binds the price matching the field [type] and
     * returns the option name joined with ", ".
     */
    fun formatOption(item: Any?, optionProduct: OrderProduct, type: String): String {
        // Converts a loosely typed item into an Option. asJsonObject throws IllegalStateException
        // when the item does not serialize to a JSON object, for example when it is null.
        val optionJson = Gson().toJsonTree(item).asJsonObject
        val detailedOption =
            Gson().fromJson<OrderProduct.Option>(
                optionJson,
                object : TypeToken<OrderProduct.Option>() {}.type
            )

        // Radio and checkbox fields show the total amount. Other types show the base product
        // price. The price is hidden only when it is exactly 0.0.
        val fieldType = FieldsType.fromValue(type, true)
        if (fieldType == FieldsType.Radio || fieldType == FieldsType.Checkbox) {
            bindPrice(optionProduct.amounts?.total?.amount, optionProduct.amounts?.total?.amount == 0.0)
        } else {
            bindPrice(optionProduct.baseProduct?.price, optionProduct.baseProduct?.price == 0.0)
        }

        // Returns the option name joined with ", ".
        return StringUtils.join(detailedOption.name, ", ")
    }

    /** Shows the formatted [price]; the price text stays invisible when [hidePrice] is set. */
    fun bindPrice(price: Double?, hidePrice: Boolean) {
        // binding is lateinit and must be assigned before any bind call.
        val priceText = binding.priceText
        // A null price sets null text, and the visibility below still follows hidePrice.
        priceText.text =
            price?.let {
                price.formatCurrency(currencyCode ?: "", 6)
            }
        // INVISIBLE keeps the price's layout space, so rows with and without a price stay aligned.
        priceText.visibility = if (hidePrice) View.INVISIBLE else View.VISIBLE
        priceText.applyIconFont(priceText.context)
    }
}
