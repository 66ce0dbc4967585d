/*
 * Carries a favorite status as a parcelable event. writeToParcel stores it as one int, 1 for true
 * and 0 for false, and EventParcelCreator(9) rebuilds it from the parcel.
 */
package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import pageinfo.PageInfoBase

data class ReverseBackFavoriteAction(val status: Boolean) : PageInfoBase() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ReverseBackFavoriteAction> = EventParcelCreator(9) as Parcelable.Creator<ReverseBackFavoriteAction>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
