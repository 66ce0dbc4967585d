/*
 * Binds paged Order items into product-info rows held by wallet balance view holders, while
 * OrderDiffCallback decides which rows change. Each bind fills localized labels, the reference
 * number, the status, the formatted total and the thumbnails, then attaches a click action
 * carrying the order.
 */
package app.orders2

import app.util4.formatPrice
import app.util4.applyIconFont

import androidx.paging.PagingDataAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.sections.ActionDispatcher
import app.ui.binding.BaseProductInfoBinding
import app.util4.ProductUtils
import app.util4.getOrderStatusColor
import app.util4.resolveColor
import app.util4.setClickAction
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.Order
import java.util.Locale
import wallet.balance.holders.WalletBalanceViewHolder

class OrderAdapter(
    val languageWords: LanguageWords
) : PagingDataAdapter<Order, WalletBalanceViewHolder>(OrderDiffCallback) {

    var onOrderClick: ((Order) -> Unit)? = null
    /**
     * It is read on every bind, so changing it affects only rows bound afterwards.
     */
    var useSarSymbol: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletBalanceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BaseProductInfoBinding.inflate(inflater, parent, false)
        return WalletBalanceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WalletBalanceViewHolder, position: Int) {
        val order = getItem(position)!!
        with(holder.binding) {
            orderNo.text = languageWords.pages.thankYou.get("order_id")
            orderFinalTotal.text = languageWords.pages.orders.get("final_total")
            // The reference id is converted to Long and printed with English digits, so 123 shows
            // as ": 123" on any device locale.
            order.referenceId?.let { orderNoDetails.text = ": %d".format(Locale.ENGLISH, it.toLong()) }

            when {
                // The timeout branch needs three things: a pending payment, a deadline that is
                // null or below 1 (null counts as 0), and a cancelled status in either spelling.
                // Any other mix uses the order's own status.
                order.isPendingPayment == true && (order.paymentDeadline ?: 0L) < 1L && (order.status?.slug == Order.Slug.CANCELED || order.status?.slug == Order.Slug.CANCELLED) -> {
                    orderStatus.setTitle(languageWords.pages.orders.get("payment_timeout_msg") as String?)
                    orderStatus.setTitleColor(orderStatus.resolveColor(R.color.elmerio_error))
                    orderStatus.setIconColor(orderStatus.resolveColor(R.color.elmerio_primary_icon))
                }

                else -> {
                    order.status?.let {
                        orderStatus.setTitle(it.name)
                        orderStatus.setTitleColor(orderStatus.resolveColor(R.color.elmerio_error))
                        // The icon colour follows the status slug through ProductUtils, while the
                        // title uses the same error colour as the timeout branch.
                        orderStatus.setIconColor(ProductUtils.getOrderStatusColor(it.slug, orderStatus.context))
                    }
                }
            }

            order.total?.let {
                // The currency code is swapped for the fixed character only when useSarSymbol is
                // set and the currency is exactly "SAR". A null currency becomes an empty string.
                val currency = if (useSarSymbol && it.currency == "SAR") "\ue975" else it.currency ?: ""
                val formattedPrice = it.formatPrice(currency = currency)
                orderValue.text = formattedPrice
                orderValue.applyIconFont(orderValue.context)
            }

            order.orderItems?.map { it.thumbnail }?.let {
                if (it.isNullOrEmpty()) {
                    rvOrderProducts.visibility = View.GONE
                } else {
                    rvOrderProducts.visibility = View.VISIBLE
                    val pAdapter = holder.productsAdapter
                    // Holders are reused, so the list is cleared before it is refilled. Null
                    // thumbnails are dropped, and a null orderItems skips this block.
                    pAdapter.items.clear()
                    pAdapter.items.addAll(it.filterNotNull())
                    pAdapter.notifyDataSetChanged()
                }
            }

            root.setClickAction(ActionDispatcher(27, this@OrderAdapter, order))

        }
    }
}
