/*
 * Holds a CellOrderImageBinding as a RecyclerView row, with no binding logic of its own.
 */
package wallet.balance.holders

import app.ui.binding.CellOrderImageBinding
import androidx.recyclerview.widget.RecyclerView

class WalletInfoViewHolder(val binding: CellOrderImageBinding) :
    RecyclerView.ViewHolder(binding.root)
