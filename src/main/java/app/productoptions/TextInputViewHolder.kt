package app.productoptions

import android.text.InputType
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
}
