/*
 * Reports a favorites result, written as a 1/0 int and then the product id. This is the reverse of
 * OnAddOrDeleteFavorites' order, and ActionParcelCreator kind 1 reads it that way.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action

data class OnFavoritesSuccess(val isAddToFavorites: Boolean, val productId: Long) : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAddToFavorites) 1 else 0)
        dest.writeLong(productId)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<OnFavoritesSuccess> =
            ActionParcelCreator(1) as Parcelable.Creator<OnFavoritesSuccess>
    }
}
