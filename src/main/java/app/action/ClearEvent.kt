/*
 * A stateless Action singleton parceled as one placeholder int, read back through
 * ActionParcelCreator rather than ParcelableCreator.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action

object ClearEvent : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ActionParcelCreator kind 7 reads this int and discards it.
        dest.writeInt(1)
    }

    /**
     * Kind 7 must match the kind in writeToParcel's comment.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ClearEvent> = ActionParcelCreator(7) as Parcelable.Creator<ClearEvent>
}
