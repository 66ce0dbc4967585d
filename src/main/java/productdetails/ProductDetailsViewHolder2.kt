/*
 * Fills one product's details section, building on the price header holder with the binding's
 * price and previous-price views. bind runs a fixed series of section binders, each setting the
 * visibility and text of its own views from the product, the language words and the app style
 * config. Missing values fall back inside each binder: a null quantity counts as 1, a null sold
 * quantity as 0 and a missing rating as 0. Listeners, the tag adapter's data and the tag layout
 * manager are set again on every bind. Only the tag spacing decoration is guarded against repeats.
 */
package productdetails

import android.graphics.Paint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.StringUtils
import app.callbacks.SwitchFunction
import app.ui.binding.SectionProductInfoBinding as CartItemRowHolder
import app.decoration.SpacingItemDecoration
import app.flow2.RatingActionHandler2
import app.lambdas4.SwitchLambda
import app.product.adapters.TagAdapter
import app.productdetails.ProductClickListener
import app.productdetails.header.PriceHeaderViewHolder
import app.productdetails.callbacks.ProductDetailsAction
import app.productdetails.callbacks.ProductDetailsClickListener
import app.productdetails.callbacks.ProductDetailsFunction1
import analytics.ProductAnalyticsTracker
import com.appsflyer.internal.o_2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import localization.getWord
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import java.util.Locale
import app.util4.AppStyleConfig
import app.util4.applyIconFont
import app.util4.dpToPx
import app.util4.formatCurrency
import app.util4.getBrandColor
import app.util4.getPluralText
import app.util4.resolveColor

