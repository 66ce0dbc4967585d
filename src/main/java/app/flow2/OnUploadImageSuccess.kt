/*
 * Carries a list of image strings as a parcelable Action. The list is written with
 * writeStringList, and CREATOR is a ParcelCreator built with 21, cast to this type.
 */
package app.flow2

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import parcel.ParcelCreator

data class OnUploadImageSuccess(val imageList: ArrayList<String>) : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(imageList)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnUploadImageSuccess> =
            ParcelCreator(21) as Parcelable.Creator<OnUploadImageSuccess>
    }
}
