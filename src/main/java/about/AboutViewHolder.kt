package about

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.ui.binding.IconTitleBinding

/** A store-about link row: its icon and title, and the adapter its click reports to. */
class AboutViewHolder(val adapter: MultiTypeAdapter, val binding: IconTitleBinding) : RecyclerView.ViewHolder(binding.root)
