package app.about.holders

import androidx.recyclerview.widget.RecyclerView
import app.quatetra.QuateTraAdapter
import app.ui.binding.FooterBinding
import app.util4.openUrl
import com.elmerio.models.QuateTra

/**
 * The settings list's footer: social links, tax number and app version.
 */
class FooterViewHolder(val binding: FooterBinding) : RecyclerView.ViewHolder(binding.root) {
    val socialAdapter = QuateTraAdapter()

    /**
     * A social link opens its address.
     */
    fun onSocialItemClick(item: QuateTra) {
        item.url?.let { itemView.context.openUrl(it) }
    }
}
