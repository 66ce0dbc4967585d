/*
 * Shows wallet transactions as RecyclerView rows. loadData stores the currency, then replaces or
 * extends the items and redraws the whole list. onBindViewHolder formats each amount with a sign,
 * a colour and the currency, which it reads back through the holder's adapter reference. It also
 * sets a round icon by transaction type and wires a click listener.
 */
package wallet.transactions.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bridge.CallbackDispatcher
import app.features.listeners.ActionClickListener
import app.ui.binding.WalletTransactionBinding
import app.util4.DateUtils
import app.util4.ProductUtils
import app.util4.isArabicLocale
import app.util4.UiHelpers
import app.util4.dpToPx
import app.util4.resolveColor
import com.elmerio.models.Wallet
import com.elmerio.R

class WalletTransactionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds Any, but onBindViewHolder casts each element to WalletTransactionData, so only that
     * type may be added.
     */
    val items: ArrayList<Any> = arrayListOf()
    /** The rows, as a redeemed gift card's transaction is put first. */
    val transactions: ArrayList<Any> get() = items
    /**
     * Read during binding, so a currency change shows only on rows bound after loadData.
     */
    var currency: String? = null
    var callback: ((Any?) -> Any?)? = null

    override fun getItemCount() = items.size

    /**
     * Shows one page of transactions in [currency]: the first page replaces the list, later pages
     * are appended to it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadData(transactions: List<Wallet.WalletTransactionData>, currency: String?, isFirstPage: Boolean) {
        this.currency = currency
        // Clearing happens before adding, so a first page never keeps rows from an earlier load.
        if (isFirstPage) items.clear()
        items.addAll(transactions)
        // The full refresh also rebinds the old last row, so its separator is hidden or shown
        // correctly after paging.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts throw unless the holder comes from onCreateViewHolder and the item is a
        // WalletTransactionData.
        val holder = holder as WalletTransactionViewHolder
        val item = items[position] as Wallet.WalletTransactionData
        val isLastItem = items.size - 1 == position
        holder.binding.apply {
            idView.text = "#" + item.id
            // amount must be non-null here, or the !! throws; any value not starting with "-" is
            // treated as positive.
            if (!item.amount!!.startsWith("-")) {
                // This rewrites the item's stored amount, so "+5" is saved as "5" and later binds
                // stay the same.
                item.amount = item.amount?.replace("+", "")
                if (ProductUtils.isArabicLocale()) {
                    // The sign is wrapped in right-to-left embedding marks
                    amountView.text = "\u202b+\u202c " + item.amount + " " + holder.adapter.currency
                } else {
                    amountView.text = "+ " + item.amount + " " + holder.adapter.currency
                }
                amountView.setTextColor(resolveColor(amountView, R.color.success))
            } else {
                // Normalises to one space after the minus: "-5" and "- 5" both become "- 5"; the
                // stored amount is overwritten.
                item.amount = item.amount?.replace("- ", "-")?.replace("-", "- ")
                amountView.text = item.amount + " " + holder.adapter.currency
                amountView.setTextColor(resolveColor(amountView, R.color.failure))
            }
            dateView.text = item.createdAt?.let { DateUtils.formatFullDate(it) }
            val radius = dpToPx(180f)

            // Uppercasing makes the match case-insensitive, so "debit" selects the DEBIT branch.
            when (item.transactionType?.name?.uppercase()) {
                "DEBIT" -> {
                    iconView.setImageResource(R.drawable.ic_arrow_up1)
                    iconView.background = UiHelpers.createCornerDrawable(
                        cornerRadius = radius,
                        solidColor = resolveColor(iconView, R.color.red_lightest)
                    )
                }

                "CREDIT" -> {
                    iconView.setImageResource(R.drawable.ic_checkout)
                    iconView.background = UiHelpers.createCornerDrawable(
                        cornerRadius = radius,
                        solidColor = resolveColor(iconView, R.color.green_lightest)
                    )
                }

                "OTHER" -> {
                    iconView.setImageResource(R.drawable.ic_payments)
                    iconView.background = UiHelpers.createCornerDrawable(
                        cornerRadius = radius,
                        solidColor = resolveColor(iconView, R.color.neutral100)
                    )
                }

                // A null type gets the same icon and colour as OTHER.
                null -> {
                    iconView.setImageResource(R.drawable.ic_payments)
                    iconView.background = UiHelpers.createCornerDrawable(
                        cornerRadius = radius,
                        solidColor = resolveColor(iconView, R.color.neutral100)
                    )
                }
            }
        }
        // A new listener is set on each bind, carrying this row's item and the adapter.
        holder.itemView.setOnClickListener(
            ActionClickListener(
                21,
                holder.adapter,
                item
            )
        )
        // INVISIBLE keeps the separator's space in the layout while hiding it on the final row.
        holder.binding.separator.visibility = if (isLastItem) View.INVISIBLE else View.VISIBLE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Passes this adapter into the holder, which is how binding reaches currency.
        return WalletTransactionViewHolder(
            this, WalletTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
