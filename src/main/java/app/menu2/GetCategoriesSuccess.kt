/*
 * A parcelable event that carries a list of StoreCategory. Its equality, hash and string form all
 * come from that list. It writes itself as a count followed by each category's own parcel data,
 * and reads back through ParcelCreator.
 */
package app.menu2

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.StoreCategory
import parcel.ParcelCreator

class GetCategoriesSuccess(val categories: ArrayList<StoreCategory>) : Action() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // list size first, then every category in order
        dest.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetCategoriesSuccess> = ParcelCreator(16) as Parcelable.Creator<GetCategoriesSuccess>
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCategoriesSuccess) return false

        // List equality: the same size and equal categories in the same order.
        if (categories != other.categories) return false

        return true
    }

    override fun hashCode(): Int {
        // Follows the list's hash, so it changes if categories are added, removed or reordered.
        return categories.hashCode()
    }

    override fun toString(): String {
        return "GetCategoriesSuccess(categories=$categories)"
    }
}
