/*
 * Action carrying search results: products, optional filters and sort options. These are parcelled
 * in that order, and GetSearchProductSuccessCreator must read them back in the same layout.
 */
package app.store.categories

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductsCategory

data class GetSearchProductSuccess(
  val products: ArrayList<BaseProduct>,
  val filters: ArrayList<BaseModel.Filter>?,
  val sortOption: ArrayList<ProductsCategory.SortOption>
) : Action() {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) = dest.run {
    writeInt(products.size)
    products.forEach { it.writeToParcel(this, flags) }
    // Null filters write a single 0 flag, while a present list writes 1, its size, then each
    // filter, so an empty list stays distinct from null.
    if (filters == null) writeInt(0)
    else {
      writeInt(1)
      writeInt(filters.size)
      filters.forEach { it.writeToParcel(this, flags) }
    }
    // Sort options are always written with a count, even when empty.
    writeInt(sortOption.size)
    sortOption.forEach { it.writeToParcel(this, flags) }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<GetSearchProductSuccess> = GetSearchProductSuccessCreator()
  }
}
