/*
 * Binds one product into the product-details card. bindProduct fills the star icon, background,
 * prices, rating, sold and remaining counts, tags and the weight/size table, setting each view's
 * visibility from the product's fields and the caller's flags. Each view it toggles is set both
 * shown and hidden, which lets a recycled holder be rebound without keeping stale state. Quantity
 * edits go to a QuantityChangeHandler that gets this holder, the product, the currency and the
 * binding. onQuantityChanged repaints the price for the chosen quantity. Tag and view-more clicks
 * go to id-selected callback classes built with this holder.
 */
package productdetails

import com.elmerio.models.Tag
import app.state.PromotionsState
import android.widget.TextView
import android.text.TextUtils
import analytics.ProductAnalyticsTracker
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.productdetails.header.PriceHeaderViewHolder
import app.callbacks.SwitchFunction
import app.decoration.SpacingItemDecoration
import app.lambdas4.SwitchLambda
import app.product.adapters.TagAdapter
import app.productdetails.ProductClickListener
import app.productdetails.callbacks.ProductDetailsAction
import app.productdetails.callbacks.ProductDetailsClickListener
import app.productdetails.callbacks.ProductDetailsFunction1
import app.ui.binding.ItemProductDetailsBinding
import com.appsflyer.internal.o_2
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import app.binding.utils.IconGlyphs as IconTextUtils
import icons.IconFontType
import quantity.QuantityChangeHandler
import app.util4.AppStyleConfig
import app.util4.ProductUtils
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.formatCurrency
import app.util4.getPluralText
import app.util4.applyIconFont
import app.util4.getBrandColor as brandColor
import app.util4.dpToPx
import app.util4.UiHelpers
import app.util4.resolveColor
import app.util4.toPixels as toPx
import java.util.Locale
import com.elmerio.R

/**
 * Product details ViewHolder
 */
