package keyboard

import android.view.View
import app.util4.hideKeyboard

/** Hides the soft keyboard once the view loses focus. */
fun View.attachKeyboardDismiss() {
    setOnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) view.hideKeyboard()
    }
}
