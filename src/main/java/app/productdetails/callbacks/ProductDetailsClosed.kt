package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator

/** The product details were closed. ModelParcelCreator kind 29 reads the int back. */
object ProductDetailsClosed : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ProductDetailsClosed> = ModelParcelCreator(29) as Parcelable.Creator<ProductDetailsClosed>
}
