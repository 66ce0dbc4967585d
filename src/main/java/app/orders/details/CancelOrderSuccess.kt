/*
 * Holds the cancel-order success message, which is the only value writeToParcel writes to the
 * Parcel.
 */
package app.orders.details

import android.os.Parcel
import app.parcel.ModelCreator

data class CancelOrderSuccess(
    val message: String,
) : ParcelableMarker() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = ModelCreator(8)
    }
}
