package app.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.ui.animation.ParcelableCreator
import com.elmerio.models.OfferModel

data class ShowOffersAction(val offers: ArrayList<OfferModel>) : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first, then each offer; ParcelableCreator kind 4 reads them back in order.
        dest.writeInt(offers.size)
        for (offer in offers) {
            offer.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ShowOffersAction> = ParcelableCreator(4) as Parcelable.Creator<ShowOffersAction>
    }
}
