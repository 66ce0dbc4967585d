package app.productoptions

import android.text.InputType
import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import com.elmerio.models.ProductOption
import androidx.recyclerview.widget.RecyclerView
import app.product.options.OptionValueCallback
import app.productimages.slider.PagerTouchListener
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.ui.binding.EditTextFieldBaseBinding

class TextInputViewHolder(
    private val binding: EditTextFieldBaseBinding, flags: Int
) : RecyclerView.ViewHolder(binding.root) {

    var touchListener: OptionValueCallback? = null
    private var watcher: TextWatcher? = null

    init {
        // Bit 2 of flags turns off the multi-line field, bit 4 the numeric input
        val hasLongText = (flags and 2) == 0
        val hasIntegerInput = (flags and 4) == 0
        binding.root.layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
        binding.editText.apply {
            if (hasIntegerInput) inputType = InputType.TYPE_CLASS_NUMBER
            // Multi-line fields grow between 90 and 180 dp. Otherwise the field is held to one
            // line.
            if (hasLongText) {
                setOnTouchListener(PagerTouchListener(1))
                minHeight = 90f.dpToPx()
                maxHeight = 180f.dpToPx()
            } else {
                maxLines = 1
                isSingleLine = true
            }
        }
    }

    /** Shows the option's name and entered text; each edit goes to touchListener with the option id. */
    fun bind(option: ProductOption) {
        binding.titleText.text = option.name
        // The watcher of the option bound before is taken off first, so a recycled row reports
        // only its current option.
        watcher?.let { binding.editText.removeTextChangedListener(it) }
        binding.editText.setText(option.inputField)
        watcher = binding.editText.doAfterTextChanged { text -> touchListener?.invoke(text?.toString().orEmpty(), option.id) }
    }
}
