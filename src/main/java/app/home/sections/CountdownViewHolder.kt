/*
 * Holds the countdown views of a row and keeps the SaleCountdownTimer that writes into them.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProfileDetailsBindingBase

class CountdownViewHolder(val binding: ProfileDetailsBindingBase) : RecyclerView.ViewHolder(binding.root) {

    var timer: SaleCountdownTimer? = null
}