class ProductDetailsViewHolder2(
    private val binding: CartItemRowHolder
) : PriceHeaderViewHolder(binding.root, binding.priceView, binding.previousPriceView) {
    var onItemClick: ProductDetailsFunction1? = null

    var onPrimaryAction: ProductDetailsAction? = null

    var onSecondaryAction: ProductDetailsAction? = null

    var onTertiaryAction: ProductDetailsFunction1? = null

    var onQuaternaryAction: ProductDetailsAction? = null

    var onQuantityChanged: ((Int) -> Unit)? = null

    /** Gets the price the header's label shows after a quantity change (RatingActionHandler2 kind 14). */
    var onPriceChanged: ((Double) -> Unit)? = null

    var filterOptions: ProductAnalyticsTracker? = null

    /** Adapter instance for the tag list */
    private val tagsAdapter = TagAdapter()

    /** Number of tags above which the tags toggle is shown */
    private val maxVisibleTags = 10

    var tagsExpanded = false

    private val tagsScrollRunnable = SwitchFunction(this, 22)

    fun bind(
        product: BaseProduct,
        userCurrencySymbol: String,
        languageWords: LanguageWords,
        showDashWhenNoPrice: Boolean,
        hideSoldCount: Boolean
    ) {
        bindReadMoreSection(languageWords)
        bindQuantityAndPromotion(product, userCurrencySymbol)
        bindNameAndPrice(product, userCurrencySymbol, showDashWhenNoPrice)
        bindTaxSection(product, languageWords)
        bindRatingSection(product)
        bindSoldAndRemainingQuantity(product, languageWords, hideSoldCount)
        bindRemainingQuantity(product, languageWords)

        bindQuantityLable(product, languageWords, hideSoldCount)



        // An empty or null tag list hides both the list and its toggle, so a recycled holder keeps
        // no tags from an earlier product.
        val tags = product.tags
        if (!tags.isNullOrEmpty()) {
            bindTags(product)
        } else {
            binding.tagsRecycler.isVisible = false
            binding.tagsToggle.isVisible = false
        }


        bindWeightAndSizeSection(product)


    }

    /**
     * Method to set the read more text
     */
    private fun bindReadMoreSection(languageWords: LanguageWords) {
        // The result of getWord is cast to CharSequence?, so a null word leaves the view empty.
        binding.readMoreView.text = getWord(languageWords, "read_more") as CharSequence?
    }

    /**
     * Method to set the Weight section
     */
    private fun bindWeightAndSizeSection(product: BaseProduct) {
        val weightTableView = binding.weightTable

        // Check if weight exists
        val hasWeight = product.weight != null
        val hasSku = !product.sku.isNullOrEmpty()

        // The table is shown if either a weight or a non-empty SKU exists. Weight 0.0 still counts
        // as present, since only null is checked.
        if (!hasWeight && !hasSku) {
            weightTableView.isVisible = false
            return
        }

        weightTableView.isVisible = true

        // The table receives the whole product, not the two values checked above.
        weightTableView.setData(product)

    }

    /**
     * Method to set the tax section
     */
    private fun bindTaxSection(product: BaseProduct, languageWords: LanguageWords) {
        // Only an explicit false hides the tax line. A null isTaxable still shows it.
        binding.taxView.isVisible = product.isTaxable != false
        binding.taxView.text = languageWords.pages.products["tax_included"]
    }

    private fun bindQuantityLable(product: BaseProduct, languageWords: LanguageWords, hideSoldCount: Boolean) {

        val shouldShowQuantityLabel: Boolean
        val shouldShowSeparator: Boolean

        // The label requires isSoldCountHidden to be true and the separator requires it to be
        // false, so the two are never visible together. Example: hideSoldCount false and quantity
        // 0 gives a label and no separator.
        shouldShowQuantityLabel = isSoldCountHidden(product, hideSoldCount) &&
                (product.hideRemainingQuantity() ||
                        (product.quantity ?: 1) <= 0 ||
                        product.type == BaseProduct.ProductType.RESERVATION)


        shouldShowSeparator = !isSoldCountHidden(product, hideSoldCount)&&
                !(product.hideRemainingQuantity()) &&
                (product.quantity ?: 1) > 0


        binding.separator.isVisible = shouldShowSeparator
        binding.quantityLabelView.isVisible = shouldShowQuantityLabel
        binding.quantityLabelView.text = languageWords.pages.products["quantity"]
    }

    /**
     * Method to set the sold section
     */
    private fun bindSoldAndRemainingQuantity(
        product: BaseProduct,
        languageWords: LanguageWords,
        hideSoldCount: Boolean
    ) {
        // This visibility is the negation of isSoldCountHidden, so it matches the separator's
        // sold-count condition in bindQuantityLable.
        binding.soldView.isVisible = !isSoldCountHidden(product, hideSoldCount)
        // The cast to String throws if getWord returns null or a non-String value.
        binding.soldView.text =
            "${languageWords.pages.products["sold"]} ${getPluralText(product.soldQuantity, getWord(languageWords, "sold_times") as String)}"
    }

    /**
     * Method to set the remaining quantity section
     */
    private fun bindRemainingQuantity(
        product: BaseProduct,
        languageWords: LanguageWords
    ) {
        // Shown unless remaining quantity is hidden or the product is out of stock
        binding.remainingView.isVisible =
            !(product.hideRemainingQuantity() || (product.quantity ?: 1) <= 0)
        // With a null quantity the text still reads the fallback 1, matching the visibility rule
        // above.
        binding.remainingView.text =
            "${languageWords.mobileApp.strings["remaining_quantity"]} ${product.quantity ?: 1}"
    }

    /**
     * Method to set the rating section
     */
    private fun bindRatingSection(product: BaseProduct) {
        binding.ratingContainer.isVisible = !product.hideRatingContainer()
        // The listener is attached even when the container is hidden.
        binding.ratingContainer.setOnClickListener(ProductClickListener(5, product, this))
        binding.ratingView.isVisible = !product.hideRatingContainer()
        // Locale.ENGLISH keeps ASCII digits and a dot separator whatever the device locale. A rate
        // of 4.5 shows "4.50", and a missing rating shows "0.00" and "(0)".
        binding.ratingView.text =
            String.format(Locale.ENGLISH, "%.2f", product.rating?.rate ?: 0.0f)
        binding.ratingCountView.isVisible = !product.hideRatingContainer()
        binding.ratingCountView.text =
            String.format(Locale.ENGLISH, "(%d)", product.rating?.count ?: 0L)
    }

    /**
     * Method to set the quantity and promotion section
     */
    private fun bindQuantityAndPromotion(product: BaseProduct, userCurrencySymbol: String) {
        // Set initial quantity
        binding.quantityView.isVisible = product.type != BaseProduct.ProductType.RESERVATION
        // The quantity view is bound even for reservations, where it is hidden.
        binding.quantityView.bindAvailableProduct(product)

        // A new handler replaces any earlier one on each bind, so a recycled holder reports
        // changes for the current product only.
        binding.quantityView.onChangeQuantity =
            RatingActionHandler2(this, product, userCurrencySymbol, binding, 14)
        // Set promotion text
        binding.promotionView.text = product.promotion?.subTitle ?: ""
        // Shown only when the subtitle is non-empty and showSubTitle is not explicitly false. A
        // null style flag allows it.
        val shouldShowPromotion = !product.promotion?.subTitle.isNullOrEmpty() &&
                AppStyleConfig.productDetailsStyle.showSubTitle != false
        binding.promotionView.isVisible = shouldShowPromotion
    }

    /**
     * Method to set the Name and Price section
     */
    private fun bindNameAndPrice(
        product: BaseProduct,
        userCurrencySymbol: String,
        showDashWhenNoPrice: Boolean
    ) {
        binding.nameView.text = product.name
        binding.nameView.post(o_2(binding.nameView, binding, this, 25))
        // A null isOnSale counts as not on sale.
        val isOnSale = product.isOnSale == true

        // Determine price display value
        val priceText = when {
            // A non-null skuTotal wins over every other rule and is shown as given, without
            // currency formatting.
            product.skuTotal != null -> product.skuTotal
            // The dash applies only to a regular price of exactly 0.0 with the flag set and no
            // sale. Example: regular price 0.0, flag true, not on sale shows "-". If the product
            // is on sale, the sale price is formatted instead. If the chosen price is null, the
            // text is null.
            product.regularPrice == 0.0 && showDashWhenNoPrice && !isOnSale -> "-"
            else -> (if (isOnSale) product.salePrice else product.regularPrice)?.formatCurrency(userCurrencySymbol)
        }

        StringUtils.setTextValue(binding.priceView, priceText, "getContext(...)", binding.priceView)


        // Set price text color (sale color resource or brand color)
        val priceColor = if (isOnSale) {
            binding.priceView.resolveColor(2131101245)
        } else {
            getBrandColor()
        }
        binding.priceView.setTextColor(priceColor)

        // Show/hide previous price
        binding.previousPriceView.isVisible = isOnSale
        val previousPriceText =
            product.previousPrice ?: product.regularPrice?.formatCurrency(userCurrencySymbol)
        binding.previousPriceView.text = previousPriceText
        binding.previousPriceView.applyIconFont(binding.previousPriceView.context)
        // The strike-through flag is ORed into the existing flags rather than replacing them, so
        // other paint flags on the view are kept.
        binding.previousPriceView.paintFlags =
            binding.previousPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Show/hide discount percentage
        binding.discountView.isVisible = !product.discountPercentage.isNullOrBlank()
        binding.discountView.text = product.discountPercentage
        binding.discountView.setTextColor(getBrandColor())
    }


    private fun bindTags(product: BaseProduct) {
        val recycler = binding.tagsRecycler

        product.discountPercent
        binding.readMoreView.setTextColor(getBrandColor())
        binding.arrowIcon.setColorFilter(getBrandColor())


        // The toggle appears only above maxVisibleTags. Eleven tags show it, and exactly ten do
        // not.
        val shouldShowToggle = product.tags.size > maxVisibleTags
        binding.tagsToggle.isVisible = shouldShowToggle

        binding.tagsToggle.setOnClickListener(ProductDetailsClickListener(this, 9))

        // A recycled holder keeps its decorations, so the count check stops the 4dp spacing from
        // stacking on each bind.
        if (recycler.itemDecorationCount == 0) {
            recycler.addItemDecoration(SpacingItemDecoration(uniformSpacing = 4f.dpToPx()))
        }

        recycler.adapter = tagsAdapter

        // A new Flexbox layout manager is created on every bind, laying the tags out in rows.
        recycler.layoutManager = getTagsLayoutManager(recycler)

        recycler.isVisible = true

        tagsAdapter.onTagClick = SwitchLambda(this, 25)

        // Tags are handed to the adapter after the layout manager and click lambda are in place.
        tagsAdapter.setTags(product.tags)
    }

    fun getTagsLayoutManager(recycler: RecyclerView) =
        FlexboxLayoutManager(recycler.context, FlexDirection.ROW).apply {
            setFlexWrap(1)
        }

    companion object {

        /**
         * Returns true when hideSoldCount is false, and also when the sold quantity is null, zero
         * or negative.
         */
        fun isSoldCountHidden(product: BaseProduct, hideSoldCount: Boolean): Boolean {
            return !hideSoldCount || (product.soldQuantity ?: 0) <= 0
        }
    }

}
