package app.flow2

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import parcel.ParcelCreator

/** The rating steps are complete. ParcelCreator kind 20 reads the int back. */
object CompletionEvent : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<CompletionEvent> = ParcelCreator(20) as Parcelable.Creator<CompletionEvent>
}
