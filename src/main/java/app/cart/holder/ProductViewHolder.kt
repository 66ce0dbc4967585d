package app.cart.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProductItemBinding
import parcel.FlexLayoutParams

class ProductViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Replaces whatever layout params the root got when the binding was inflated.
        binding.root.setLayoutParams(FlexLayoutParams())
    }
}
