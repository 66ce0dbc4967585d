/*
 * Sets the line count and ellipsizing of the holder's input, capped by its maxLength, then picks
 * the keyboard action.
 */
package app.productoption

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util4.setEllipsizedLines

/*
 * Applies the multi-line style (mode 0) or the single-line style (any other mode)
 * to the input field of a TextOptionViewHolder.
 */
class InputLinesRunnable(val receiver: TextOptionViewHolder, val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val binding = receiver.binding
                binding.etInput.setLines(5)
                binding.etInput.setMaxLines(5)
                val input: TextView = binding.etInput
                input.setEllipsizedLines(
                    max = receiver.maxLength, maxLines = 5, actionImeOptions = 4
                )
                // This is assigned after setEllipsizedLines, so it replaces any IME option that
                // call set. With NONE, the five-line field shows no finishing action.
                input.imeOptions = EditorInfo.IME_ACTION_NONE
            }

            else -> {
                val binding = receiver.binding
                binding.etInput.setLines(1)
                binding.etInput.setMaxLines(1)
                val input: TextView = binding.etInput
                input.setEllipsizedLines(
                    max = receiver.maxLength, maxLines = 1, actionImeOptions = 4
                )
                // DONE gives the single-line field a finish key. As in the other branch, it is
                // assigned last so that it wins over the call above.
                input.imeOptions = EditorInfo.IME_ACTION_DONE
            }
        }
    }
}
