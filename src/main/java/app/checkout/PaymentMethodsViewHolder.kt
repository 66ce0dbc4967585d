/*
 * Lets a PaymentMethodsView serve directly as a RecyclerView row's item view.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView

class PaymentMethodsViewHolder(
    val view: PaymentMethodsView,
) : RecyclerView.ViewHolder(view)
