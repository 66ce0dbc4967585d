/*
 * A screen event that carries a requested price quote. ParcelableCreator kind 14 rebuilds it from
 * a parcel.
 */
package app.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.ui.animation.ParcelableCreator
import com.elmerio.models.RequestPriceQuote

data class ShowPriceQuoteAction(val priceQuote: RequestPriceQuote) : Action() {
    override fun describeContents(): Int = 0

    /**
     * The parcel holds only the quote's own fields, with nothing written before or after them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        priceQuote.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ShowPriceQuoteAction> = ParcelableCreator(14) as Parcelable.Creator<ShowPriceQuoteAction>
    }
}
