/*
 * A field-less product listing action that parcels as one int, which ActionParcelCreator kind 29
 * reads back.
 */
package app.products.category

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.action.ActionParcelCreator

object ClearProductsCategory : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ActionParcelCreator any kind above 28 reads this int and discards it.
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ClearProductsCategory> = ActionParcelCreator(29) as Parcelable.Creator<ClearProductsCategory>
}
