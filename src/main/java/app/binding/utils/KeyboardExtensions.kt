package app.binding.utils

import android.view.View

/** Hides the soft keyboard from this view's window. */
fun View.closeKeyboard() = KeyboardUtils.hideKeyboard(this)
