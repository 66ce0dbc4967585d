/*
 * Draws one price row: a label at the start and a formatted amount at the end, inside a constraint
 * layout. Callers use bind or its shorter forms showPrice, setPrice and showValue. bind stores the
 * currency symbol in a field, then either passes a price amount to setAmount or writes a tax line
 * itself. setAmount picks the text and colour for zero, free, negative, discount and plain
 * amounts, and it can hide the row. An empty label, or a missing amount or tax, also hides the
 * row, so a view that is reused must be bound again to show.
 */
package com.elmerio.features.store.orders.sections

import app.cart.holder.HiltBaseView
import app.resources.AttrIdArrays
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetails
import com.elmerio.models.Price
import com.elmerio.models.appArchitecture.enums.FontTypeface
import javax.inject.Inject
import app.userstore.CurrencyRepository
import app.util4.LayoutSize
import app.util4.applyIconFont
import app.util4.setConstraintSides as constrain
import app.util4.createLayoutSize
import app.util4.setNormalTypeface as fontNormalTypeface
import app.util4.setFontTypeface
import app.util4.formatCurrency
import app.util4.formatDecimal
import app.util4.resolveColor as getColor
import app.util4.isArabicLocale

class PriceView(context: Context, attrs: AttributeSet) :
    HiltBaseView(context, attrs, 26) {

    @Inject
    lateinit var currencyDataStore: CurrencyRepository

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Despite its name, this view shows the formatted amount, at the end side of the row.
     */
    private val titleView: TextView = TextView(context).apply {
        setFontTypeface(FontTypeface.MEDIUM)
        id = View.generateViewId()
        setTextColor(getColor(2131099748))
        textSize = 14f
        layoutParams = createLayoutSize(LayoutSize.WRAP, LayoutSize.WRAP)
    }

    /**
     * Shows the label (billName or title), at the start side.
     */
    private val amountView: TextView = TextView(context).apply {
        id = View.generateViewId()
        textSize = 14f
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        setTextColor(getColor(2131099748))
        layoutParams = createLayoutSize()
    }

    /**
     * Set by each bind and read by setAmount and by the tax text; it stays empty until the first
     * bind.
     */
    private var currencySymbol: String = ""

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, AttrIdArrays.priceViewAttrs, 0, 0)
        // The view's first styled attribute, when true, makes both texts bold; otherwise the label
        // is medium and the amount normal.
        if (attributes.getBoolean(0, false)) {
            titleView.setFontTypeface(FontTypeface.BOLD)
            amountView.setFontTypeface(FontTypeface.BOLD)
        } else {
            titleView.setFontTypeface(FontTypeface.MEDIUM)
            amountView.fontNormalTypeface()
        }
        // The TypedArray must be recycled once read; the views are added only after that.
        attributes.recycle()
        addView(titleView)
        addView(amountView)
        constrain(titleView.id, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.TOP, 0)
        constrain(titleView.id, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM, 0)
        constrain(titleView.id, ConstraintSet.PARENT_ID, ConstraintSet.END, ConstraintSet.END, 0)
        constrain(amountView.id, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.TOP, 0)
        constrain(amountView.id, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM, 0)
        constrain(amountView.id, ConstraintSet.PARENT_ID, ConstraintSet.START, ConstraintSet.START, 0)
        // The label's end is tied to the amount's start, so a long label takes the free width and
        // does not run under the amount.
        constrain(amountView.id, titleView.id, ConstraintSet.END, ConstraintSet.START, 0)
    }

    fun setAmount(
        price: Double,
        isOptionAddType: Boolean,
        isNegative: Boolean,
        isDiscount: Boolean,
        showNullValue: Boolean
    ) {
        // Made visible first, so a row that an earlier call hid shows again unless a branch below
        // hides it.
        visibility = View.VISIBLE
        // A zero amount with isOptionAddType shows the "free" word in place of a number.
        if (price == 0.0 && isOptionAddType) {
            titleView.text = languageWords.common.elements["free"]
            titleView.setTextColor(getColor(2131099716))
        } else if (price == 0.0) {
            // Without showNullValue a zero amount hides the whole row.
            if (showNullValue) {
                titleView.text = formatCurrency(price, currencySymbol)
                titleView.applyIconFont(titleView.context)
                titleView.setTextColor(titleView.getColor(2131099748))
            } else visibility = View.GONE
        } else if (isNegative || isDiscount) {
            // The sign comes from the flags, not from price: a minus wrapped in right-to-left
            // embedding (U+202B) and pop directional formatting (U+202C) goes before the formatted
            // price, so it stays in place in RTL text.
            titleView.text = "\u202B-\u202C " + formatCurrency(price, currencySymbol)
            titleView.applyIconFont(titleView.context)
            // isNegative decides the colour, so it wins when both flags are set.
            titleView.setTextColor(if (isNegative) titleView.getColor(2131099722) else titleView.getColor(2131099716))
        } else {
            titleView.text = formatCurrency(price, currencySymbol)
            titleView.applyIconFont(titleView.context)
            titleView.setTextColor(titleView.getColor(2131099748))
        }
    }

    /** The order page's form of [bind]: [title] labels the price, and an empty title hides the row. */
    fun showPrice(value: Price?, title: String?, taxData: OrderDetails.Amounts.Tax?, showFree: Boolean, currencySymbol: String?) =
        bind(value, title.orEmpty(), taxData, showFree, currencySymbol = currencySymbol)

    /**
     * The cart summary's form of [bind]: [title] labels [value], and a missing value hides the row.
     * [showCurrency] keeps a zero amount on screen (formatted with the currency) instead of hiding it.
     */
    fun setPrice(value: Price?, title: String?, showCurrency: Boolean = false) {
        // A missing price hides the row and leaves its texts as they were.
        if (value == null) {
            visibility = View.GONE
            return
        }
        bind(value, title.orEmpty(), showZero = showCurrency)
    }

    /** Labels a plain [value] with [title]; the row hides when there is no value. */
    fun showValue(title: String?, value: String?) {
        // Only an empty or null value hides the row; a null title still shows the value.
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The title goes to the label side and the value to the amount side, the same layout that
        // bind uses.
        amountView.text = title
        titleView.text = value
    }

    fun bind(
        value: Price?,
        billName: String,
        taxData: OrderDetails.Amounts.Tax? = null,
        showFree: Boolean = false,
        isNegative: Boolean = false,
        taxAmountMode: Int = 0,
        isDiscount: Boolean = false,
        showZero: Boolean = false,
        titleFontSize: Float = 14f,
        amountFontSize: Float = 14f,
        currencySymbol: String? = null,
    ) {
        // An explicit symbol wins; otherwise the current value of the stored currency flow is
        // used.
        this.currencySymbol = currencySymbol
            ?: this.currencyDataStore.symbolFlow.value
        // An empty label hides the row even when a price or tax is given.
        if (billName.isEmpty()) {
            visibility = View.GONE
        } else {
            amountView.text = billName
            // A price whose amount is null leaves the amount text and visibility unchanged.
            if (value != null) {
                value.amount?.let {
                    setAmount(
                        it,
                        isOptionAddType = showFree,
                        isNegative = isNegative,
                        isDiscount = isDiscount,
                        showNullValue = showZero
                    )
                }
            } else run {
                amountView.text = amountView.text.toString()
                // With no price the tax line is used, and a null tax, tax amount or number hides
                // the row.
                taxData?.let { taxItem ->
                    taxItem.amount?.let { modelPrice ->
                        modelPrice.amount?.let { tax ->
                            when (taxAmountMode) {
                                // Mode 0 formats the tax like any price, with the zero, free and
                                // sign rules of setAmount.
                                0 -> {
                                    setAmount(
                                        tax,
                                        isOptionAddType = showFree,
                                        isNegative = isNegative,
                                        isDiscount = isDiscount,
                                        showNullValue = showZero
                                    )
                                }

                                else -> {
                                    // Any other mode writes a signed figure and leaves visibility
                                    // as it was: a formatted value that already has a minus is
                                    // shown as it is, followed by the symbol.
                                    if (formatDecimal(tax).contains("-")) {
                                        titleView.text = "${
                                            formatDecimal(
                                                tax
                                            )
                                        } ${this.currencySymbol}"
                                    } else {
                                        // A positive tax gets a plus sign, wrapped in RTL
                                        // embedding in Arabic; for example, 2.5 outside Arabic
                                        // gives "+", formatDecimal(2.5), a space and the symbol.
                                        titleView.text =
                                            if (isArabicLocale()) buildString {
                                                append("\u202B+\u202C ")
                                                append(
                                                    formatDecimal(tax)
                                                )
                                                append(" ")
                                                append(this@PriceView.currencySymbol)
                                            } else buildString {
                                                append("+")
                                                append(
                                                    formatDecimal(tax)
                                                )
                                                append(" ")
                                                append(this@PriceView.currencySymbol)
                                            }
                                    }
                                }
                            }
                        } ?: run { visibility = View.GONE }
                    } ?: run { visibility = View.GONE }
                } ?: run { visibility = View.GONE }
            }
            // titleFontSize sizes the label view and amountFontSize the amount view; each is
            // applied only when it is not 14, the default, so passing 14 keeps any size set
            // before.
            if (titleFontSize != 14f) amountView.textSize = titleFontSize
            if (amountFontSize != 14f) titleView.textSize = amountFontSize
        }
    }
}
