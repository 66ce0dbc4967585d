package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter3 as RemovableItemsAdapter
import app.branches.adapters.BranchAdapter
import app.loyalty.adapters.PointsAdapter
import app.reservations.ReservationSlotAdapter
import app.reservations.ReservationsHost
import app.runnables.PostDelayedRunnable
import app.about.adapter.QuateTraAdapter
import com.elmerio.models.Branch

// Item click handler shared by several adapters; kind selects the adapter type.
class ClickRouter(val adapter : RecyclerView.Adapter<*>, val position : Int, val kind : Int) : View.OnClickListener {

    override fun onClick(view: View) {

        // position is fixed when the listener is created, so every branch indexes the adapter's
        // list with that value.
        when (this.kind) {
            0 -> {
                val customFieldsAdapter = this.adapter as CustomFieldsAdapter
                customFieldsAdapter.clickListener?.invoke(customFieldsAdapter.customFields[this.position].id)
            }
            1 -> {
                val removableAdapter = this.adapter as RemovableItemsAdapter
                // The removal callback runs before the item is removed from the list.
                removableAdapter.onItemRemoved?.invoke()
                (removableAdapter.items as ArrayList<*>).removeAt(this.position)
                removableAdapter.notifyItemRangeRemoved(this.position, 1)
            }
            2 -> {
                val branchAdapter = this.adapter as BranchAdapter
                @Suppress("UNCHECKED_CAST")
                val branches = branchAdapter.items as MutableList<Branch>
                // Only the branch matching the old selectedId is cleared, so at most one branch is
                // left selected.
                val previousBranch = branches.firstOrNull { it.id == branchAdapter.selectedId }
                if (previousBranch != null) {
                    previousBranch.isSelected = false
                }
                branches[this.position].isSelected = true
                branchAdapter.selectedId = branches[this.position].id
                branchAdapter.primaryListener?.invoke(branches[this.position])

                // A full refresh is needed because both the old row and the new row change.
                branchAdapter.notifyDataSetChanged()
                // A zero delay still defers the runnable until the current event has been handled.
                view.postDelayed(PostDelayedRunnable(view, 2), 0L)
            }
            3 -> {
                val pointsAdapter = this.adapter as PointsAdapter
                pointsAdapter.secondaryActionListener?.invoke(pointsAdapter.items[this.position])
            }
            4 -> {
                val slotAdapter = this.adapter as ReservationSlotAdapter
                val host = slotAdapter.host
                val previouslySelected = slotAdapter.selectedIndex

                // Choosing the slot that is already selected skips selectSlot, but the dialog is
                // dismissed either way.
                if (this.position != previouslySelected) {
                    ReservationsHost.selectSlot(host, slotAdapter.slots[this.position])
                }
                host.dialog.dismiss()
            }
            else -> {
                val quateTraAdapter = this.adapter as QuateTraAdapter
                quateTraAdapter.onItemClick?.invoke(quateTraAdapter.items[this.position])
            }
        }
    }
}
