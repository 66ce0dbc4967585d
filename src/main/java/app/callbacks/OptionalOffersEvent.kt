/*
 * A screen event with a nullable list of offers. ParcelableCreator kind 7 reads it back.
 */
package app.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.ui.animation.ParcelableCreator
import com.elmerio.models.OfferModel

data class OptionalOffersEvent(val offers: ArrayList<OfferModel>?) : Action() {
    override fun describeContents(): Int = 0

    /**
     * For example, two offers write 1, 2 and then each offer's own parcel. An empty list writes 1
     * and 0, and null writes 0 alone, so empty and absent stay distinct.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks an absent list; otherwise the count and the offers follow.
        if (offers == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(offers.size)
        for (offer in offers) {
            offer.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OptionalOffersEvent> = ParcelableCreator(7) as Parcelable.Creator<OptionalOffersEvent>
    }
}
