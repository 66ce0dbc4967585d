/*
 * Renders each discount tier of a conditional offer as one list row, choosing a layout from the
 * tier's discount type. Every bind reads the current offer, subtotal and quantity, decides through
 * isDiscountApplicable whether the customer has reached that tier, and then tints the row in the
 * brand color or a muted color. Free-product, percentage and fixed-amount tiers show a threshold
 * caption, and all but free-product tiers also show a discount label. Progress tiers instead fill
 * a bar toward the next tier's threshold. getItemViewType and onCreateViewHolder must agree on the
 * OfferViewType ordinals, because the type is passed through RecyclerView as an Int.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holder.ActionClickListener
import app.offer.util.MultiTaskRunnable
import app.offer.util.OfferBannerViewHolder
import app.offer.util.OfferCardViewHolder
import app.offer.util.OfferProductViewHolder
import app.offer.util.OfferTask
import app.offer.util.OfferViewHolder
import app.ui.binding.ItemDiscountBinding
import app.ui.binding.ItemDiscountProgressBinding
import app.ui.binding.ItemDiscountTextBinding
import app.ui.binding.ItemProgressBarBinding
import app.util4.applyIconFont
import app.util4.createLayoutParams
import app.util4.dpToPx
import app.util4.formatCurrency
import app.util4.getBrandColor
import app.util4.isArabicLocale
import com.elmerio.R
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.OfferModel.ConditionalOfferDiscountType
import com.elmerio.models.OfferModel.OfferBasedOn
import com.elmerio.models.OfferModel.OfferDetails.Discount
import java.util.Locale

/**
 * offer, subtotal and quantity are mutable and are read only during binding and in
 * isDiscountApplicable, so a new value shows only in rows that get bound again.
 */
