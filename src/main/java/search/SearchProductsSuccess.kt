/*
 * Action that carries a search result: products, an optional filter list and sort options. It is
 * parcelled by hand, with each list written as a count followed by its items.
 * SearchProductsCreator reads them back in exactly this order, so both must change together.
 */
package search

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.BaseModel.Filter
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ProductsCategory.SortOption

public data class SearchProductsSuccess(
    public val products: ArrayList<BaseProduct>,
    public val filters: ArrayList<Filter>?,
    public val sortOption: ArrayList<SortOption>,
) : Action() {
  /** The sort options, as the search screen reads them. */
  public val sortOptions: ArrayList<ProductsCategory.SortOption> get() = sortOption

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // For two products, no filters and one sort option, the parcel holds 2, the two products, 0,
    // 1, and then the option.
    dest.writeInt(products.size)
    for (item in products) {
      item.writeToParcel(dest, flags)
    }
    // 0 marks a missing filter list, 1 a present one
    if (filters == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(filters.size)
      for (item in filters) {
        item.writeToParcel(dest, flags)
      }
    }
    dest.writeInt(sortOption.size)
    for (item in sortOption) {
      item.writeToParcel(dest, flags)
    }
  }

  /**
   * The text uses the label GetSearchProductSuccess, not this class's name.
   */
  override fun toString(): String =
      "GetSearchProductSuccess(products=" + products + ", filters=" + filters + ", sortOption=" + sortOption + ")"

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<SearchProductsSuccess> = SearchProductsCreator()
  }
}
