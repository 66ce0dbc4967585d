/*
 * Singleton event signalling that a product is out of stock; ProductErrorHandler sends it when a
 * product request fails with 404.
 */
package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import pageinfo.PageInfoBase

object OnProductOutOfStock : PageInfoBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is OnProductOutOfStock
    }

    override fun hashCode(): Int {
        // A fixed hash fits a single instance, and equals accepts only this object.
        return -1178482408
    }

    override fun toString(): String {
        return "OnProductOutOfStock"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 only as a marker, since there are no fields; code 3 in EventParcelCreator reads
        // and discards it and returns this same instance.
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<OnProductOutOfStock> = EventParcelCreator(3) as Parcelable.Creator<OnProductOutOfStock>
}
