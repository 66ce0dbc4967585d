/*
 * Shows a product's price with either an add-to-cart or a notify-me button, and updateAvailability
 * chooses between them. Both click handlers read their callbacks at tap time, so onAddToCart and
 * onNotifyMe may be set later. setTranslations should run before updateAvailability, since the
 * out-of-stock text reads the stored words.
 */
package com.elmerio.views

import app.ui.binding.CartTotalHorizontalBinding
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import icons.IconFontType
import app.util4.applyIconFont
import app.util4.getBrandColor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

class CartTotalViewHorizontal(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    internal var onNotifyMe: (() -> Unit)? = null
    internal var onAddToCart: (() -> Unit)? = null
    private var languageWords = LanguageWords()
    internal val binding =
        CartTotalHorizontalBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.btnAddCart.setIconFontType(IconFontType.REMIX_ICONS)
        binding.btnAddCart.setOnClickListener { onAddToCart?.invoke() }

        binding.btnNotifyMe.apply {
            setIconFontType(IconFontType.REMIX_ICONS)
            setTitleColor(getBrandColor())
            setIconColor(getBrandColor())
            setIcon("\uEF92")
            setOnClickListener { onNotifyMe?.invoke() }
        }
    }

    internal fun setTotal(total: String) {
        binding.TVPrice.text = total
        binding.TVPrice.applyIconFont(binding.TVPrice.context)
    }

    internal fun setTranslations(languageWords: LanguageWords) {
        this.languageWords = languageWords
        binding.translations = languageWords
        // The title joins two words with a space, so words A and B give "A B".
        binding.TVPriceDetails.setTitle(
            "${languageWords.getWord("item_options")} ${languageWords.getWord("ran_out")}")
    }

    fun updateAvailability(
        available: Boolean, product: BaseProduct, notify: BaseProduct.AvailabilityNotify?
    ) {
        // Result by case: when available, the add button is shown and enabled and notify is
        // hidden. When unavailable with a notify value, only notify is shown. When unavailable
        // without one, a disabled add button is shown, relabelled with the out-of-stock word.
        binding.btnAddCart.isVisible = available || notify == null
        binding.btnNotifyMe.isVisible = !available && notify != null
        binding.btnAddCart.setButtonEnabled(available)
        // The branches below restate the visibility for the unavailable cases after the general
        // settings above.
        if (!available && notify != null) {
            binding.btnNotifyMe.isVisible = true
            binding.btnAddCart.isVisible = false
        } else if (!available) {
            binding.btnNotifyMe.isVisible = false
            binding.btnAddCart.isVisible = true
            binding.btnAddCart.setButtonEnabled(false)
            binding.btnAddCart.setText(
                languageWords.getWord("out_of_stock").orEmpty())
        }
    }
}
