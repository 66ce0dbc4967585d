/*
 * Builds one slider photo view when it is constructed. It inflates its layout into itself, reads
 * the injected theme, and then sets its own size, the image scale type, the corner rounding and
 * the price tag background. The height comes from the design ratio. The width comes from the
 * photosSliderDesign passed in.
 */
package app.home.holders

import com.elmerio.R
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import app.cart.holder.HiltBaseView
import app.ui.binding.PhotosSliderBinding
import com.elmerio.models.HomePageModel.ImageDimensionDesign
import com.elmerio.models.HomePageModel.PhotosSliderDesign
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createFrameLayoutParams
import app.util4.dimensionToPx
import app.util4.getBrandColor
import app.util4.setCornerRadii
import app.util4.toPixels

@AndroidEntryPoint
class PhotosSliderView(
    context: Context,
    var photosSliderDesign: PhotosSliderDesign?,
    design: ImageDimensionDesign?
) : HiltBaseView(context, null, 28) {

    /**
     * The init block reads this, so it must already be injected by the time init runs.
     */
    @Inject
    lateinit var appData: AppData
    val binding: PhotosSliderBinding

    init {
        // The layout is inflated without attaching it to this view, then added by hand, so the
        // binding is bound to that child view.
        val view = LayoutInflater.from(context).inflate(R.layout.photos_slider_layout, this, false)
        addView(view)
        binding = PhotosSliderBinding.bind(view)

        // For 1080, the Horizontal design gives a default height of 480, and any other or null
        // design gives 720.
        val imageRatio: Double = if (design == ImageDimensionDesign.Horizontal) {
            app.util4.screenSize.second.toDouble() / 2.25
        } else {
            app.util4.screenSize.second.toDouble() / 1.5
        }
        val isMenuTheme = appData.themeType == AppData.ThemeType.Menu
        // The Menu theme crops the image to fill the view. Other themes stretch the image to the
        // view's bounds.
        val imageViewScaleType = if (isMenuTheme) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY


        // photosSliderDesign is read only here and below, so changing the var later does not
        // resize this view. For GroupAlbum and 1080, the width is 1080 - 162 = 918 before
        // dimensionToPx. All other designs, including null, fill the width.
        layoutParams = when (photosSliderDesign) {
            PhotosSliderDesign.GroupAlbum -> {
                val screenWidth = app.util4.screenSize.second.toInt()
                val width = (screenWidth.toFloat() - (screenWidth * 0.15).toFloat()).dimensionToPx()
                createFrameLayoutParams(
                    height = if (isMenuTheme) LayoutSize.FILL else LayoutSize.NONE,
                    defaultWidth = width,
                    defaultHeight = imageRatio.toInt()
                )
            }
            else -> {
                createFrameLayoutParams(
                    width = LayoutSize.FILL,
                    height = if (isMenuTheme) LayoutSize.FILL else LayoutSize.NONE,
                    defaultHeight = imageRatio.toInt())
            }
        }

        val cornerRadius = toPixels(8f, DimensionUnit.DP)
        // Only GroupAlbum and PriceTagAlbum get rounded image corners. Other designs and null keep
        // square corners.
        when (photosSliderDesign) {
            PhotosSliderDesign.GroupAlbum,
            PhotosSliderDesign.PriceTagAlbum -> {
                binding.ivSliderImage.setCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }
            else -> {}
        }
        binding.ivSliderImage.scaleType = imageViewScaleType

        // The price tag is drawn in the brand colour, with the same 8dp rounding.
        val drawable = createCornerDrawable(
            cornerRadius = toPixels(8f, DimensionUnit.DP),
            solidColor = getBrandColor(),
        )
        binding.priceTagView.background = drawable
    }
}
