// Stand-in for the engagement SDK's card-UI holder of illustration cards
// (com.moengage.cards.ui.internal.adapter.IllustrationViewHolder), which no registry serves; only
// what the app's files call.
package com.moengage.cards.ui.internal.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import app.cardmodel.CardPayload
import app.models.ViewDimension

class IllustrationViewHolder {
    companion object {
        /**
         * Shows the card's [bitmap] in [imageView] at the [dimension] it was scaled to; the
         * [widget]'s label is read out for it.
         */
        @JvmStatic
        fun c(imageView: ImageView, bitmap: Bitmap, dimension: ViewDimension, widget: CardPayload) {
            imageView.layoutParams?.let {
                it.width = dimension.width
                it.height = dimension.height
                imageView.layoutParams = it
            }
            imageView.setImageBitmap(bitmap)
            imageView.contentDescription = widget.label?.text
        }
    }
}
