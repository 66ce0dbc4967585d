/*
 * An event that carries a product id, made Parcelable by hand. writeToParcel writes only productId
 * as a long, and CREATOR reads that single long back, so both must change together if fields are
 * added.
 */
package app.callbacks3

import android.os.Parcel
import android.os.Parcelable

data class UpdateFavorite(val productId: Long) : BaseEvent() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateFavorite> = object : Parcelable.Creator<UpdateFavorite> {
            override fun createFromParcel(parcel: Parcel): UpdateFavorite = UpdateFavorite(parcel.readLong())

            override fun newArray(size: Int): Array<UpdateFavorite?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(productId)
    }
}
