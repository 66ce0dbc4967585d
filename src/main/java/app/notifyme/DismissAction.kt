package app.notifyme

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.parcel.ModelCreator

/** The notify-me request went through: the sheet closes. ModelCreator id 6 reads the int back. */
object DismissAction : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<DismissAction> = ModelCreator(6) as Parcelable.Creator<DismissAction>
}
