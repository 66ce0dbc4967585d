/*
 * Action that carries a paged order list, parcelled as one untyped value that ModelParcelCreator
 * kind 0 reads back.
 */
package app.orders

import android.os.Parcel
import app.callbacks.Action
import androidx.paging.PagingData

data class GetOrdersSuccess(val orders: PagingData<Any>) : Action()
{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeValue(orders)
    }

    companion object
    {
        // Kind 0 selects this type's branch in the shared creator, so the two must stay paired.
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<app.orders.GetOrdersSuccess> = ModelParcelCreator(0) as android.os.Parcelable.Creator<app.orders.GetOrdersSuccess>
    }
}
