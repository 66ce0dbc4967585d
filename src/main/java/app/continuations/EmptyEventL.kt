package app.continuations

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.products.category.TypedCreator

/** A field-less event of the continuations' screens. TypedCreator kind 18 reads the int back. */
object EmptyEventL : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyEventL> = TypedCreator(18) as Parcelable.Creator<EmptyEventL>
}
