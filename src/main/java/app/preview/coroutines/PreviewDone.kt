/*
 * A stateless preview-finished action whose parcel holds only a placeholder int.
 */
package app.preview.coroutines

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator

/** The preview finished. ModelParcelCreator kind 3 reads the int back. */
object PreviewDone : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<PreviewDone> = ModelParcelCreator(3) as Parcelable.Creator<PreviewDone>
}
