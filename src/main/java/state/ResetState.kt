/*
 * The page event that resets a screen's state: one shared object that writes itself to a parcel
 * and is rebuilt by a shared creator.
 */
package state

import android.os.Parcel
import android.os.Parcelable
import app.productdetails.callbacks.EventParcelCreator
import pageinfo.PageInfoBase

object ResetState : PageInfoBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // EventParcelCreator type 13 reads this int and discards it.
        dest.writeInt(1)
    }

    /**
     * The cast gives the parcel framework the creator under this object's type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ResetState> = EventParcelCreator(13) as Parcelable.Creator<ResetState>
}
