package app.about.holders

import androidx.recyclerview.widget.RecyclerView
import app.settings.handlers.SettingsActions
import app.settings.handlers.SettingsSelectionHandler
import app.ui.binding.DetailCardBinding

/**
 * The signed-in user's card on the settings list: name, phone, wallet balance and loyalty points.
 */
class UserCardViewHolder(val binding: DetailCardBinding) : RecyclerView.ViewHolder(binding.root) {
    var onUserItemClick: SettingsSelectionHandler? = null
    var onWalletClick: SettingsActions? = null

    // Shows the outlined "edit" button instead of the edit icon.
    var isEditable: Boolean = false

    init {
        // The card (its name, phone and edit icon or button) opens the customer's profile.
        binding.root.setOnClickListener { onUserItemClick?.invoke("profile") }
    }

    fun onWalletTap() {
        onWalletClick?.invoke()
    }

    fun onLoyaltyTap() {
        onUserItemClick?.invoke("loyalty")
    }
}
