/*
 * Glide request listener that puts the loaded image into the given ImageView itself, or a no-image
 * icon on failure. Both callbacks return true, so Glide does not also update the target. The mode
 * only decides whether onResourceReady casts the resource first.
 */
package app.util4

import com.elmerio.R
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Mode 0 is used for SVG requests (PictureDrawable), any other mode for plain drawables
class DrawableTypeListener<T : Drawable>(private val imageView: ImageView, private val mode: Int) : RequestListener<T> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        when (mode) {
            0 -> imageView.setImageResource(R.drawable.ic_no_image)
            else-> imageView.setImageResource(R.drawable.ic_no_image)
        }
        return true
    }

    override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

        when (mode) {
            0 -> {
                // In mode 0 the resource must be a PictureDrawable; a request of any other
                // drawable type in that mode throws ClassCastException here.
                val pictureDrawable = resource as PictureDrawable
                imageView.setImageDrawable(pictureDrawable)
            }
            else -> {
                imageView.setImageDrawable(resource)
            }
        }
        return true
    }
}
