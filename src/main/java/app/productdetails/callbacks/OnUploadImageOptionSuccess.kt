/*
 * Carries the url returned for an uploaded image option as a parcelable event, rebuilt by code 8
 * of EventParcelCreator.
 */
package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import pageinfo.PageInfoBase

data class OnUploadImageOptionSuccess(
    val url: String
) : PageInfoBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader applies !! to this string, so a null url would make reading throw.
        dest.writeString(url)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnUploadImageOptionSuccess> = EventParcelCreator(8) as Parcelable.Creator<OnUploadImageOptionSuccess>
    }
}
