package app.login

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator

/** The login was cancelled. ModelParcelCreator kind 14 reads the int back. */
object LoginCancelled : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<LoginCancelled> = ModelParcelCreator(14) as Parcelable.Creator<LoginCancelled>
}
