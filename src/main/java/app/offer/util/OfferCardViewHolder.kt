/*
 * Holds a progress-bar item binding and uses its root as the recycled row view.
 */
package app.offer.util

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemProgressBarBinding

class OfferCardViewHolder(val binding: ItemProgressBarBinding) :
    RecyclerView.ViewHolder(binding.root)
