/*
 * Wraps IllustrationViewHolder.scaleBitmapAndLoadImage as a four-argument function object, so the
 * call can go where a Function4 is expected. invoke casts the bound receiver to the holder,
 * forwards all four arguments and returns Unit.
 */
package app.cards5

import android.graphics.Bitmap
import android.widget.ImageView
import app.cardmodel.CardPayload
import app.models.ViewDimension
import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

class IllustrationScaler(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function4<ImageView, Bitmap, ViewDimension, CardPayload, Any?> {

    override fun invoke(p0: ImageView, p1: Bitmap, p2: ViewDimension, p3: CardPayload): Any? {
        (receiver as IllustrationViewHolder).scaleBitmapAndLoadImage(p0, p1, p2, p3)
        return Unit
    }
}
