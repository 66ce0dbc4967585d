/*
 * Wraps one VideoItemView so a RecyclerView adapter can hold it as a row.
 */
package app.home.adapters

import androidx.recyclerview.widget.RecyclerView
import app.youtube.ui.VideoItemView

class WidgetViewHolder(val theView: VideoItemView) : RecyclerView.ViewHolder(theView)
