/*
 * Defines a singleton parcelable event with no data that writes a fixed int as its parcel content.
 */
package app.continuations

import android.os.Parcel
import android.os.Parcelable
import app.products.category.TypedCreator
import app.callbacks3.BaseEvent

object UnitEvent : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The value 1 is written for every instance, since the object holds no state.
        parcel.writeInt(1)
    }

    @Suppress("unused", "UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<UnitEvent> = TypedCreator(15) as Parcelable.Creator<UnitEvent>
}
