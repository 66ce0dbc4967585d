package app.orders.cells

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwitchFunction
import app.ui.binding.ImageTextIconsBaseBinding
import androidx.core.view.isVisible
import app.util4.loadImage
import com.elmerio.models.LanguageWords
import com.elmerio.models.SelectedOption

/**
 * Holds the inflated [binding] and the callbacks assigned by the adapter for an option row.
 */
internal class OrderOptionViewHolder(val binding: ImageTextIconsBaseBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * Both are null until the adapter assigns them.
     */
    var clickCallback: ((String) -> Unit)? = null
    var copyCallback: ((Any, String) -> Any?)? = null

    /**
     * Shows a selected option: its name, its value and, for an image option, the picture. A tap on
     * the row opens a map option's place (copyCallback, with the option's value and map
     * description) or downloads a file option (clickCallback, with its value).
     */
    fun bindEntity(option: SelectedOption, languageWords: LanguageWords) {
        binding.titleText.text = option.optionName
        binding.firstIconText.title = option.valueName
        binding.imageView.isVisible = option.isImage
        if (option.isImage) binding.imageView.loadImage(option.image)
        binding.secondIconText.isVisible = false
        binding.root.setOnClickListener {
            when {
                option.isLocationOption -> copyCallback?.invoke(option.value ?: "", option.mapDescription.orEmpty())
                option.isFile -> clickCallback?.invoke(option.valueName.orEmpty())
            }
        }
    }
}
