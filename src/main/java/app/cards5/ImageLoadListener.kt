/*
 * Listens to a Glide image request for a basic card holder. When the resource arrives, it is cast
 * by listener type, and the holder's image gets the card label's text as its content description.
 */
package app.cards5

import android.graphics.drawable.Drawable
import app.cardmodel.CardPayload
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.Target
import com.moengage.cards.ui.internal.adapter.BasicViewHolder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener

class ImageLoadListener(
    val viewHolder: BasicViewHolder,
    val cardPayload: CardPayload,
    val listenerType: Int,
) : RequestListener<Any> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide carry on with its usual failure handling.
        return false
    }

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // Type 0 handles GIF resources, every other type plain drawables
        when (listenerType) {
            0 -> resource as GifDrawable
            else -> resource as Drawable
        }
        viewHolder.image.contentDescription = cardPayload.label?.text
        // Returning false leaves Glide to set the resource on the target itself.
        return false
    }
}
