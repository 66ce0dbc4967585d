package inboxview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R

/** A row of the inbox list (layout inbox_item): the message's title, body and date. */
class InboxViewHolder(view: View) : RecyclerView.ViewHolder(view), ne.b_2 {
    /** The row's root view, as the click listener reads it. */
    override val d: View get() = itemView

    val title: TextView = view.requireViewById<TextView>(R.id.title)
    val body: TextView = view.requireViewById<TextView>(R.id.body)
    val date: TextView = view.requireViewById<TextView>(R.id.date)
}
