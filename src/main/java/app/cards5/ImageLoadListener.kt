package app.cards5

import android.graphics.drawable.Drawable
import app.cardmodel.CardPayload
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.Target
import com.moengage.cards.ui.internal.adapter.BasicViewHolder
import Y5.a_2
import q6.e_2

class ImageLoadListener(
    val viewHolder: BasicViewHolder,
    val cardPayload: CardPayload,
    val listenerType: Int,
) : e_2<Any> {

    override fun a(e: GlideException?, target: Target<Any>): Boolean {
        return false
    }

    override fun b(
        resource: Any,
        model: Any,
        dataSource: a_2,
    ): Boolean {
        // Type 0 handles GIF resources, every other type plain drawables
        when (listenerType) {
            // The cast throws ClassCastException when the resource does not match listenerType.
            0 -> resource as GifDrawable
            else -> resource as Drawable
        }
        // A missing label sets the description to null and clears any earlier one.
        viewHolder.image.contentDescription = cardPayload.label?.text
        return false
    }
}
