/*
 * Rebuilds a SearchProductsSuccess from a Parcel in the same order that writeToParcel wrote it:
 * products, the optional filter list, then sort options. Each list is read as an Int count
 * followed by that many items built by the element's CREATOR.
 */
package search

import android.os.Parcel
import android.os.Parcelable.Creator
import com.elmerio.models.BaseModel.Filter
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductsCategory.SortOption

public class SearchProductsCreator : Creator<SearchProductsSuccess> {
  override fun createFromParcel(source: Parcel): SearchProductsSuccess {
    val products: ArrayList<BaseProduct> = readList(BaseProduct.CREATOR, source)
    // A leading 0 marks a missing filter list
    val filters: ArrayList<Filter>? = if (source.readInt() == 0) null else readList(Filter.CREATOR, source)
    val sortOption: ArrayList<SortOption> = readList(SortOption.CREATOR, source)
    return SearchProductsSuccess(products, filters, sortOption)
  }

  override fun newArray(size: Int): Array<SearchProductsSuccess?> = arrayOfNulls(size)

  private fun <T> readList(creator: Creator<T>, source: Parcel): ArrayList<T> {
    val size = source.readInt()
    // The count presizes the list, and a count of 0 gives an empty list.
    val list = ArrayList<T>(size)
    for (index in 0 until size) {
      list.add(creator.createFromParcel(source))
    }
    return list
  }
}
