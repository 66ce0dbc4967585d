/*
 * An Action with no fields that parcels as one int; its CREATOR rebuilds it through
 * ActionParcelCreator.
 */
package app.store.categories

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.action.ActionParcelCreator

object ErrorDialogType : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ActionParcelCreator kind 17 reads this int and discards it.
        dest.writeInt(1)
    }

    /**
     * The cast is unchecked, so it cannot catch a creator kind that builds another type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ErrorDialogType> = ActionParcelCreator(17) as Parcelable.Creator<ErrorDialogType>
}
