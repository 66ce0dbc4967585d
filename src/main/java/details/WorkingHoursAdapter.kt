/*
 * Lists a branch's working hours in a RecyclerView. Each submitted list is diffed against the old
 * one with SameHour, each row inflates the two-text cell, and binding fills in the day and the
 * hour span.
 */
package details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoTextBaseBinding
import app.ui.binding.TwoTextBinding
import com.elmerio.models.Branch

/** A branch's working hours, one cell_working_hours row a day: the day, then its from-to span. */
class WorkingHoursAdapter : ListAdapter<Branch.WorkingHour, WorkingHoursAdapter.Holder>(SameHour) {

    /**
     * Keeps the binding, so binding a row sets the texts without looking the views up again.
     */
    class Holder(val binding: TwoTextBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val hour = getItem(position)
        holder.binding.cellWorkingHours1.text = hour.day
        /**
         * A null bound prints as empty: from "09:00" with a null to gives "09:00 - ".
         */
        holder.binding.cellWorkingHours2.text = "${hour.from.orEmpty()} - ${hour.to.orEmpty()}"
    }

    object SameHour : DiffUtil.ItemCallback<Branch.WorkingHour>() {
        /**
         * equals serves as identity, so a changed hour counts as one item removed and another
         * inserted rather than an item updated in place; both checks always agree.
         */
        override fun areItemsTheSame(oldItem: Branch.WorkingHour, newItem: Branch.WorkingHour) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Branch.WorkingHour, newItem: Branch.WorkingHour) = oldItem == newItem
    }
}
