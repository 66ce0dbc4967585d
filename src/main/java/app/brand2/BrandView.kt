/*
 * Inflates the brand info layout into itself, fills its parent's width and wraps its height, and
 * shows a brand's banner image when one is set.
 */
package app.brand2

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding.ViewBrandInfoBinding as BrandBinding
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.loadImage
import com.elmerio.models.Brand

class BrandView(context: Context) : ConstraintLayout(context) {

    val binding: BrandBinding = BrandBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
    }

    fun setData(data: Brand?) {
        // A null brand changes nothing, so the banner keeps whatever image and visibility an
        // earlier call gave it.
        data?.apply {
            if (!banner.isNullOrEmpty()) {
                binding.ivBrandBanner.loadImage(banner)
                binding.ivBrandBanner.isVisible = true
            } else {
                binding.ivBrandBanner.isVisible = false
            }

        }

    }
}
