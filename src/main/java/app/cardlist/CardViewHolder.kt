package app.cardlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of one card's view in a category's list. */
open class CardViewHolder(view: View) : RecyclerView.ViewHolder(view)
