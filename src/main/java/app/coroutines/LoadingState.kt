package app.coroutines

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.ui.animation.ParcelableCreator

object LoadingState : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ParcelableCreator kind 16 reads this int and discards it.
        dest.writeInt(1)
    }

    /** The state with nothing loading. */
    val IDLE: LoadingState get() = this

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<LoadingState> = ParcelableCreator(16) as Parcelable.Creator<LoadingState>
}
