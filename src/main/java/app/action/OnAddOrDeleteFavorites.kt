/*
 * Holds a product id and whether it is being added to or removed from favorites. It is parceled as
 * a long followed by a 1/0 int, which ActionParcelCreator kind 0 reads back in that order.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action

data class OnAddOrDeleteFavorites(val productId: Long, val isAddToFavorites: Boolean) : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        dest.writeInt(if (isAddToFavorites) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<OnAddOrDeleteFavorites> =
            ActionParcelCreator(0) as Parcelable.Creator<OnAddOrDeleteFavorites>
    }
}
