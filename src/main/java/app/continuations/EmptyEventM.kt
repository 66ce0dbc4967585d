package app.continuations

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.products.category.TypedCreator

/** A field-less event of the continuations' screens. TypedCreator kind 19 reads the int back. */
object EmptyEventM : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyEventM> = TypedCreator(19) as Parcelable.Creator<EmptyEventM>
}
