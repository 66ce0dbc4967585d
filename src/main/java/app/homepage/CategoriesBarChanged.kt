/*
 * A parcelable action reporting a category bar selection by position and StoreCategory; two
 * actions are equal only when both fields match.
 */
package app.homepage

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.products.category.TypedCreator
import com.elmerio.models.StoreCategory

class CategoriesBarChanged(
    val position: Int,
    val category: StoreCategory,
) : Action() {
    companion object {
        /**
         * Built with code 2, where HomePageComponentsSuccess uses 1, and whatever reads it has to
         * take the int first and then the category, in writeToParcel's order.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesBarChanged> = TypedCreator(2) as Parcelable.Creator<CategoriesBarChanged>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoriesBarChanged) return false

        if (position != other.position) return false
        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields feed the hash, matching equals; e.g. position 2 adds 62 to the category's
        // hash.
        return category.hashCode() + position.hashCode().times(31)
    }

    override fun toString(): String = "OnChangeCategoriesBar(position=$position, category=$category)"

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(position)
        category.writeToParcel(parcel, flags)
    }
}
