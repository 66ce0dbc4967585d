package app.binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a small row, kept with its kind: the row's root layout and its one content view. */
class SimpleBinding(val kind: Int, val rootLayout: View, val content: View) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
