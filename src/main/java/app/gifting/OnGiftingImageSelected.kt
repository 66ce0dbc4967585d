/*
 * Carries an optional image url as an Action. The url is written as the Parcel's only string and
 * read back by CREATOR in the same order. A null url round-trips as null, and describeContents
 * returns 0.
 */
package app.gifting

import android.os.Parcel
import android.os.Parcelable.Creator
import app.callbacks.Action

data class OnGiftingImageSelected(val url:String?) : Action() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<OnGiftingImageSelected> {
        override fun createFromParcel(parcel: Parcel): OnGiftingImageSelected {
            return OnGiftingImageSelected(parcel.readString())
        }

        override fun newArray(size: Int): Array<OnGiftingImageSelected?> {
            return arrayOfNulls(size)
        }
    }
}
