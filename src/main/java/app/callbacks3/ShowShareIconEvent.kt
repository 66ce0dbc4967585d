/*
 * Parcelable event that shows or hides the share icon; the flag is written as 1 or 0 and read back
 * by comparing it with 1.
 */
package app.callbacks3

import android.os.Parcel
import android.os.Parcelable

data class ShowShareIconEvent(val showShareIcon: Boolean): BaseEvent() {

    companion object CREATOR: Parcelable.Creator<ShowShareIconEvent> {
        override fun createFromParcel(parcel: Parcel) = ShowShareIconEvent(parcel.readInt() == 1)
        override fun newArray(size: Int) = arrayOfNulls<ShowShareIconEvent>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showShareIcon) 1 else 0)
    }

    override fun toString() = "ShowShareIcon(showShareIcon=$showShareIcon)"

}
