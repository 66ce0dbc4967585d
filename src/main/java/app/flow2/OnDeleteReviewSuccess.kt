/*
 * Wraps one message string as a parcelable Action. Only the message is written, and CREATOR is a
 * ParcelCreator built with 18, cast to this type.
 */
package app.flow2

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import parcel.ParcelCreator

data class OnDeleteReviewSuccess(val message: String) : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnDeleteReviewSuccess> =
            ParcelCreator(18) as Parcelable.Creator<OnDeleteReviewSuccess>
    }
}
