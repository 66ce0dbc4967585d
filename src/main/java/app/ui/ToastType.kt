package app.ui

import android.os.Parcel
import android.os.Parcelable
import app.action.ActionParcelCreator

/** The kind of a CustomToast: it picks the toast's icon and colour. It is parcelled by its name. */
enum class ToastType : Parcelable {
    SUCCESS,
    INFO,
    ERROR,
    DANGER;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ToastType> = ActionParcelCreator(11) as Parcelable.Creator<ToastType>
    }
}
