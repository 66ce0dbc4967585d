/*
 * Shows a bordered card for a products area that either failed to load or came back empty, with a
 * message, an icon and an optional retry control. The background is set once at construction.
 * Afterwards callers switch the content by calling setupEmptyUI, or setupErrorUI together with
 * setRetryButtonAction. Between them these set the texts, the retry control's visibility and the
 * tinted icon.
 */
package com.elmerio.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.models.LanguageWords
import app.ui.binding.SallaProductsErrorBinding
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.hide
import app.util4.show
import app.util4.isMenuThemeActive
import app.util4.toPixels
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class ElmerioProductsErrorView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding = SallaProductsErrorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The lazy value is read only once below, so isMenuThemeActive() is evaluated a single
        // time per view; its result picks which of two colors goes last into the corner drawable.
        val model by lazy { isMenuThemeActive() }
        binding.root.setBackground(
            createCornerDrawable(
                1f.dpToPx(),
                context.getColor(2131099688),
                8f.toPixels(DimensionUnit.DP),
                context.getColor(if (model) 2131100141 else 2131101295)
            ))
    }

    /**
     * Showing tvRetry here matters because setupErrorUI never changes its visibility and
     * setupEmptyUI hides it; each call replaces the previous click listener.
     */
    fun setRetryButtonAction(action: () -> Unit) {
        binding.tvRetry.show()
        binding.tvRetry.setOnClickListener {
            action()
        }
        // If VectorDrawableCompat.create returns null, the safe call passes null through and the
        // image is cleared instead of tinted.
        binding.ivRetry.setImageDrawable(VectorDrawableCompat.create(context.resources, 2131231484, context.theme)?.apply {
            setColorFilter(AppStyleConfig.accentColorMedium, PorterDuff.Mode.SRC_IN)
        })
    }

    fun setupEmptyUI(languageWords: LanguageWords) {
        binding.errorMessage.text = languageWords.pages.categories["no_products"]
        binding.tvErrorMessage.apply {
            show()
            text = languageWords.pages.categories["empty_title"]
        }
        binding.tvRetry.hide()
        // Same tint as the retry icon, so both states share the accent color.
        binding.ivRetry.setImageDrawable(VectorDrawableCompat.create(context.resources, 2131231481, context.theme)?.apply {
            setColorFilter(AppStyleConfig.accentColorMedium, PorterDuff.Mode.SRC_IN)
        })
    }
    /**
     * Only texts change here; tvRetry stays visible or hidden as setRetryButtonAction or
     * setupEmptyUI last left it.
     */
    fun setupErrorUI(languageWords: LanguageWords) {
        binding.errorMessage.text = languageWords.common.errors["error_occurred"]
        binding.tvRetry.text = languageWords.getWord("retry")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
