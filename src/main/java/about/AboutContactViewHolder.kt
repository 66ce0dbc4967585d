package about

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.ui.binding.ContactIconBinding

/** A contact icon of the store-about page, and the adapter its click reports to. */
class AboutContactViewHolder(val adapter: MultiTypeAdapter, val binding: ContactIconBinding) : RecyclerView.ViewHolder(binding.root)
