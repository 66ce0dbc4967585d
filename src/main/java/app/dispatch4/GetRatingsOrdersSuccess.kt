/*
 * Event carrying a list of order ratings, with equality and hashing based on that list alone.
 * writeToParcel writes the count followed by each rating's own parcel data, and CREATOR reads them
 * back.
 */
package app.dispatch4

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.products.category.TypedCreator
import com.elmerio.models.OrderRating

class GetRatingsOrdersSuccess(val ratings: ArrayList<OrderRating>) : BaseEvent() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetRatingsOrdersSuccess) return false

        if (ratings != other.ratings) return false

        return true
    }

    override fun hashCode(): Int {
        return ratings.hashCode()
    }

    override fun toString(): String {
        return "GetRatingsOrdersSuccess(ratings=$ratings)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many ratings follow; an empty list writes
        // only 0.
        dest.writeInt(ratings.size)
        for (rating in ratings) {
            rating.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST") val CREATOR: Parcelable.Creator<GetRatingsOrdersSuccess> = TypedCreator(28) as Parcelable.Creator<GetRatingsOrdersSuccess>
    }
}
