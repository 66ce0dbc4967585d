/*
 * Parcelable event naming the screen whose action bar should be set up; the ScreenName enum
 * crosses the parcel as its constant name.
 */
package app.callbacks3

import android.os.Parcel
import android.os.Parcelable

data class SetUpActionBarEvent(val screenName: ScreenName) : BaseEvent() {

    companion object CREATOR: Parcelable.Creator<SetUpActionBarEvent> {
        override fun createFromParcel(parcel: Parcel): SetUpActionBarEvent {
            // valueOf needs the exact name written by writeToParcel; a null string throws
            // NullPointerException, and a name with no matching constant throws
            // IllegalArgumentException.
            return SetUpActionBarEvent(ScreenName.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<SetUpActionBarEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenName.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SetUpActionBar(screenName=$screenName)"
    }

}
