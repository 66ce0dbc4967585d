package app.about.holders

import androidx.recyclerview.widget.RecyclerView
import app.about.adapter.QuateTraAdapter
import com.elmerio.models.QuateTra
import app.settings.handlers.SettingsSelectionHandler
import app.ui.binding.FooterBinding
import app.util4.StoreSettingsReader

/**
 * The settings list's footer: social links, tax number and app version.
 */
class FooterViewHolder(val binding: FooterBinding) : RecyclerView.ViewHolder(binding.root) {
    val socialAdapter = QuateTraAdapter()

    var onSocialClick: SettingsSelectionHandler? = null
    var onAboutClick: SettingsSelectionHandler? = null
    var onContactClick: SettingsSelectionHandler? = null

    init {
        binding.rvSocial.adapter = socialAdapter
    }

    /**
     * A social link opens its address.
     */
    fun onSocialItemClick(item: QuateTra) {
        item.url?.let { onSocialClick?.invoke(it) }
    }

    /** Opens the tax certificate of the store's tax settings. */
    fun openTaxCertificate(appSettings: StoreSettingsReader) {
        appSettings.settingsModel?.store?.storeSettings?.taxSettings?.certificate?.let { onAboutClick?.invoke(it) }
    }

    /** Opens the business-center certificate page. */
    fun openCertificate(url: String) {
        onAboutClick?.invoke(url)
    }
}
