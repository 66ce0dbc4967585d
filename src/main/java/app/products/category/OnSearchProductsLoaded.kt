/*
 * Action that carries search results, a product list and an optional filter list, across a Parcel;
 * SearchProductsLoadedCreator reads the same layout back in the same order.
 */
package app.products.category

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.parcel.ParcelListHelper
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct

data class OnSearchProductsLoaded(
    val products: ArrayList<BaseProduct>,
    val filters: ArrayList<BaseModel.Filter>?
) : Action() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (item in ParcelListHelper.writeSizeAndIterate(products, dest)) {
            (item as BaseProduct).writeToParcel(dest, flags)
        }
        val filterList = filters
        // A null filter list is written as a single 0 and a present one as 1 followed by its list,
        // the flag SearchProductsLoadedCreator checks to return null or read the filters.
        if (filterList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            for (item in ParcelListHelper.writeSizeAndIterate(filterList, dest)) {
                (item as BaseModel.Filter).writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnSearchProductsLoaded> = SearchProductsLoadedCreator()
    }
}
