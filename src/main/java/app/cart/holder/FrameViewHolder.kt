/*
 * Wraps a MultiTypeHolder whose first view must be a FrameLayout, sizing the row to wrap its
 * content in a Flexbox list.
 */
package app.cart.holder

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.controller.MultiTypeHolder
import com.google.android.flexbox.FlexboxLayoutManager

class FrameViewHolder(val binding: MultiTypeHolder) : RecyclerView.ViewHolder(binding.first as FrameLayout) {
    init {
        itemView.setLayoutParams(FlexboxLayoutManager.LayoutParams(-2, -2))
    }
}
