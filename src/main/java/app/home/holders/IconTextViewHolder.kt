/*
 * Wraps an IconTextView as a RecyclerView row.
 */
package app.home.holders

import androidx.recyclerview.widget.RecyclerView

class IconTextViewHolder(val view: IconTextView) : RecyclerView.ViewHolder(view)
