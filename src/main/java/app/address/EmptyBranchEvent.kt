/*
 * Lets this event object cross a parcel by writing just one marker int.
 */
package app.address

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.products.category.TypedCreator

/** A field-less address event. TypedCreator kind 27 reads the int back. */
object EmptyBranchEvent : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyBranchEvent> = TypedCreator(27) as Parcelable.Creator<EmptyBranchEvent>
}
