/*
 * Wraps an OrderDetails; writeToParcel hands the Parcel and flags straight to the details' own
 * writeToParcel and adds no fields of its own.
 */
package app.orders.details

import android.os.Parcel
import app.parcel.ModelCreator
import com.elmerio.models.OrderDetails

data class GetOrdersDetailsSuccess(
    val orderDetails: OrderDetails,
) : ParcelableMarker() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        orderDetails.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ModelCreator(10)
    }
}
