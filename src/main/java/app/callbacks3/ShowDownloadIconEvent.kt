/*
 * Parcelable event that shows or hides the download icon, sending the flag as an int: 1 for true,
 * 0 for false.
 */
package app.callbacks3

import android.os.Parcel
import android.os.Parcelable

data class ShowDownloadIconEvent(val showDownloadIcon: Boolean): BaseEvent(){

    companion object CREATOR : Parcelable.Creator<ShowDownloadIconEvent> {
        /**
         * Only 1 reads back as true; any other int gives false.
         */
        override fun createFromParcel(parcel: Parcel) = ShowDownloadIconEvent(parcel.readInt() == 1)
        override fun newArray(size: Int) = arrayOfNulls<ShowDownloadIconEvent?>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showDownloadIcon) 1 else 0)
    }

    override fun describeContents() = 0

    override fun toString() = "ShowDownloadIcon(showDownloadIcon=$showDownloadIcon)"
}
