/*
 * Rebuilds LoadCustomCategories by reading a count and then that many custom categories, the
 * layout its writeToParcel produces.
 */
package app.store.categories

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.CustomCategoriesModel

internal class LoadCustomCategoriesCreator : Parcelable.Creator<LoadCustomCategories> {

  override fun createFromParcel(source: Parcel): LoadCustomCategories {
    // Reading the count first lets the list be presized; a count of 0 yields an empty list.
    val size = source.readInt()
    val categories = ArrayList<CustomCategoriesModel.CustomCategory>(size)
    repeat(size) { categories.add(CustomCategoriesModel.CustomCategory.CREATOR.createFromParcel(source)) }
    return LoadCustomCategories(categories)
  }

  override fun newArray(size: Int): Array<LoadCustomCategories?> = arrayOfNulls(size)
}
