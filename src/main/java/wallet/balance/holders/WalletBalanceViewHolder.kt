/*
 * Row holder for a rounded card that holds a nested product list. Its init block runs once for
 * each inflated row: it draws the card background with 16 dp corners and a transparent stroke,
 * then attaches the holder's own adapter and spacing to the inner RecyclerView.
 */
package wallet.balance.holders

import app.adapters.MultiTypeAdapter2
import app.ui.binding.BaseProductInfoBinding
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.toPixels
import app.util4.dpToPx
import app.decoration.SpacingItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R

class WalletBalanceViewHolder(val binding: BaseProductInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val adapter = MultiTypeAdapter2(5)

    /** The order row's name for the nested list's adapter. */
    val productsAdapter get() = adapter

    init {
        // The corner radius is converted from dp to pixels here, so the drawable receives a pixel
        // value.
        binding.backgroundView.background = UiHelpers.createCornerDrawable(
            strokeColor = binding.root.context.getColor(R.color.transparent),
            cornerRadius = toPixels(16f, DimensionUnit.DP),
            solidColor = binding.root.context.getColor(R.color.merchant)
        )
        binding.recyclerView.adapter = adapter
        // The spacing decoration is added in init, so it is applied once for each holder, not once
        // for each bind.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(0, dpToPx(12f), 0, 0)
        )
    }
}
