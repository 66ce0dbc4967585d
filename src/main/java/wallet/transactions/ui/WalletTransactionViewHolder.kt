/*
 * Row holder for a wallet transaction, keeping its adapter so binding can read that adapter's
 * currency.
 */
package wallet.transactions.ui

import app.ui.binding.WalletTransactionBinding
import androidx.recyclerview.widget.RecyclerView

class WalletTransactionViewHolder(
    val adapter: WalletTransactionAdapter,
    val binding: WalletTransactionBinding
) : RecyclerView.ViewHolder(binding.root)
