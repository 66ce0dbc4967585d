/*
 * After each edit, trims the text and reports it to valueListener only when it differs from
 * currentText. It then always refreshes the counter.
 */
package app.productoption

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.models.ProductOption

class OptionTextWatcher(val holder: TextOptionViewHolder) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString().trim()
        val _holder = holder
        // A trailing space leaves the trimmed text unchanged, so no callback fires.
        if (_holder.currentText != text) {
            _holder.currentText = text
            _holder.valueListener?.invoke(
                ProductOption.OptionValue(value = text)
            )
        }
        _holder.updateCharCount(_holder.maxLength)
    }
}
