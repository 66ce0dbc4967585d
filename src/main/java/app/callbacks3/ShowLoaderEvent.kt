/*
 * Parcelable event that turns the loading indicator on or off, packing the flag into an int where
 * 1 means true and 0 means false.
 */
package app.callbacks3

import android.os.Parcel
import android.os.Parcelable

data class ShowLoaderEvent(val showLoader: Boolean): BaseEvent() {

    companion object CREATOR : Parcelable.Creator<ShowLoaderEvent> {
        /**
         * Any int other than 1 reads as false.
         */
        override fun createFromParcel(parcel: Parcel) = ShowLoaderEvent(parcel.readInt() == 1)
        override fun newArray(size: Int) = arrayOfNulls<ShowLoaderEvent?>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showLoader) 1 else 0)
    }

    override fun describeContents() = 0

    override fun toString() = "ShowLoader(showLoader=$showLoader)"

}
