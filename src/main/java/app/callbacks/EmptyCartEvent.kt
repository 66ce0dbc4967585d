/*
 * A field-less empty-cart event kept as one Kotlin object. Its parcel is a single marker int, and
 * ParcelableCreator kind 13 serves as its CREATOR.
 */
package app.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.ui.animation.ParcelableCreator

object EmptyCartEvent : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ParcelableCreator kind 13 reads this int and discards it.
        dest.writeInt(1)
    }

    /**
     * The cast only changes the declared type of the creator.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyCartEvent> = ParcelableCreator(13) as Parcelable.Creator<EmptyCartEvent>
}
