/*
 * Sets up a send-as-gift row once, at creation. The gift button gets an icon font and its resolved
 * icon text, and taps on the gift layout go to a ProductDetailsClickListener tied to this holder.
 * One lazily read flag hides the separator and adds end padding, and giftListener is left for the
 * binder.
 */
package app.home.viewholders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import icons.IconResolver
import icons.IconFontType
import app.productdetails.callbacks.ProductDetailsAction
import app.productdetails.callbacks.ProductDetailsClickListener
import app.ui.binding.BasePriceSummaryBinding
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.dpToPx
import app.util4.fixRTLSupport
import app.util4.createLayoutParams
import app.util4.paddingSides

class GiftCardViewHolder(val binding: BasePriceSummaryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var giftListener: ProductDetailsAction? = null

    init {
        // As a lazy local, SectionFlagProvider(3) runs only at the first read of isRtl, in the
        // separator check, and the padding check reuses the cached result.
        val isRtl by lazy(SectionFlagProvider(3))
        binding.root.layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.btnSendGift.apply {
            typeface = FontUtils.getTypeface(binding.root.context, "hgi_stroke_rounded.ttf")
            setIconFontType(IconFontType.HUGE_ICONS_STROKE)
            text = IconResolver.resolve(binding.root.context, "hgi-stroke hgi-gift")
        }
        binding.layoutSendAsGift.setOnClickListener(
            ProductDetailsClickListener(
                this,
                2
            )
        )
        binding.separatorGifting.isVisible = !isRtl

        binding.mainView.fixRTLSupport()
        if (isRtl) binding.layoutGifting.paddingSides(end = 12f.dpToPx)
    }
}
