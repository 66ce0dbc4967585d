/*
 * Field-less Action singleton. Its parcel holds one marker int, and CREATOR comes from
 * ParcelableCreator kind 15, the kind that discards that int.
 */
package app.coroutines

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.ui.animation.ParcelableCreator

object ReadyState : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ParcelableCreator kind 15 reads this int and discards it.
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ReadyState> = ParcelableCreator(15) as Parcelable.Creator<ReadyState>
}
