/*
 * Carries an optional redirect string as an Action. Its only field is written to the Parcel and
 * read back by CREATOR in that same single-string order. A null redirect round-trips as null, and
 * describeContents of 0 reports no file descriptors.
 */
package app.gifting

import android.os.Parcel
import android.os.Parcelable.Creator
import app.callbacks.Action

data class OnBuyAsGiftSuccess(val redirect:String?) : Action() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<OnBuyAsGiftSuccess> {
        override fun createFromParcel(parcel: Parcel): OnBuyAsGiftSuccess {
            return OnBuyAsGiftSuccess(parcel.readString())
        }

        override fun newArray(size: Int): Array<OnBuyAsGiftSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
