package list

import androidx.recyclerview.widget.RecyclerView
import app.work.dispatch.RecyclerHolder
import com.google.android.material.tabs.j

/**
 * Posted by the list owner's layout listener (whose target is the [RecyclerHolder]): scrolls the list by how far
 * its top moved, so the items shown before the layout change stay in view.
 */
class ScrollToRunnable(private val listener: j, private val oldTop: Int, private val top: Int) : Runnable {
    override fun run() {
        ((listener.target as RecyclerHolder).recyclerView as RecyclerView).scrollBy(0, oldTop - top)
    }
}
