package util

import android.content.Context
import android.widget.TextView
import app.util4.OptionSelectionHelper
import app.util4.applyIconFont
import app.util4.buildOptionsWithSelections
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductOption

// The product item's price helpers under the names its quantity handler (RatingActionHandler2)
// calls them by.

/**
 * The item's formatted total: [OptionSelectionHelper.calculateTotal], the price of the sku the
 * chosen options make (else [total]) plus the chosen values' prices, times [qty], formatted with
 * [currency].
 */
fun formatTotalPrice(
    customizedSkuQuantity: Boolean?,
    availableQuantity: Int?,
    currency: String,
    options: List<ProductOption>,
    skus: List<BaseProduct.Sku>?,
    qty: Int,
    total: Double,
    isPriceShownAsDashString: Boolean?,
    unlimitedQuantity: Boolean?,
    invoked: (() -> Unit)?
): String = OptionSelectionHelper.calculateTotal(
    customizedSkuQuantity, availableQuantity, currency, options, skus, qty, total,
    isPriceShownAsDashString, unlimitedQuantity, invoked
)

/** The product's options with its chosen values filled in ([buildOptionsWithSelections]). */
fun selectedOptionIds(product: BaseProduct): ArrayList<ProductOption> = buildOptionsWithSelections(product)

/** The price label's currency glyph in the icon font ([applyIconFont]). */
fun styleText(view: TextView, context: Context) = view.applyIconFont(context)
