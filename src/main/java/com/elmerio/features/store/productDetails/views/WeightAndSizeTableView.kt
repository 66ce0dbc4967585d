/*
 * Displays a product's weight and SKU inside an outlined box with rounded corners. The layout is
 * inflated and attached when the view is built. init then passes the injected language words to
 * the binding and sets the container background. setData decides from the product which title and
 * value rows appear and whether the separator between them shows.
 */
package com.elmerio.features.store.productDetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.cart.holder.HiltBaseView
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.ui.binding.WeightAndSizeTableBinding
import javax.inject.Inject
import app.util4.DimensionUnit
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.resolveColor
import app.util4.setFontTypeface
import app.util4.toPixels

class WeightAndSizeTableView constructor(
    context: Context, attrs: AttributeSet?
) : HiltBaseView(context, attrs, 11) {

    /**
     * This is a property initializer, so it runs before init, which reads the binding. With
     * attachToRoot set to true, the inflated layout becomes this view's content.
     */
    private val binding = WeightAndSizeTableBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var languageWords: LanguageWords

    internal var onTableSizeClicked: (() -> Unit)? = null

    init {
        binding.languageWords = languageWords
        val useDefault by lazy { true }
        binding.container.background = if (useDefault) {
            val strokeColor = binding.container.resolveColor(2131100074)
            // Builds an outline-only background with a 1.5 dp stroke, an 8 dp corner radius and no
            // fill color.
            createCornerDrawable(1.5f.dpToPx(), strokeColor, 8f.toPixels(DimensionUnit.DP))
        } else {
            val strokeColor = binding.container.resolveColor(2131100074)
            val strokeWidth = 1.5f.dpToPx()
            val fillColor = binding.container.resolveColor(2131101295)
            createCornerDrawable(strokeWidth, strokeColor, 8f.toPixels(DimensionUnit.DP), fillColor)
        }
    }

    internal fun setData(product: BaseProduct) {
        // The separator shows only when both values are non-blank. A weight of "2 kg" with a null
        // SKU hides it, and so does a blank weight of " " with SKU "A1".
        val isWeightAndSizeExists =
            product.weight.isNullOrBlank().not() && product.sku.isNullOrBlank().not()
        binding.horizontalSep.visibility =
            if (isWeightAndSizeExists.not()) View.GONE else View.VISIBLE

        // Any non-null weight shows its rows, even a blank one. Rows are only ever made visible
        // here, never hidden, so a later call for a product without a weight leaves earlier rows
        // showing.
        product.weight?.let {
            binding.titleWeight.visibility = View.VISIBLE

            binding.weightValue.apply {
                text = it
                visibility = View.VISIBLE
                setFontTypeface(FontTypeface.MEDIUM)
            }
        }

        // This uses isNullOrEmpty, so a SKU made only of spaces is still shown here, even though
        // the check above hides the separator for it.
        if (!product.sku.isNullOrEmpty()) {
            binding.titleSkus.visibility = View.VISIBLE
            binding.skuValue.apply {
                text = product.sku
                visibility = View.VISIBLE
                setFontTypeface(FontTypeface.MEDIUM)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
