package app.about.holders

import androidx.recyclerview.widget.RecyclerView
import app.settings.handlers.SettingsActions
import app.ui.binding.DiscoverBinding

/**
 * The loyalty "discover" header shown to signed-out users when the balance is enabled.
 */
class DiscoverViewHolder(val binding: DiscoverBinding) : RecyclerView.ViewHolder(binding.root) {
    var onDiscoverClick: SettingsActions? = null

    init {
        binding.btnDiscover.setOnClickListener { onDiscoverClick?.invoke() }
    }
}
