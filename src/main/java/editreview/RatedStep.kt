package editreview

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

/**
 * The part of an order's review that has been rated last: the store, the shipping or the products.
 * It is parcelled by its name.
 */
enum class RatedStep : Parcelable {
    RatedStore,
    RatedShipping,
    RatedProduct;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RatedStep> = ParcelCreator(24) as Parcelable.Creator<RatedStep>
    }
}
