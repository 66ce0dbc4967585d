package app.callbacks

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The click listener of several rows and sheets, built with the object it acts on and a number
 * (a kind, or the row's position). A sheet is closed; a row of a list that has no listener of its
 * own takes the click and does nothing more.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (target) {
            is DialogFragment -> target.dismiss()
        }
    }
}
