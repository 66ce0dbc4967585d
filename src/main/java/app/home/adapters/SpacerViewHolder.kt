package app.home.adapters

import androidx.recyclerview.widget.RecyclerView
import app.productcell.SpacerView

/** Holds a spacer row; it binds nothing. */
class SpacerViewHolder(val view: SpacerView) : RecyclerView.ViewHolder(view)
