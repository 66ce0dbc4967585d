/*
 * Wraps a retrieved order as an event. Parceling writes only the order's own fields, and reading
 * back goes through a shared creator that is built with a fixed numeric argument.
 */
package app.payment.orders

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.orders.ModelParcelCreator
import com.elmerio.models.OrderDetails

data class OnOrderRetrieved(val order: OrderDetails): BaseEvent() {

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, i: Int) {
        order.writeToParcel(parcel, i)
    }
    companion object {
     @Suppress("UNCHECKED_CAST")
     @JvmField val CREATOR: Parcelable.Creator<OnOrderRetrieved> =
            ModelParcelCreator(22) as Parcelable.Creator<OnOrderRetrieved>
    }

}
