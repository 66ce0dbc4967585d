/*
 * Parcelable event carrying an optional success message as a single string; writeString and
 * readString both accept null, so a missing message stays null after the round trip.
 */
package app.callbacks3

import android.os.Parcel
import android.os.Parcelable

data class ShowSuccessMessageEvent(val message: String?): BaseEvent() {

    companion object CREATOR: Parcelable.Creator<ShowSuccessMessageEvent> {
        override fun createFromParcel(parcel: Parcel) = ShowSuccessMessageEvent(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<ShowSuccessMessageEvent?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    override fun toString() = "ShowSuccessMessage(message=$message)"

}
