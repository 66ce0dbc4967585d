// Stand-in for the engagement SDK inbox UI's InboxAdapter (com.moengage.inbox.ui.adapter.InboxAdapter),
// which no registry serves: the handler the inbox list asks for item ids and view types and calls on
// create and bind, with the members app.lambdas3.InboxListAdapter calls, over the app's own inbox copy.
package com.moengage.inbox.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import inbox.InboxMessage

abstract class InboxAdapter {
    abstract fun getItemId(position: Int): Long

    abstract fun getViewType(inboxMessage: InboxMessage): Int

    abstract fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        inboxMessage: InboxMessage,
        inboxListAdapter: RecyclerView.Adapter<*>
    )
}
