package app.productdetails

import android.view.View

/** Consumes every long press (no text selection starts); [kind] is the caller's slot. */
class ConsumeClickListener(val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = true
}
