/*
 * Sets up a plain send-as-gift row at creation. It hides the gift button, lets one lazily read
 * flag hide the separator, and gives the send-as-gift text a brand-tinted chevron icon.
 * onSendAsGiftClick is left for the binder.
 */
package app.home.viewholders

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import androidx.core.widget.TextViewCompat
import app.ui.binding.BasePriceSummaryBinding
import app.util4.LayoutSize
import app.util4.createLayoutParams
import app.util4.getBrandColor
import app.util4.setIconDrawable

class SendAsGiftViewHolder(val binding: BasePriceSummaryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        val isRtl by lazy(SectionFlagProvider(2))
        binding.root.layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.btnSendGift.isVisible = false
        binding.separatorGifting.isVisible = !isRtl
        binding.tvSendAsGift.apply {
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(getBrandColor()))
            // The icon is set only when getDrawable returns a drawable.
            binding.root.context.getDrawable(R.drawable.ic_chevron_right_rounded)
                ?.let { setIconDrawable(it) }
        }
    }

    // The product page adapter's callbacks, handed over when the section is bound.
    var onSendAsGiftClick: ((String) -> Unit)? = null
}
