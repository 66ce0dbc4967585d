/*
 * Product card view that inflates its layout into itself, sizes itself from the app's product cell
 * style, and binds a product's image, name and price. The injected language words, currency
 * repository and store settings feed the price text, so they must be set before bindProduct runs.
 * The currency symbol is read once, on first use. Clicks are sent to argProductClick, which the
 * owner may assign before or after binding.
 */
package app.adapters2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.cart.holder.HiltBaseView
import app.ui.binding.ImageCardBinding2
import app.userstore.CurrencyRepository
import com.elmerio.R
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.ComponentsStyle
import javax.inject.Inject
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.formatCurrency
import app.util4.StoreSettingsReader
import app.util4.UiHelpers
import app.util4.createLayoutSizeDefault
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.loadImageWithFallback
import app.util4.setClickAction
import app.util4.toPixels

internal class ProductCellView(context: Context, fillWidth: Boolean) :
    HiltBaseView(context, 27) {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var currencyDataStore: CurrencyRepository

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    /**
     * This is lazy so the injected fields are read only at first use, after injection. The symbol
     * then stays fixed for the life of this view.
     */
    private val userCurrencySymbol: String by lazy {
        currencyDataStore.getSymbol(languageWords)
    }

    private val binding: ImageCardBinding2 = ImageCardBinding2.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * This is read at click time, not at bind time, so assigning it after bindProduct still takes
     * effect.
     */
    internal var argProductClick: ((BaseProduct) -> Unit)? = null

    init {
        val cardHeightRes: Int

        // Large images move the guideline to 70% and use the _165sdp card height. Every other
        // image size keeps the layout's guideline and uses _195sdp.
        if (AppStyleConfig.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.Large) {
            val guideline = findViewById<View>(R.id.guideline) as Guideline
            val guideParams = guideline.layoutParams as ConstraintLayout.LayoutParams
            guideParams.guidePercent = 0.7f
            // The edited params are assigned back so the layout picks up the new guide percent.
            guideline.layoutParams = guideParams
            cardHeightRes = R.dimen._165sdp
        } else {
            cardHeightRes = R.dimen._195sdp
        }

        // fillWidth chooses LayoutSize.FILL over NONE, and the height comes from the style branch
        // above.
        layoutParams = createLayoutSizeDefault(
            width = if (fillWidth) LayoutSize.FILL else LayoutSize.NONE,
            width2 = resources.getDimension(R.dimen._92sdp).toInt(),
            height = resources.getDimension(cardHeightRes).toInt()
        )

        binding.root.background = UiHelpers.createCornerDrawable(
            strokeWidth = dpToPx(1F),
            strokeColor = binding.root.context.getColor(R.color.gray2),
            elevation = 8F.toPixels(DimensionUnit.DP),
            backgroundColor = Color.WHITE
        )
    }

    fun bindProduct(product: BaseProduct?, disableClick: Boolean) {
        // A null product leaves the view as it was, including any image, text and click action
        // from an earlier bind.
        if (product == null) return

        binding.ivProduct.loadImageWithFallback(product.image)
        binding.tvProductName.text = product.name

        // When disableClick is true, this call sets no click action and leaves any earlier one
        // untouched.
        if (!disableClick) {
            binding.root.setClickAction {
                argProductClick?.invoke(product)
            }
        }

        val isPriceHidden = settingsManager.isPriceShownAsDash()


        binding.tvPrice.apply {
            setTextColor(getBrandColor())

            // Cases are checked in order. A starting price wins, and the sale price is shown
            // instead when the product is on sale. Next comes the sale price alone, then a dash
            // only for a regular price of exactly 0.0 when settings ask for dashes, and otherwise
            // the regular price. Example: startingPrice set, isOnSale true and salePrice 5.0 give
            // the starting_price word, a space, then 5.0 formatted with the symbol.
            val priceText = when {
                product.startingPrice != null -> {
                    if (product.isOnSale == true) {
                        "${languageWords.pages.products.get("starting_price")} ${product.salePrice?.let { it.formatCurrency(userCurrencySymbol) }}"
                    } else {
                        "${languageWords.pages.products.get("starting_price")} ${product.startingPrice?.let { it.formatCurrency(userCurrencySymbol) }}"
                    }
                }

                product.isOnSale == true -> product.salePrice?.let {
                    it.formatCurrency(userCurrencySymbol)
                }

                product.regularPrice == 0.0 && isPriceHidden -> "-"

                else -> product.regularPrice?.let { it.formatCurrency(userCurrencySymbol) }

            }

            text = priceText


        }
    }
}
