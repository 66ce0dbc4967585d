// Stand-in for the engagement SDK's card-UI holder of basic cards
// (com.moengage.cards.ui.internal.adapter.BasicViewHolder), which no registry serves; only what
// the app's files call.
package com.moengage.cards.ui.internal.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.cardlist.CardListAdapter
import app.cardlist.CardViewHolder
import app.cardmodel.Card
import app.cards.CardActionHelper
import cards.CardElement
import cards.CardTemplate
import app.cards4.ImageExecutor
import app.cards5.ImageLoadListener
import app.models.SdkInstance
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.elmerio.R

class BasicViewHolder(view: View, val sdkInstance: SdkInstance) : CardViewHolder(view) {
    val image: ImageView = view.findViewById<ImageView>(R.id.card_image)!!

    /** Loads the card's image (a GIF as such) into [image]; the widget's label is read out for it. */
    @Suppress("UNCHECKED_CAST")
    fun onBind(activity: Activity, card: Card, cardHelper: ImageExecutor, position: Int, cardListAdapter: CardListAdapter) {
        val imageUrl = card.cardMeta.imageUrl ?: return
        if (imageUrl.endsWith(".gif")) {
            Glide.with(activity).asGif().load(imageUrl)
                .listener(ImageLoadListener(this, card.widget, 0) as RequestListener<GifDrawable>)
                .into(image)
        } else {
            Glide.with(activity).load(imageUrl)
                .listener(ImageLoadListener(this, card.widget, 1) as RequestListener<Drawable>)
                .into(image)
        }
    }

    companion object {
        /** A tap on one of the card's widgets: the click is tracked with the widget's id. */
        @JvmStatic
        fun m(holder: BasicViewHolder, activity: Activity, element: CardElement, card: Card, view: View) {
            CardActionHelper.prepareCardAction(activity, card, element.id)
        }

        /** A tap on the card itself: the click is tracked with the template's id. */
        @JvmStatic
        fun g(holder: BasicViewHolder, activity: Activity, template: CardTemplate, card: Card, view: View) {
            CardActionHelper.prepareCardAction(activity, card, template.id)
        }
    }
}
