/*
 * Shows a cart's total price, an add-to-cart button, a special-price button and a savings label
 * whose words come from the bound LanguageWords. The host sets onAddToCart and pushes data through
 * setLanguage, setTotal, showSavings and setCartItems. onAddToCart is read at tap time, so it may
 * be set after construction. Call setLanguage before showSavings, because the savings text copies
 * the current "you_saved" word when it is built and does not refresh later.
 */
package com.elmerio.views

import com.elmerio.R
import app.cart.holder.HiltBaseView
import app.ui.binding.CartTotalViewBinding
import com.elmerio.models.CartModel
import com.elmerio.models.LanguageWords
import app.util4.DimensionUnit
import app.util4.StoreSettingsReader
import app.util4.applyIconFont
import app.util4.blendWithWhite
import app.util4.UiHelpers.createCornerDrawable
import app.util4.formatCurrency
import app.util4.resolveColor
import app.util4.toPixels
import app.userstore.UserPreferencesRepository
import app.coroutines.SwitchCallback

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isVisible

class CartTotalView(context: Context, attrs: AttributeSet?) :
    HiltBaseView(context, attrs, 1) {
    lateinit var settingsManager: StoreSettingsReader

    lateinit var userDataStore: UserPreferencesRepository
    internal var onSpecialPrice: (() -> Unit)? = null
    internal var onAddToCart: (() -> Unit)? = null
    var languageWords = LanguageWords()
        private set
    /**
     * Needs languageWords declared above it: property initializers and the init block run top to
     * bottom, so the binding exists before init attaches listeners.
     */
    val binding = CartTotalViewBinding.inflate(LayoutInflater.from(context), this, true)
        .apply {
            words = languageWords
        }

    init {
        binding.tvAddToCart.setOnClickListener {
            onAddToCart?.invoke()
        }
        // The special-price button asks for a price quote (the cart screen's onSpecialPrice).
        binding.tvSpecialPrice.setOnClickListener { SwitchCallback(this, 7)(it) }

        // Built once here; showSavings later changes only the label's visibility and text, so this
        // background persists.
        val savingsColor = blendWithWhite(0.7f, this.resolveColor(R.color.success))
        binding.topLabelView.background = createCornerDrawable(
            bottomRightCut = 4f.toPixels(DimensionUnit.DP),
            solidColor = savingsColor
        )
    }

    /** The cart the total stands for. */
    var cart: CartModel? = null
        private set

    /**
     * Only stores the cart; nothing here redraws from it, so the total and savings must be pushed
     * separately.
     */
    internal fun setCartItems(cart: CartModel) {
        this.cart = cart
    }

    /** The words of the labels. */
    fun setLanguage(languageWords: LanguageWords) {
        this.languageWords = languageWords
        binding.words = languageWords
    }

    internal fun setTotal(total: String) {
        binding.tvPrice.text = total
        binding.tvPrice.applyIconFont(binding.tvPrice.context)
    }

    fun showSavings(savedAmount: Double, currency: String, isOnSale: Boolean) {
        binding.topLabelView.isVisible = isOnSale
        val savedLabel = languageWords.getWord("you_saved")
        val formatted = savedAmount.formatCurrency(currency)
        // Build bold suffix
        val spannable = SpannableStringBuilder()
            .append("$savedLabel ")
            .append("- $formatted", StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The text reads "W - F" for word W and formatted amount F, with only "- F" in bold; it is
        // set even when isOnSale has hidden the label.
        binding.topLabelView.text = spannable
        binding.topLabelView.applyIconFont(binding.topLabelView.context)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
