/*
 * Action reporting a finished image-option upload by its url. Parcelling writes only that string,
 * and @JvmField makes the companion's CREATOR, the shared ActionParcelCreator, a static field.
 */
package app.options

import android.os.Parcel
import android.os.Parcelable
import app.action.ActionParcelCreator
import app.callbacks.Action

data class OnUploadImageOptionSuccess(val url: String) : Action() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnUploadImageOptionSuccess> = ActionParcelCreator(25) as Parcelable.Creator<OnUploadImageOptionSuccess>
    }
}
