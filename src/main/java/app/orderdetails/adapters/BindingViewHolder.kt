/*
 * A row holder that keeps an ItemActionBinding and uses that binding's root view as the row.
 */
package app.orderdetails.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemActionBinding

class BindingViewHolder(val binding: ItemActionBinding) : RecyclerView.ViewHolder(binding.root) {
}
