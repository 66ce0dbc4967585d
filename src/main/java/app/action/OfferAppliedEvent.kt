/*
 * A field-less Action singleton whose parcel form is one placeholder int.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.ui.animation.ParcelableCreator

object OfferAppliedEvent : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ParcelableCreator kind 21 reads this int and discards it.
        dest.writeInt(1)
    }

    /**
     * Kind 21 is the reader named in writeToParcel's comment; keep both numbers the same.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<OfferAppliedEvent> = ParcelableCreator(21) as Parcelable.Creator<OfferAppliedEvent>
}
