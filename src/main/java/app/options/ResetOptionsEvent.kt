/*
 * A stateless reset action that parcels as one int and is rebuilt by ActionParcelCreator.
 */
package app.options

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.action.ActionParcelCreator

object ResetOptionsEvent : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ActionParcelCreator kind 21 reads this int and discards it.
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ResetOptionsEvent> = ActionParcelCreator(21) as Parcelable.Creator<ResetOptionsEvent>
}
