package app.auth

import android.os.Parcel
import android.os.Parcelable
import app.action.ActionParcelCreator
import app.callbacks.Action

/**
 * State of a forced phone-number update (ForceUpdateMobileNumberSheetFragment).
 */
sealed class UpdateState : Action() {
    /**
     * The new number was verified: the sheet closes. Writes the int 1 although it has no fields;
     * ActionParcelCreator id 20 reads it back.
     */
    object Done : UpdateState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun toString(): String = "Done"

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Done> = ActionParcelCreator(20) as Parcelable.Creator<Done>
    }
}
