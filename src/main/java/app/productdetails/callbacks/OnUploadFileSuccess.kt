/*
 * Carries the url of an uploaded file as a parcelable event, rebuilt by code 7 of
 * EventParcelCreator.
 */
package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import pageinfo.PageInfoBase

data class OnUploadFileSuccess(
    val url: String
) : PageInfoBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader applies !! to this string, so a null url written here would make reading
        // throw.
        dest.writeString(url)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnUploadFileSuccess> = EventParcelCreator(7) as Parcelable.Creator<OnUploadFileSuccess>
    }
}
