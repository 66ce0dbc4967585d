package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter3 as RemovableItemsAdapter
import app.branches.adapters.BranchAdapter
import app.loyalty.adapters.PointsAdapter
import android.widget.PopupWindow
import androidx.media3.ui.PlayerControlView
import app.view.ViewTask as PostDelayedRunnable
import app.quatetra.QuateTraAdapter
import com.elmerio.models.Branch

// Item click handler shared by several adapters; kind selects the adapter type.
class ClickRouter(val adapter : RecyclerView.Adapter<*>, val position : Int, val kind : Int) : View.OnClickListener {

    override fun onClick(view: View) {

        // position is fixed when the listener is created, so the other branches index the adapter's
        // list with that value; removal looks up the row's current position instead.
        when (this.kind) {
            0 -> {
                val customFieldsAdapter = this.adapter as CustomFieldsAdapter
                customFieldsAdapter.clickListener?.invoke(customFieldsAdapter.customFields[this.position].id)
            }
            1 -> {
                val removableAdapter = this.adapter as RemovableItemsAdapter
                // The removal callback runs before the item is removed from the list.
                val currentPosition = currentPosition(view)
                if (currentPosition == RecyclerView.NO_POSITION) return
                removableAdapter.onItemRemoved?.invoke()
                (removableAdapter.items as ArrayList<*>).removeAt(currentPosition)
                removableAdapter.notifyItemRangeRemoved(currentPosition, 1)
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
                // media3's player controls: the playback speed list (a private adapter of
                // PlayerControlView) and its settings window, read reflectively.
                val slotAdapter = this.adapter
                val host = privateField(slotAdapter, "this\$0") as PlayerControlView
                val previouslySelected = privateField(slotAdapter, "selectedIndex") as Int

                // Choosing the speed that is already selected skips setting it, but the settings
                // window is dismissed either way.
                if (this.position != previouslySelected) {
                    host.player?.setPlaybackSpeed((privateField(slotAdapter, "playbackSpeeds") as FloatArray)[this.position])
                }
                (privateField(host, "settingsWindow", PlayerControlView::class.java) as PopupWindow).dismiss()
            }
            else -> {
                val quateTraAdapter = this.adapter as QuateTraAdapter
                quateTraAdapter.listener?.invoke(quateTraAdapter.items[this.position].url)
            }
        }
    }

    /** A private field of a library object (the media3 controls' adapter and view), read reflectively. */
    private fun privateField(owner: Any, name: String, type: Class<*> = owner.javaClass): Any? =
        type.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** The adapter position of the row containing the clicked view, or the stored one if detached. */
    private fun currentPosition(view: View): Int {
        var child = view
        while (true) {
            val parent = child.parent as? View ?: return this.position
            if (parent is RecyclerView) return parent.getChildAdapterPosition(child)
            child = parent
        }
    }
}
