package app.loyalty.program

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import parcel.ParcelCreator

/** A field-less loyalty event. ParcelCreator kind 11 reads the int back. */
object EmptyBrand : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyBrand> = ParcelCreator(11) as Parcelable.Creator<EmptyBrand>
}
