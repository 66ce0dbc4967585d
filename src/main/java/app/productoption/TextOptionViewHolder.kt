package app.productoption

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OptionSelectAction
import app.ui.binding.TextOptionBinding
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.getBrandColor
import androidx.core.widget.doAfterTextChanged
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption

/**
 * A view holder that holds a TextOptionBinding for text-based option input.
 *
 * Contains:
 * - An option value checkbox.
 * - An input field.
 * - A character counter and progress bar.
 *
 * Uses [OptionTextWatcher] to report input changes and update the progress bar / counter.
 *
 * @property valueListener Callback invoked when the text value changes.
 * @property maxLength The maximum number of characters allowed.
 * @property currentText Tracks the last text to avoid duplicate callbacks.
 */
class TextOptionViewHolder(
    val binding: TextOptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    var valueListener: OptionSelectAction? = null
    var maxLength: Int = 0
    /**
     * Starts empty, so an empty field fires no value callback.
     */
    var currentText: String = ""

    init {
        binding.root.layoutParams =
            createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)

        // The checkbox is tinted with the brand color once, when the holder is created.
        binding.checkBox.buttonTintList = ColorStateList.valueOf(getBrandColor())
    }

    /**
     * Progress shows characters typed and the counter shows characters left, both from the
     * untrimmed text. Example: maxChars 50 with 12 characters typed shows 38.
     */
    fun updateCharCount(maxChars: Int) {
        binding.progress.progress = binding.etInput.text.toString().length
        val left = maxChars - binding.etInput.text.toString().length
        binding.charCount.text = left.toString()
    }

    /**
     * Not attached to etInput in this class; it has to be added to the field before changes are
     * reported.
     */
    val inputWatcher = OptionTextWatcher(this)

    /** The cart options adapter's listener: the row's trimmed text after each change. */
    var onValueChange: ((Any?) -> Unit)? = null

    private val changeWatcher = binding.etInput.doAfterTextChanged { text ->
        onValueChange?.invoke(text?.toString()?.trim().orEmpty())
    }

    /** Shows [option]'s name on its check box and the text stored for it in [selectedOptions]. */
    fun bind(option: ProductOption, selectedOptions: ArrayList<SelectedOption>, languageWords: LanguageWords) {
        binding.checkBox.text = option.name
        val stored = selectedOptions.firstOrNull { it.id == option.id }?.value?.toString().orEmpty()
        if (binding.etInput.text.toString() != stored) binding.etInput.setText(stored)
        updateCharCount(maxLength)
    }
}
