/*
 * Glide target that shows the loaded bitmap in imageView and then generates its Palette, handing
 * the result to a CallbackDispatcher bound to the activity.
 */
package app.util4

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.wishlist.CallbackDispatcher
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.palette.graphics.Palette

class PaletteImageTarget(private val imageView: ImageView, private val activity: Activity) :
    CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
        val pal = CallbackDispatcher(activity, 10)
        // generate with a listener works in the background and calls back when done.
        Palette.from(resource).generate(pal)
    }
}
