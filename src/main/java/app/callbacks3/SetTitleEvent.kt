/*
 * Parcelable event carrying a screen title, written and read as one string, so writeToParcel and
 * createFromParcel must keep the same order.
 */
package app.callbacks3

import android.os.Parcel
import android.os.Parcelable

data class SetTitleEvent(val title: String) : BaseEvent() {

    companion object CREATOR : Parcelable.Creator<SetTitleEvent> {
        override fun createFromParcel(parcel: Parcel): SetTitleEvent {
            // A null string becomes the text "null" through toString instead of failing.
            return SetTitleEvent(parcel.readString().toString())
        }

        override fun newArray(size: Int): Array<SetTitleEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SetTitle(title=$title)"
    }

}