class ProductDetailsViewHolder(
    val binding: ItemProductDetailsBinding
) : PriceHeaderViewHolder(binding.root, binding.productPrice, binding.previousPrice) {
    /**
     * One adapter per holder, reused on every bind and given the current product's tags.
     */
    val tagAdapter = TagAdapter()
    /**
     * The view-more control appears only above this count; for example, 11 tags show it and 10
     * hide it.
     */
    val maxVisibleTags = 10
    var quantityListener: ProductDetailsFunction1? = null
    var firstTagListener: ProductDetailsAction? = null
    var secondTagListener: ProductDetailsAction? = null
    var thirdListener: ProductDetailsFunction1? = null
    var fourthListener: ProductDetailsAction? = null

    var selectionCallback: ProductAnalyticsTracker? = null
    var expanded: Boolean = false

    var invokeCallback: Function1<Any?, Any?>? = null

    // Shared callback class; the id selects its behaviour
    val clickListener = SwitchFunction(this, 19)

    /**
     * Binds product data to the view
     */
    fun bindProduct(
        product: BaseProduct,
        userCurrencySymbol: String,
        languageWords: LanguageWords,
        isGuestUser: Boolean,
        showDetailedTag: Boolean
    ) {
        binding.ratingStarIcon.apply {
            // Typeface, icon font type and glyph text are set together so the star is drawn from
            // the solid icon font, tinted with the warning color.
            typeface = FontUtils.loadAssetTypeface(binding.root.context, "hgi_solid_rounded.ttf")
            setIconFontType(IconFontType.HUGE_ICONS_SOLID)
            text = IconTextUtils.getIconText(binding.root.context, "hgi-solid hgi-star")
            setTextColor(resolveColor(R.color.gs_warning_normal))
        }

        // The rounded 12dp background is rebuilt on every bind.
        binding.cardBackground.background = UiHelpers.createCornerDrawable(
            solidColor = binding.cardBackground.resolveColor(2131100143),
            cornerRadius = 12f.toPx(DimensionUnit.DP)
        )
        binding.readMoreText.text = languageWords.getWord("read_more") as CharSequence?
        binding.quantityView.apply {
            // Reservations and out-of-stock products hide the quantity control; a null
            // isOutOfStock counts as in stock.
            val allowInteract = product.type != BaseProduct.ProductType.RESERVATION && product.isOutOfStock != true
            binding.quantityView.visibility = if(allowInteract) View.VISIBLE else View.GONE
            bindAvailableProduct(product = product)
            // A new handler is created on each bind and captures this product and currency, so a
            // rebound holder does not price with an earlier product.
            onChangeQuantity = QuantityChangeHandler(this@ProductDetailsViewHolder, product, userCurrencySymbol, binding, 10)
        }

        binding.promotionSubtitle.apply {
            text = product.promotion?.subTitle ?: ""
            // Hidden when the subtitle is null or empty, or when the style config sets
            // showSubTitle to false; a null config value keeps it visible.
            visibility =
                if (product.promotion?.subTitle.isNullOrEmpty() || AppStyleConfig.productDetailsStyle.showSubTitle == false)
                    View.GONE else View.VISIBLE
        }

        // Set product name
        binding.productName.apply {
            text = product.name
            // The posted Runnable runs later on the view's message queue, after the name text has
            // been set.
            post(o_2(this, binding, this@ProductDetailsViewHolder, 22))
        }

        // Set pricing
        binding.productPrice.apply {
            // A non-null skuTotal always wins. Otherwise the sale or regular price is formatted,
            // and a null price in the chosen branch leaves the text null. For example, an item on
            // sale with salePrice 8.0 shows formatted 8.0 in the error color, and other prices use
            // the brand color.
            val isDiscount = product.isOnSale == true
            // Without a sku total, a zero regular price shows "-" when isGuestUser is set
            // and the product is not on sale
            text = product.skuTotal
                ?: if (product.regularPrice != 0.0 || !isGuestUser || isDiscount) {
                    (if (isDiscount) product.salePrice else product.regularPrice)?.let {
                        ProductUtils.formatCurrency(it, userCurrencySymbol)
                    }
                } else "-"
            setTextColor(if (isDiscount) resolveColor(R.color.gs_error_normal) else brandColor())
        }

        binding.previousPrice.apply {
            // Shown only on sale. The text prefers previousPrice and falls back to the formatted
            // regular price, and the strike-through flag is OR-ed in so the other paint flags
            // stay.
            visibility = if (product.isOnSale == true) View.VISIBLE else View.GONE
            text =
                product.previousPrice ?: product.regularPrice?.let {
                    ProductUtils.formatCurrency(it, userCurrencySymbol)
                }
            applyIconFont(context)
            paintFlags = binding.previousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.discountPercentage.apply {
            visibility = if (product.discountPercentage.isNullOrBlank()) View.GONE else View.VISIBLE
            text = product.discountPercentage
            setTextColor(brandColor())
        }

        binding.taxIncluded.apply {
            // Only an explicit false hides the tax label; null keeps it visible.
            visibility =
                if (product.isTaxable == false) View.GONE else View.VISIBLE
            text = languageWords.pages.products["tax_included"]
        }

        // Set rating
        binding.ratingContainer.visibility =
            if (product.hideRatingContainer()) View.GONE else View.VISIBLE
        binding.ratingContainer.setOnClickListener(ProductClickListener(2, product, this))

        binding.ratingValue.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
        // The rate is shown with two decimals in the English locale, so 4.5 reads 4.50 and a
        // missing rating reads 0.00; a missing count reads (0).
        binding.ratingValue.text = String.format(Locale.ENGLISH, "%.2f", product.rating?.rate ?: 0f)

        binding.ratingCount.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
        val ratingCount = product.rating?.count ?: 0L
        binding.ratingCount.text = String.format(Locale.ENGLISH, "(%d)", ratingCount)

        binding.soldQuantity.apply {
          // Shown only when showDetailedTag is on and soldQuantity, with null counted as 0, is
          // positive; the text is built even when the view is hidden.
          visibility =  if (!showDetailedTag || (product.soldQuantity ?: 0) <= 0
            ) View.GONE else View.VISIBLE
              text = languageWords.pages.products["sold"]
                  .plus(" ${
                      ProductUtils.getPluralText(
                          product.soldQuantity,
                          languageWords.getWord("sold_times") as String?
                      )
                  }")
        }
        binding.remainingQuantity.apply {
            // A null quantity counts as 1, so it shows with 1 unless hideRemainingQuantity is
            // true; zero or negative stock hides it.
            visibility = if (product.hideRemainingQuantity() ||
                (product.quantity ?: 1) <= 0
            ) View.GONE else View.VISIBLE
            text = languageWords.mobileApp.strings["remaining_quantity"].plus(" ${product.quantity ?: 1}")
        }
        // Tags
        val tags = product.tags
        // Null or empty tags hide both the tag list and the view-more control.
        if (!tags.isNullOrEmpty()) {
            product.discountPercent
            binding.readMoreText.setTextColor(brandColor())
            binding.viewMoreIcon.setColorFilter(brandColor())
            binding.viewMoreTags.apply {
                visibility = if (tags.size > maxVisibleTags) View.VISIBLE else View.GONE
                setOnClickListener(
                    ProductDetailsClickListener(this@ProductDetailsViewHolder, 6)
                )
            }
            binding.tagsRecycler.apply {
                // The spacing decoration is added only when none exists, so rebinding the same
                // holder does not stack spacing.
                if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(topSpacing = 4f.dpToPx()))
                adapter = tagAdapter
                layoutManager = FlexboxLayoutManager(context, 0).apply {
                    setFlexWrap(1)
                }
                visibility = View.VISIBLE
            }
            tagAdapter.onTagClick = SwitchLambda(this, 22)
            tagAdapter.setTags(tags)
        } else {
            binding.viewMoreTags.visibility = View.GONE
            binding.tagsRecycler.visibility = View.GONE
        }

        // Weight and size table
        binding.weightAndSizeTable.apply {
            // The table is hidden only when weight is null and sku is null or empty; either one
            // alone shows it and passes the whole product to setData.
            if (product.weight == null && product.sku.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setData(product)
            }
        }
    }

    /** The unit price (sale price while on sale) times the chosen quantity. */
    fun onQuantityChanged(product: BaseProduct, currency: String, binding: ItemProductDetailsBinding) {
        // With no price for the active mode it returns early and the last text stays. For example,
        // regular price 3.0 and quantity 5 show formatted 15.0. It writes to the binding it is
        // given, which need not be this holder's own.
        val unitPrice = (if (product.isOnSale == true) product.salePrice else product.regularPrice) ?: return
        binding.productPrice.text = (unitPrice * binding.quantityView.quantity).formatCurrency(currency)
    }
}
