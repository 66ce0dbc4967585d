/*
 * A date option row built in code. It inflates its layout, and setData then shows the option's
 * title, a rounded input box, and either the stored value or a hint. Dates picked in the inner
 * date view are passed to onSetDate together with the option's id.
 */
package app.productoptions

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.ViewDateInputBinding as DateOptionBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import app.cart.holder.HiltBaseView
import javax.inject.Inject
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.addRequiredMarker
import app.util4.dpToPx
import app.util4.toPixels

class DateOptionView : HiltBaseView {
    /**
     * Filled by Hilt. setData reads it only when no value is stored, and reading it before
     * injection throws.
     */
    @Inject lateinit var languageWords: LanguageWords
    var binding: DateOptionBinding? = null
    internal var onSetDate: ((String, Long?) -> Unit)? = null

    constructor(context: Context, defStyleAttr: Int) : super(context, defStyleAttr)

    // The row's layout, inflated into this view as the adapter builds it in code.
    init {
        binding = DateOptionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    internal fun setData(item: ProductOption) {
        this.binding?.apply {
            // Rewired on every setData so that the reported id is always the current item's.
            dateView.onSetDate = { value ->
                this@DateOptionView.onSetDate?.invoke(value, item.id)
            }
            dateView.setData(item)
            tvSectionTitle.text = item.name
            if (item.required == true) addRequiredMarker(tvSectionTitle)
            input.apply {
                val backgroundColor = this@DateOptionView.context.getColor(2131101295)
                val foregroundColor = this@DateOptionView.context.getColor(2131100074)
                // Gives the drawable 4dp corners and a 1.5dp border, both converted to pixels.
                val radius = 4f.toPixels(DimensionUnit.DP)
                val strokeWidth = 1.5f.dpToPx()
                background = UiHelpers.createCornerDrawable(
                    strokeWidth,
                    foregroundColor,
                    radius,
                    backgroundColor,
                )
            }
            // A stored value wins over the hint. The hint falls back to the localized select_date
            // word when the description is null or empty.
            if (item.inputField.isNotEmpty()) {
                val data = String.format(item.inputField)
                dateView.setText(data)
            } else {
                dateView.hint = if (item.description.isNullOrEmpty()) {
                    languageWords.pages.products.get("select_date") as String?
                } else item.description
            }
        }
    }
}
