package tasks

import androidx.recyclerview.widget.RecyclerView
import app.work.dispatch.RecyclerHolder

/**
 * Posted by a list owner's layout listener once the layout shrank while the list showed its last item: [kind] 1
 * scrolls the owner's list back to that item. [flags] is kept as the listener passes it.
 */
class DeferredRunnable(private val owner: Any, val kind: Int, val flags: Int) : Runnable {
    override fun run() {
        val holder = owner as RecyclerHolder
        (holder.recyclerView as RecyclerView).scrollToPosition(holder.position)
    }
}
