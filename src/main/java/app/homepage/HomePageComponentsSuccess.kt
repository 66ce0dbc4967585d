/*
 * A parcelable action that carries the fetched home page components; two actions are equal when
 * their component lists are equal element by element.
 */
package app.homepage

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.products.category.TypedCreator
import com.elmerio.models.HomePageModel
import app.parcel.ParcelListHelper

class HomePageComponentsSuccess(
    val components: ArrayList<HomePageModel>,
) :
    Action() {
    companion object {
        /**
         * Built with code 1, where CategoriesBarChanged uses 2, so the two actions have different
         * codes.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageComponentsSuccess> = TypedCreator(1) as Parcelable.Creator<HomePageComponentsSuccess>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomePageComponentsSuccess) return false

        if (components != other.components) return false

        return true
    }

    override fun hashCode(): Int {
        return components.hashCode()
    }

    override fun toString(): String = "GetHomePageComponentsSuccess(components=$components)"

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The helper gets the list and parcel first, and its iterator then yields the components,
        // each written into the same parcel with the same flags, in list order, so a reader must
        // rebuild them in that order.
        val rlp = ParcelListHelper.writeSizeAndIterate(components, parcel)
        while (rlp.hasNext()) {
            val element = rlp.next()
            element.writeToParcel(parcel, flags)
        }
    }
}
