package app.productoption

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter2
import app.decoration.SpacingItemDecoration
import app.flows.DateCallback
import app.ui.binding.ListSectionBinding2
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.dpToPx
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption

/**
 * A view holder that holds a ListSectionBinding2 for displaying a list of option values.
 *
 * Sets up [MultiTypeAdapter2] for the inner values RecyclerView.
 *
 * @property listener Callback invoked when a date option is clicked.
 */
class OptionValuesViewHolder(
    val binding: ListSectionBinding2
) : RecyclerView.ViewHolder(binding.root) {

    var values: ArrayList<ProductOption.OptionValue> = arrayListOf()
    /**
     * Created once per holder and reused for every bind.
     */
    val valuesAdapter = MultiTypeAdapter2(0)

     /**
      * While null, date clicks do nothing.
      */
     var listener: DateCallback? = null

    init {
        // Fills the parent's width and wraps its height.
        binding.root.layoutParams =
            createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
        binding.list.apply {
            adapter = valuesAdapter
            layoutManager = LinearLayoutManager(binding.root.context)
            // Leaves an 8dp gap below each value, converted to pixels at the device density.
            addItemDecoration(SpacingItemDecoration(bottomSpacing = 8.0f.dpToPx()))
        }
    }

    /**
     * Shows [option]'s values and, in the list, the dates stored for it in [selectedOptions] (one
     * text, or a list of them).
     */
    fun bind(option: ProductOption, selectedOptions: ArrayList<SelectedOption>, languageWords: LanguageWords, currencySymbol: String) {
        values = ArrayList(option.optionValues.orEmpty())
        val stored = selectedOptions.firstOrNull { it.id == option.id }?.value
        val dates = (stored as? List<*>)?.map { it.toString() } ?: listOfNotNull(stored?.toString())
        valuesAdapter.setItems(ArrayList(dates))
    }
}
