/*
 * Shows one check-box product option in a list row: a title, a description, and then either an
 * inline list of values or a tappable label that opens a selection sheet. bind copies the option's
 * values into optionValues and picks the layout from how many values there are. Inline picks come
 * back through the adapter's onItemSelected, and sheet picks go through OptionClickListener in
 * mode 0. Selection is written straight onto the option's values. Callers hear of it through
 * onCheckedChange and onSectionChange; if these are left null, nothing is reported.
 */
package app.productoptions

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractRecyclerTitleBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import app.decoration.SpacingItemDecoration
import app.product.options.OptionValueAdapter2
import app.util4.LayoutSize
import app.util4.ProductUtils
import app.util4.joinSelectedOptionNames
import app.util4.addRequiredMarker
import app.util4.createLayoutParams
import app.util4.dpToPx

class CheckBoxOptionsViewHolder(val binding: AbstractRecyclerTitleBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    val adapter: OptionValueAdapter2
    /**
     * Holds a copy of the bound option's values. It is refilled on each bind and searched by
     * onClick.
     */
    val optionValues: ArrayList<ProductOption.OptionValue>
    var currencySymbol: String
    var onSectionChange: ((Any?) -> Unit)? = null
    var onCheckedChange: ((ProductOption.OptionValue, Boolean) -> Unit)? = null

    init {
        adapter = OptionValueAdapter2()
        optionValues = arrayListOf()
        currencySymbol = ""
        binding.root.layoutParams = createLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP,
        )
        // The adapter and the 4dp spacing are attached once per holder. Adding the decoration in
        // bind would stack another gap on every rebind.
        binding.rvOptions.apply {
            this@apply.adapter = this@CheckBoxOptionsViewHolder.adapter
            val spacing = 4f.dpToPx()
            addItemDecoration(
                SpacingItemDecoration(0, 0, spacing, spacing),
            )
        }
    }

    fun bind(item: ProductOption, isSheetActivity: Boolean, userCurrencySymbol: String, languageWords: LanguageWords) {
        this.currencySymbol = userCurrencySymbol
        this.binding.tvSelectOptionName.text = languageWords.getWord("select") as CharSequence?
        this.optionValues.clear()
        this.optionValues += item.optionValues ?: arrayListOf()
        this@CheckBoxOptionsViewHolder.binding.apply {
            tvSection.text = item.name
            subtitleView.text = item.description
            if (item.required == true) {
                tvSection.addRequiredMarker()
            }
        }
        // Short lists show inline check boxes, longer ones open a selection sheet
        if ((item.optionValues?.size ?: 0) <= 5) {
            // Both visibilities are set in each branch because a recycled holder may have shown
            // the other layout. Five values stay inline and six switch to the sheet label. A null
            // list counts as zero and shows an empty inline list.
            binding.rvOptions.visibility = View.VISIBLE
            binding.tvSelectOptionName.visibility = View.GONE
            adapter.updateItems(
                item.optionValues ?: arrayListOf(),
                isSheetActivity,
                false,
                currencySymbol,
            )
            // Picking one value marks only that value selected in item.optionValues and clears the
            // rest. Listeners are then told, with a null check state passed as false.
            // An unticked value is left unselected.
            adapter.onItemSelected = { selectedOption: CheckBoxOptionValue ->
                item.optionValues?.forEach {
                    it.isSelected = it.id == selectedOption.optionValue.id && selectedOption.isChecked == true
                }
                onCheckedChange?.invoke(
                    selectedOption.optionValue,
                    selectedOption.isChecked ?: false,
                )
                onSectionChange?.invoke(selectedOption.optionValue)
            }
        } else {
            binding.rvOptions.visibility = View.GONE
            binding.tvSelectOptionName.visibility = View.VISIBLE
            // The label names only the values already marked selected, joined by
            // joinSelectedOptionNames with languageWords.
            val selectedOptions = arrayListOf<ProductOption.OptionValue>()
            this@CheckBoxOptionsViewHolder.optionValues.forEach { optionValue: ProductOption.OptionValue ->
                if (optionValue.isSelected) {
                    selectedOptions += optionValue
                }
            }
            val text = ProductUtils.joinSelectedOptionNames(selectedOptions, languageWords)
            binding.tvSelectOptionName.text = text
            // A tap opens the selection sheet for this option and hands this holder to the sheet's
            // dispatcher.
            binding.tvSelectOptionName.setOnClickListener(
                OptionClickListener(
                    item,
                    this,
                    languageWords,
                    0,
                ),
            )
        }
    }

    /**
     * Matches the tapped check box to the value whose id equals the view id. A view that is not a
     * CheckBox, or an id with no match, returns with no change. Otherwise the value takes the
     * box's checked state and onCheckedChange is told.
     */
    override fun onClick(view: View) {
        val checkBox = view as? CheckBox
        val optionValue = optionValues.find { it.id == checkBox?.id?.toLong() } ?: return
        optionValue.isSelected = checkBox?.isChecked == true
        onCheckedChange?.invoke(optionValue, checkBox?.isChecked == true)
    }
}
