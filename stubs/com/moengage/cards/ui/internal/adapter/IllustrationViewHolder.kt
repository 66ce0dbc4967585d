// Stand-in for the engagement SDK's card-UI holder of illustration cards
// (com.moengage.cards.ui.internal.adapter.IllustrationViewHolder), which no registry serves; only
// what the app's files call.
package com.moengage.cards.ui.internal.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.cardlist.CardListAdapter
import app.cardlist.CardViewHolder
import app.cardmodel.Card
import app.cards.CardActionHelper
import cards.CardElement
import cards.CardTemplate
import app.cardmodel.CardPayload
import app.cards4.ImageExecutor
import app.cards4.ImageLoadTask
import app.cards5.IllustrationScaler
import app.models.SdkInstance
import app.models.ViewDimension
import com.elmerio.R

class IllustrationViewHolder(view: View, val sdkInstance: SdkInstance) : CardViewHolder(view) {
    val image: ImageView = view.findViewById<ImageView>(R.id.card_image)!!

    /**
     * Loads the card's image on the helper's pool (memory, disk, then network), as wide as the card.
     */
    fun onBind(activity: Activity, card: Card, cardHelper: ImageExecutor, position: Int, cardListAdapter: CardListAdapter) {
        val imageUrl = card.cardMeta.imageUrl ?: return
        cardHelper.executor.submit(
            ImageLoadTask(
                cardHelper,
                activity,
                imageUrl,
                image,
                ViewDimension(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                card.cardId,
                card.widget,
                IllustrationScaler(
                    4,
                    0,
                    IllustrationViewHolder::class.java,
                    this,
                    "scaleBitmapAndLoadImage",
                    "scaleBitmapAndLoadImage(Landroid/widget/ImageView;Landroid/graphics/Bitmap;Lapp/models/ViewDimension;Lapp/cardmodel/CardPayload;)V",
                ),
            ),
        )
    }

    /** Shows [bitmap] in [imageView] on the main thread, as [c] does. */
    fun scaleBitmapAndLoadImage(imageView: ImageView, bitmap: Bitmap, dimension: ViewDimension, widget: CardPayload) {
        imageView.post { c(imageView, bitmap, dimension, widget) }
    }

    companion object {
        /** A tap on the card itself: the click is tracked with the template's id. */
        @JvmStatic
        fun g(holder: IllustrationViewHolder, activity: Activity, template: CardTemplate, card: Card, view: View) {
            CardActionHelper.prepareCardAction(activity, card, template.id)
        }

        /** A tap on one of the card's widgets: the click is tracked with the widget's id. */
        @JvmStatic
        fun e(holder: IllustrationViewHolder, activity: Activity, element: CardElement, card: Card, view: View) {
            CardActionHelper.prepareCardAction(activity, card, element.id)
        }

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
