/*
 * A row for a choice option. With five values or fewer it shows them inline through
 * OptionValueAdapter2; with more it shows a footer text whose click action is a RalbeZaCallback
 * built with this holder. A choice is reported through onOptionSelected with the chosen value, the
 * previously recorded selectedOption and the row view. selectedValue, onSelect and onSectionChange
 * expose that same state in other callback shapes. Setting onSectionChange overwrites
 * onOptionSelected, so whichever of the two is assigned last decides where choices go.
 */
package app.productoptions

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.action.RalbeZaCallback
import app.decoration.SpacingItemDecoration
import app.product.options.OptionValueAdapter2
import app.util4.LayoutSize
import app.util4.addRequiredMarker
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.setClickAction
import app.ui.binding.AbstractRecyclerTitleBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption

class ProductOptionViewHolder(val binding: AbstractRecyclerTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = OptionValueAdapter2()
    /**
     * Starts as an empty OptionValue and is updated by inline taps. bind does not reset it, so a
     * recycled holder keeps the last value tapped.
     */
    var selectedOption: ProductOption.OptionValue = ProductOption.OptionValue()
    var onOptionSelected: ((ProductOption.OptionValue, ProductOption.OptionValue, View) -> Unit)? =
        null
    private var currencySymbol: String = ""

    /** The option sheet callback's names: the chosen value, and the choice listener (its row as the view). */
    var selectedValue: ProductOption.OptionValue
        get() = selectedOption
        set(value) {
            selectedOption = value
        }
    val onSelect: ((ProductOption.OptionValue, ProductOption.OptionValue, Boolean) -> Unit)?
        get() = onOptionSelected?.let { listener -> { chosen, previous, _ -> listener(chosen, previous, itemView) } }

    /** The cart options adapter's listener: the chosen value, the one before it, and true (chosen). */
    var onSectionChange: ((Any?, Any?, Any?) -> Unit)? = null
        set(value) {
            field = value
            // Assigning null also clears onOptionSelected.
            onOptionSelected = value?.let { listener -> { chosen, previous, _ -> listener(chosen, previous, true) } }
        }

    init {
        binding.root.layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)

        binding.rvOptions.adapter = adapter
        val dp4 = dpToPx(4f)
        // Adds 4dp of spacing on two sides of each inline value.
        binding.rvOptions.addItemDecoration(SpacingItemDecoration(0, 0, dp4, dp4))
    }

    fun bind(
        item: ProductOption,
        isOutOfStock: Boolean,
        userCurrencySymbol: String,
        languageWords: LanguageWords
    ) {
        this.currencySymbol = userCurrencySymbol
        val footerView = binding.tvSelectOptionName
        val recyclerView = binding.rvOptions
        with(footerView) {
            // The footer starts with the "select" word. For long lists that have a selected value,
            // this is replaced further down.
            text = languageWords.getWord("select")
        }

        with(binding.tvSection) {
            text = item.name
            binding.tvSectionSubtitle.text = item.description
            binding.tvSectionSubtitle.isVisible = item.description?.isNotEmpty() == true
            // The marker is added only after the name has been set; nothing is added when required
            // is false or null.
            if (item.required == true) addRequiredMarker()
        }

        // Example: a null list counts as 0 values and is shown inline, 5 values are shown inline,
        // and 6 switch to the footer.
        val useRecyclerView = (item.optionValues?.size ?: 0) <= 5
        if (useRecyclerView) {
            recyclerView.isVisible = true
            footerView.isVisible = false
            adapter.updateItems(
                item.optionValues ?: arrayListOf(), isOutOfStock, true, currencySymbol
            )

            // A tap on a value not chosen yet reports the value at the tapped position (an empty
            // OptionValue if the list is null) together with the previously recorded one.
            adapter.onSelect = { optionValue, _ ->
                val position = adapter.items.indexOf(optionValue)
                if (!optionValue.isSelected)
                    onOptionSelected?.invoke(
                        item.optionValues?.get(position)
                            ?: ProductOption.OptionValue(), selectedOption, itemView
                    )
                selectedOption = optionValue
            }
        } else {
            // If no value is selected, the footer keeps the "select" word.
            item.optionValues?.firstOrNull { it.isSelected }?.also { selectedValue ->
                footerView.text = selectedValue.name
            }
            recyclerView.isVisible = false
            footerView.isVisible = true
            // The click action gets the option, this holder and the out-of-stock flag.
            footerView.setClickAction(
                RalbeZaCallback(
                    item,
                    this,
                    isOutOfStock
                )
            )
        }
    }
}
