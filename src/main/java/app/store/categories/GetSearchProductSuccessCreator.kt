/*
 * Rebuilds a GetSearchProductSuccess by reading exactly what its writeToParcel wrote: the product
 * count and products, a null flag with an optional filter count and filters, then the sort count
 * and sort options. Each list is presized to the count it reads.
 */
package app.store.categories

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductsCategory

internal class GetSearchProductSuccessCreator : Parcelable.Creator<GetSearchProductSuccess> {

  override fun createFromParcel(source: Parcel) = run {
    // Reads must follow write order; for example, 2 products, 3 filters and no sorts read the ints
    // 2, 1, 3 and 0 between the items.
    val productCount = source.readInt()
    val products = ArrayList<BaseProduct>(productCount)
    repeat(productCount) { products.add(BaseProduct.CREATOR.createFromParcel(source)) }
    // A zero flag means the filters list was null.
    val filters = if (source.readInt() == 0) null else {
      val filterCount = source.readInt()
      ArrayList<BaseModel.Filter>(filterCount).also { list ->
        repeat(filterCount) { list.add(BaseModel.Filter.CREATOR.createFromParcel(source)) }
      }
    }
    val sortCount = source.readInt()
    val sortOption = ArrayList<ProductsCategory.SortOption>(sortCount)
    repeat(sortCount) { sortOption.add(ProductsCategory.SortOption.CREATOR.createFromParcel(source)) }
    GetSearchProductSuccess(
      products,
      filters,
      sortOption
    )
  }

  /**
   * Returns an all-null array of the requested size.
   */
  override fun newArray(size: Int): Array<GetSearchProductSuccess?> = arrayOfNulls(size)
}
