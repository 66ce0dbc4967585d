/*
 * Wraps a PrizeView as a RecyclerView row, passing it as itemView.
 */
package app.loyalty.adapters

import androidx.recyclerview.widget.RecyclerView
import app.loyalty.ui.PrizeView

class LoyaltyHeaderViewHolder(val binding: PrizeView) : RecyclerView.ViewHolder(binding)
