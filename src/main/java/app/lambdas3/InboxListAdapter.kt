/*
 * Shows inbox messages in a RecyclerView, while the wrapped ClickHandler supplies item ids, view
 * types and a first bind pass. Each bind lets the handler run first. It then sets the row's read
 * or unread background, title, body and formatted date, plus a ClickDispatchListener that receives
 * this adapter, the position, the message and the holder. The list is shared with the listener
 * through h, and assigning it here sends no change notice.
 */
package app.lambdas3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickDispatchListener
import com.moengage.inbox.ui.adapter.InboxAdapter as ClickHandler
import com.elmerio.R
import app.models.SdkInstance
import inbox.InboxMessage
import inboxview.InboxBindLogMessage
import inboxview.InboxViewHolder
import logging.Logger2
import app.util4.DateUtils

internal class InboxListAdapter(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val inboxAdapter: ClickHandler
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), le.b_2 {
    /** The context, SDK instance and messages under the names the click listener reads them by. */
    override val d: Context get() = context
    override val e: SdkInstance get() = sdkInstance
    /**
     * A getter, so h always returns whatever list items holds now, even after items is reassigned.
     */
    override val h: List<*> get() = items

    /**
     * Starts empty; the count, view type and bind all index it by position.
     */
    var items: MutableList<InboxMessage> = ArrayList()
    val tag = "CyvoVio_4.1.0_InboxListAdapter"

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the handler by position alone, not from the message at that position.
        return inboxAdapter.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = items[position]
        return inboxAdapter.getViewType(currentItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val inboxViewHolder = holder as InboxViewHolder
        val currentItem = items[position]
        // The handler binds first, so the background, title, body, date and click listener set
        // below overwrite anything it set on them.
        inboxAdapter.onBindViewHolder(inboxViewHolder, currentItem, this)
        val itemView = inboxViewHolder.itemView
        // A failure after this point is logged and not rethrown, which can leave the row partly
        // filled.
        try {
            Logger2.log(message = InboxBindLogMessage(inboxViewHolder, 0))
            val context: Context = itemView.context
            val isRead = currentItem.isRead
            val content = currentItem.content
            val readBackgroundColor = if (isRead)
                R.color.bg_read_message_box
            else
                R.color.bg_unread_message_box
            val backgroundColor: Int = context.getColor(readBackgroundColor)
            itemView.setBackgroundColor(backgroundColor)
            inboxViewHolder.title.text = content.title
            inboxViewHolder.body.text = content.body


            inboxViewHolder.date
                .text = DateUtils.formatDate(currentItem.time)
            // The listener keeps the position from this bind; it gets a new one only when the row
            // is bound again.
            itemView.setOnClickListener(
                ClickDispatchListener(
                    this,
                    position,
                    currentItem,
                    inboxViewHolder
                )
            )
        } catch (e: Exception) {
            Logger2.log(1, e, message = InboxBindLogMessage(inboxViewHolder, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Called for the handler's own work; its return value is not used, and the holder is
        // always built from inbox_item below.
        inboxAdapter.onCreateViewHolder(parent, viewType)

        val context = parent.context
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val inboxView: View = LayoutInflater.from(context).inflate(R.layout.inbox_item, parent, false)
        return InboxViewHolder(inboxView)
    }
}