class OfferDiscountAdapter(
    var offer: OfferModel?,
    var subtotal: Double,
    private val onDiscountClick: ((BaseProduct) -> Unit)?,
    var quantity: Int,
    private val languageWords: LanguageWords
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Serves as the unit caption for order-amount thresholds, as the fallback when no product word
     * is found, and as the currency string for fixed-amount and progress rows.
     */
    var defaultText: String? = ""

    /**
     * To check if the customer has already reached the minimum spend or minimum items count
     *
     * @param discount [Discount] to check
     */
    internal fun isDiscountApplicable(discount: Discount): Boolean {
        // Compares quantity for count-based offers and subtotal for amount-based offers against
        // the same minSpend field. A missing minSpend becomes Int.MAX_VALUE, so in practice such a
        // tier never counts as reached. For example, with minSpend 3 and quantity 3 the result is
        // true, and with quantity 2 it is false.
        return when (offer?.details?.basedOn) {
            OfferBasedOn.ProductsCount -> quantity >= (discount.minSpend ?: Int.MAX_VALUE)
            OfferBasedOn.OrderAmount -> subtotal >= (discount.minSpend ?: Int.MAX_VALUE)
            null -> false
        }
    }

    override fun getItemCount(): Int {
        // With no offer or no discount list the adapter reports zero rows, so onBindViewHolder is
        // only reached when the discount list exists.
        return offer?.details?.discounts?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Maps discount types to layouts as follows: FreeProduct to Offer, Fixed to Product,
        // Percentage to OfferBanner, and Progress to ProgressBar. A null or unlisted type falls
        // back to the Product layout.
        return when (offer?.details?.discounts?.get(position)?.type) {
            ConditionalOfferDiscountType.FreeProduct -> OfferViewType.Offer.ordinal
            ConditionalOfferDiscountType.Fixed -> OfferViewType.Product.ordinal
            ConditionalOfferDiscountType.Percentage -> OfferViewType.OfferBanner.ordinal
            ConditionalOfferDiscountType.Progress -> OfferViewType.ProgressBar.ordinal
            else -> OfferViewType.Product.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The non-null assertion relies on getItemCount returning 0 whenever the list is missing.
        val items = offer?.details?.discounts!!
        val discount: Discount = items[position]
        // Count-based offers use the localized word "product", and amount-based offers use
        // defaultText. A null from either path also falls back to defaultText.
        val unit = when (offer?.details?.basedOn) {
            OfferBasedOn.ProductsCount -> languageWords.getWord("product") as String?
            OfferBasedOn.OrderAmount -> defaultText
            null -> null
        } ?: defaultText
        val isApplicable = isDiscountApplicable(discount)

        when (holder) {
            is OfferViewHolder -> {
                val binding = holder.binding
                // A tier not yet reached gets the blank-space color for its icon instead of the
                // brand color.
                val brandColor = if (isApplicable) getBrandColor() else binding.root.context.getColor(
                    R.color.colorBlankSpace
                )

                binding.let {
                    if (discount != null) {
                        val discountIconContainer = binding.discountContainer
                        val discountTextDescription = binding.tvDiscountTarget
                        // Post the color update to the UI thread
                        discountIconContainer.post(
                            OfferTask(
                                holder,
                                brandColor,
                                discount,
                                0
                            )
                        )

                        // The text color is set in both branches because view holders are
                        // recycled, and a color left from an earlier row would otherwise remain.
                        if (isApplicable) {
                            discountTextDescription.setTextColor(brandColor)
                        } else {
                            discountTextDescription.setTextColor(
                                binding.root.context.getColor(
                                    R.color.text2
                                )
                            )
                        }

                        // The text is wrapped in Unicode embedding marks: right-to-left embedding
                        // under an Arabic locale and left-to-right otherwise, closed by
                        // pop-directional-formatting. Locale.ENGLISH keeps the digits Western. For
                        // example, minSpend 3 with unit "product" gives "3 product" inside the
                        // marks.
                        discountTextDescription.text = String.format(
                            Locale.ENGLISH,
                            if (isArabicLocale()) "\u202b%d %s\u202c" else "\u202a%d %s\u202c",
                            discount.minSpend,
                            unit
                        )

                        discountTextDescription.applyIconFont(discountTextDescription.context)

                        // The click listener is set only when the tier has a free product.
                        // Otherwise it is cleared, so a recycled row cannot keep a listener from a
                        // previous binding.
                        discount.freeProduct?.let { freeProduct ->
                            binding.discountContainer.setOnClickListener(
                                ActionClickListener(
                                    3,
                                    holder,
                                    freeProduct
                                )
                            )
                        } ?: binding.discountContainer.setOnClickListener(null)
                    }
                }

                binding.executePendingBindings()
            }

            is OfferBannerViewHolder -> {
                val offer = offer
                val binding = holder.binding
                val brandColor = if (isApplicable) getBrandColor() else binding.root.context.getColor(
                    R.color.colorBlankSpace
                )

                binding.let {
                    if (discount != null) {
                        val discountIconContainer = binding.discountContainer
                        val discountTextDescription = binding.tvDiscountTarget
                        val discountTextTitle = binding.tvDiscountPercent

                        // Post the color update to the UI thread
                        discountIconContainer.post(
                            MultiTaskRunnable(
                                holder,
                                brandColor,
                                1
                            )
                        )

                        if (isApplicable) {
                            discountTextTitle.setTextColor(brandColor)
                            discountTextDescription.setTextColor(brandColor)
                        } else {
                            val textColor =
                                binding.root.context.getColor(R.color.text2)
                            discountTextTitle.setTextColor(textColor)
                            discountTextDescription.setTextColor(textColor)
                        }

                        // removeSuffix drops ".0" only from whole values, so 15.0 shows as "-15%"
                        // and 12.5 as "-12.5%". Arabic places the percent sign before the number,
                        // as in "-%15".
                        discountTextTitle.text = if (isArabicLocale()) {
                            "-%${discount.value.toString().removeSuffix(".0")}"
                        } else {
                            "-${discount.value.toString().removeSuffix(".0")}%"
                        }

                        // Amount thresholds are printed with two decimals, so minSpend 50 becomes
                        // "50.00" followed by the unit. Count thresholds are printed as integers.
                        discountTextDescription.text = when (offer?.details?.basedOn) {
                            OfferBasedOn.OrderAmount -> String.format(
                                Locale.ENGLISH,
                                if (isArabicLocale()) "\u202b%.2f %s\u202c" else "\u202a%.2f %s\u202c",
                                discount.minSpend?.toDouble(),
                                unit
                            )

                            OfferBasedOn.ProductsCount -> String.format(
                                Locale.ENGLISH,
                                if (isArabicLocale()) "\u202b%d %s\u202c" else "\u202a%d %s\u202c",
                                discount.minSpend,
                                unit
                            )

                            // An offer with no basedOn leaves the description empty.
                            null -> ""
                        }

                        discountTextDescription.applyIconFont(discountTextDescription.context)
                    }
                }
                binding.executePendingBindings()
            }

            is OfferProductViewHolder -> {
                val currency = defaultText
                val offer = offer
                val binding = holder.binding
                val brandColor =
                    if (isApplicable) getBrandColor() else binding.root.context.getColor(
                        R.color.colorBlankSpace
                    )
                binding.let {
                    if (discount != null) {
                        val discountIconContainer = binding.discountContainer
                        val discountTextTitle = binding.tvDiscount
                        val discountTextDescription = binding.tvDiscountTarget

                        // Post the color update to the UI thread
                        discountIconContainer.post(
                            MultiTaskRunnable(
                                holder,
                                brandColor,
                                0
                            )
                        )

                        if (isApplicable) {
                            discountTextTitle.setTextColor(brandColor)
                            discountTextDescription.setTextColor(brandColor)
                        } else {
                            val textColor =
                                binding.root.context.getColor(R.color.text2)
                            discountTextTitle.setTextColor(textColor)
                            discountTextDescription.setTextColor(textColor)
                        }

                        // The minus sign is wrapped in right-to-left marks ahead of the formatted
                        // amount. Every ".00" in the result is then removed, so a whole amount
                        // appears without cents.
                        discount.value?.let { value ->
                            val discountText = "\u202b-\u202c${
                                value.formatCurrency(
                                    currency ?: "",
                                    6
                                )
                            }"

                            discountTextTitle.text = if (discountText.contains(".00")) {
                                discountText.replace(".00", "")
                            } else {
                                discountText
                            }

                            discountTextTitle.applyIconFont(discountTextTitle.context)

                            // Unlike the other rows, a missing minSpend is treated as 0 here
                            // before formatting.
                            val minSpend = discount.minSpend ?: 0
                            discountTextDescription.text = when (offer?.details?.basedOn) {
                                OfferBasedOn.ProductsCount -> String.format(
                                    Locale.ENGLISH,
                                    if (isArabicLocale()) "\u202b%d %s\u202c" else "\u202a%d %s\u202c",
                                    minSpend,
                                    unit
                                )

                                // Amount thresholds reuse formatCurrency, so the caption matches
                                // the style of the discount label.
                                OfferBasedOn.OrderAmount -> minSpend.toDouble()
                                    .formatCurrency(currency ?: "", 6)

                                null -> ""
                            }

                            discountTextDescription.applyIconFont(discountTextDescription.context)
                        }

                        // A tier without a value hides the discount container and shows only its
                        // threshold, always in the brand color whether or not it is reached. The
                        // caption is made INVISIBLE rather than GONE when minSpend is also
                        // missing, so it still holds its space.
                        if (discount.value == null) {
                            discountTextDescription.visibility =
                                if (discount.minSpend == null) View.INVISIBLE else View.VISIBLE

                            discountTextDescription.text = String.format(
                                Locale.ENGLISH,
                                if (isArabicLocale()) "\u202b%d %s\u202c" else "\u202a%d %s\u202c",
                                discount.minSpend,
                                unit
                            )

                            discountTextDescription.setTextColor(getBrandColor())
                            discountTextDescription.applyIconFont(discountTextDescription.context)
                            binding.discountContainer.visibility = View.GONE
                        } else {
                            // Both views are made visible again explicitly, because a recycled
                            // holder may have had them hidden by the branch above.
                            discountTextDescription.visibility = View.VISIBLE
                            binding.discountContainer.visibility = View.VISIBLE
                        }
                    }
                }
                binding.executePendingBindings()
            }

            is OfferCardViewHolder -> {
                val currency = defaultText
                val firstCell = position == 0
                // The first and last cells are treated differently, both for the bar fill and for
                // the container width below.
                val lastCell = position == getItemCount() - 1
                val basedOn = offer?.details?.basedOn
                // The last cell has no next tier, so this takes 0 there. That value is never used,
                // because the last cell takes the separate all-or-nothing branch.
                val nextMinSpend =
                    if (position != getItemCount() - 1) offer?.details?.discounts?.get(position + 1)?.minSpend else 0
                // Only non-Progress tiers are counted, and this count picks the row width below.
                val nonProgressDiscountsCount =
                    offer?.details?.discounts?.count { it.type != ConditionalOfferDiscountType.Progress }
                        ?: 0

                // The bar's lower bound is the tier's previousMinSpend, not its own minSpend.
                holder.binding.progressBar.let { localProgressBar ->
                    val currentMinSpend = discount.previousMinSpend
                    // The last cell has no upper bound, so it shows either empty or full depending
                    // on whether the lower bound has been reached. A missing bound keeps it empty.
                    val progress = if (lastCell) {
                        when (basedOn) {
                            OfferBasedOn.OrderAmount -> if ((subtotal) < (currentMinSpend
                                    ?: Int.MAX_VALUE)
                            ) {
                                0
                            } else {
                                100
                            }

                            OfferBasedOn.ProductsCount -> if (quantity < (currentMinSpend
                                    ?: Int.MAX_VALUE)
                            ) {
                                0
                            } else {
                                100
                            }

                            null -> 0
                        }
                    } else {
                        // Share of the way from this threshold to the next one, in percent
                        when (basedOn) {
                            OfferBasedOn.OrderAmount -> {
                                when {
                                    // The order of these cases keeps the ratio branch safe: it is
                                    // only reached when the lower bound is at or below the value
                                    // and the next threshold is above it, so the range is always
                                    // positive. For example, a lower bound of 100, a next
                                    // threshold of 200 and a subtotal of 150 give 50.
                                    nextMinSpend == null || (currentMinSpend ?: 0) > subtotal -> 0
                                    nextMinSpend > subtotal -> {
                                        val range = nextMinSpend - (currentMinSpend ?: 0)
                                        val current = subtotal - (currentMinSpend ?: 0)
                                        (current / range * 100).toInt()
                                    }

                                    else -> 100
                                }
                            }

                            OfferBasedOn.ProductsCount -> {
                                when {
                                    // The same rule applies for item counts. The numerator is
                                    // converted to Double so the division is not integer division.
                                    // For example, a lower bound of 2, a next threshold of 5 and a
                                    // quantity of 3 give 1/3 × 100, which truncates to 33.
                                    nextMinSpend == null || (currentMinSpend ?: 0) > quantity -> 0
                                    nextMinSpend > quantity -> {
                                        val range = nextMinSpend - (currentMinSpend ?: 0)
                                        val current = quantity - (currentMinSpend ?: 0)
                                        (current.toDouble() / range * 100).toInt()
                                    }

                                    else -> 100
                                }
                            }

                            null -> 0
                        }
                    }
                    localProgressBar.setProgress(progress)
                    // The bar always uses the brand color, whatever the applicability of this
                    // tier.
                    localProgressBar.progressColor = getBrandColor()
                }

                // Width depends on how many non-Progress tiers there are: 25dp for the last cell
                // or 200dp otherwise with one, 80dp with two, 45dp for the first cell or 33dp
                // otherwise with three, and zero width for any other count. Height is always 60dp.
                holder.binding.progressContainer.layoutParams =
                    createLayoutParams(
                        defaultWidth = when (nonProgressDiscountsCount) {
                            1 -> if (lastCell) 25f.dpToPx else 200f.dpToPx
                            2 -> 80f.dpToPx
                            3 -> if (firstCell) 45f.dpToPx else 33f.dpToPx
                            else -> 0f.dpToPx
                        }, defaultHeight = 60f.dpToPx
                    )

                holder.binding.tvProgress.let {
                    // Only the first cell shows its threshold label. INVISIBLE rather than GONE
                    // keeps the label's space, so the cells stay aligned.
                    it.visibility = if (firstCell) View.VISIBLE else View.INVISIBLE
                    it.text = when (basedOn) {
                        OfferBasedOn.ProductsCount -> String.format(
                            Locale.ENGLISH,
                            if (isArabicLocale()) "\u202b%d %s\u202c" else "\u202a%d %s\u202c",
                            discount.minSpend,
                            unit
                        )

                        // Amount thresholds here are formatted as integers followed by the
                        // currency string, unlike the banner row, which prints two decimals.
                        OfferBasedOn.OrderAmount -> String.format(
                            Locale.ENGLISH,
                            if (isArabicLocale()) "\u202b%d %s\u202c" else "\u202a%d %s\u202c",
                            discount.minSpend,
                            currency
                        )

                        null -> ""
                    }
                    it.applyIconFont(it.context)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The Int view type is turned back into the enum by its ordinal, so it must come from
        // getItemViewType.
        return when (OfferViewType.entries[viewType]) {
            OfferViewType.Offer -> {
                val binding = ItemDiscountBinding.inflate(inflater, parent, false)
                // Only the free-product layout receives the discount click callback. The other
                // holders are built without it.
                OfferViewHolder(binding, onDiscountClick)
            }

            OfferViewType.Product -> {
                val binding = ItemDiscountTextBinding.inflate(inflater, parent, false)
                OfferProductViewHolder(binding)
            }

            OfferViewType.OfferBanner -> {
                val binding = ItemDiscountProgressBinding.inflate(inflater, parent, false)
                OfferBannerViewHolder(binding)
            }

            OfferViewType.ProgressBar -> {
                val binding = ItemProgressBarBinding.inflate(inflater, parent, false)
                // Progress tiers use the progress-bar layout, and onBindViewHolder fills it
                // through the OfferCardViewHolder branch.
                OfferCardViewHolder(binding)
            }
        }
    }
}
