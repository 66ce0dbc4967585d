package app.navigation.listeners

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import parcel.ParcelCreator

/** A field-less navigation event. ParcelCreator kind 3 reads the int back. */
object EmptyValue : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyValue> = ParcelCreator(3) as Parcelable.Creator<EmptyValue>
}
