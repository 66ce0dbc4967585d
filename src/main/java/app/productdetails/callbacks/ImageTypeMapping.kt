/*
 * A field-less product page event that parcels as one int, which EventParcelCreator type 6 reads
 * back.
 */
package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import pageinfo.PageInfoBase

object ImageTypeMapping : PageInfoBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // EventParcelCreator type 6 reads this int and discards it.
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTypeMapping> = EventParcelCreator(6) as Parcelable.Creator<ImageTypeMapping>
}
