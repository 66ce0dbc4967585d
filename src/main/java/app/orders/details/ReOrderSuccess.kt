/*
 * Holds a reorder result; writeToParcel writes the message and then the cart id, so a reader must
 * take a string before a long.
 */
package app.orders.details

import android.os.Parcel
import app.parcel.ModelCreator

data class ReOrderSuccess(
    val message: String,
    val cartId: Long,
) : ParcelableMarker() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(message)
        dest.writeLong(cartId)
    }

    companion object {
        @JvmField
        val CREATOR = ModelCreator(11)
    }
}
