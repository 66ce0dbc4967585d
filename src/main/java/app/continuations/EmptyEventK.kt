package app.continuations

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.products.category.TypedCreator

/** A field-less event of the continuations' screens. TypedCreator kind 17 reads the int back. */
object EmptyEventK : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyEventK> = TypedCreator(17) as Parcelable.Creator<EmptyEventK>
}
