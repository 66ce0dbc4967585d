/*
 * Glide listener that sets the ImageView's scale type and image itself, on success and on failure;
 * returning true stops Glide from also applying the result.
 */
package app.util4

import com.elmerio.R
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elmerio.models.appArchitecture.ComponentsStyle

class FallbackImageListener(private val imageView: ImageView) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // CENTER_INSIDE never scales the no-image icon up, only down to fit the view.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setImageResource(R.drawable.ic_no_image)
        return true
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Full product cell images are cropped to fill the view; any other image type is fitted
        // whole inside it.
        imageView.scaleType = if (AppStyleConfig.productCellStyle.imageType == ComponentsStyle.ProductCellImageType.Full) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.FIT_CENTER
        }
        imageView.setImageDrawable(resource)
        return true
    }
}
