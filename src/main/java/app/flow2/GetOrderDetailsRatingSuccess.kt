/*
 * Carries an OrderDetailsRating and a refreshCurrentStep flag as a parcelable Action. CREATOR is a
 * ParcelCreator built with 16, cast to this type.
 */
package app.flow2

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.OrderDetailsRating
import parcel.ParcelCreator

data class GetOrderDetailsRatingSuccess(val rating: OrderDetailsRating, val refreshCurrentStep: Boolean) :
    Action() {
    override fun describeContents(): Int = 0

    /**
     * The rating writes its own fields first and the flag follows, so a reader must take them in
     * this order. True is stored as 1 and false as 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        rating.writeToParcel(dest, flags)
        dest.writeInt(if (refreshCurrentStep) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetOrderDetailsRatingSuccess> =
            ParcelCreator(16) as Parcelable.Creator<GetOrderDetailsRatingSuccess>
    }
}
