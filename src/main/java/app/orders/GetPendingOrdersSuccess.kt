/*
 * Action that carries a paged list of pending orders. writeToParcel stores it with writeValue, and
 * ModelParcelCreator kind 1 reads it back with readValue.
 */
package app.orders

import android.os.Parcel
import app.callbacks.Action
import androidx.paging.PagingData

data class GetPendingOrdersSuccess(val pendingOrders: PagingData<Any>) : Action()
{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeValue(pendingOrders)
    }

    companion object
    {
        // Kind 1 must match that creator branch, or another type would be built from this parcel.
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<app.orders.GetPendingOrdersSuccess> = ModelParcelCreator(1) as android.os.Parcelable.Creator<app.orders.GetPendingOrdersSuccess>
    }
}
