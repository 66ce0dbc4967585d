/*
 * Wraps an ActionView as a RecyclerView row and exposes it as binding.
 */
package app.loyalty.adapters

import androidx.recyclerview.widget.RecyclerView
import app.loyalty.ui.ActionView

class PointViewHolder(val binding: ActionView) : RecyclerView.ViewHolder(binding)
