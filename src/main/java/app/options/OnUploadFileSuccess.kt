/*
 * Action reporting a finished file upload by its url. Parcelling writes just that string, and the
 * companion's static CREATOR is the shared ActionParcelCreator.
 */
package app.options

import android.os.Parcel
import android.os.Parcelable
import app.action.ActionParcelCreator
import app.callbacks.Action

data class OnUploadFileSuccess(val url: String) : Action() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnUploadFileSuccess> = ActionParcelCreator(24) as Parcelable.Creator<OnUploadFileSuccess>
    }
}
