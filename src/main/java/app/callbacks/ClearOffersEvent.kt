/*
 * A field-less offers event kept as one Kotlin object. Its parcel is a single marker int, and
 * ParcelableCreator kind 11 serves as its CREATOR.
 */
package app.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.ui.animation.ParcelableCreator

object ClearOffersEvent : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ParcelableCreator kind 11 reads this int and discards it.
        dest.writeInt(1)
    }

    /**
     * The cast only changes the declared type of the creator.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ClearOffersEvent> = ParcelableCreator(11) as Parcelable.Creator<ClearOffersEvent>
}
