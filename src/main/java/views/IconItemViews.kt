package views

import android.content.Context
import android.view.View
import app.binding.utils.ViewHelpers

/** A tab's icon-and-title item, inflated in this context (ViewHelpers.inflateIconItem); a missing title shows empty. */
fun Context.inflateIconItem(name: String?, icon: String): View =
    ViewHelpers.inflateIconItem(this, name.orEmpty(), icon)
