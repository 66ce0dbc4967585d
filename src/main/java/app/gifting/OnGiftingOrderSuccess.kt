/*
 * Carries a required url as an Action, written to the Parcel as a single string and read back by
 * CREATOR. Because the field is non-null, createFromParcel uses !!, so a parcel holding a null
 * string throws NullPointerException.
 */
package app.gifting

import android.os.Parcel
import android.os.Parcelable.Creator
import app.callbacks.Action

data class OnGiftingOrderSuccess(val url:String) : Action() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<OnGiftingOrderSuccess> {
        override fun createFromParcel(parcel: Parcel): OnGiftingOrderSuccess {
            return OnGiftingOrderSuccess(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OnGiftingOrderSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
