package app.products.category

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelListHelper
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct

class SearchProductsLoadedCreator : Parcelable.Creator<OnSearchProductsLoaded> {

    override fun createFromParcel(parcel: Parcel): OnSearchProductsLoaded {
        // The read order must mirror OnSearchProductsLoaded.writeToParcel: product count and
        // products, then a presence flag, then filter count and filters.
        val productCount = parcel.readInt()
        val products = ArrayList<BaseProduct>(productCount)
        var productIndex = 0
        // readItems returns the next index, and the loop stops when it reaches the count. A count
        // of zero reads no items and gives an empty list.
        while (productIndex != productCount) {
            productIndex = ParcelListHelper.readItems(BaseProduct.CREATOR, parcel, products, productIndex, 1)
        }
        // A zero flag stands for null filters, which keeps null apart from an empty list.
        val filters = if (parcel.readInt() != 0) {
            val filterCount = parcel.readInt()
            val filterList = ArrayList<BaseModel.Filter>(filterCount)
            var filterIndex = 0
            while (filterIndex != filterCount) {
                filterIndex = ParcelListHelper.readItems(BaseModel.Filter.CREATOR, parcel, filterList, filterIndex, 1)
            }
            filterList
        } else {
            null
        }
        return OnSearchProductsLoaded(products, filters)
    }

    override fun newArray(size: Int): Array<OnSearchProductsLoaded?> {
        return arrayOfNulls(size)
    }
}
