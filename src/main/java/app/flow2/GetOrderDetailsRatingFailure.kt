/*
 * Wraps one message string as a parcelable Action. Only the message is written to the parcel, and
 * CREATOR is a ParcelCreator built with 15, cast to this type.
 */
package app.flow2

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import parcel.ParcelCreator

data class GetOrderDetailsRatingFailure(val message: String) : Action() {
    override fun describeContents(): Int = 0

    /**
     * The parcel holds just this string, so any reader must take exactly one string back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetOrderDetailsRatingFailure> =
            ParcelCreator(15) as Parcelable.Creator<GetOrderDetailsRatingFailure>
    }
}
