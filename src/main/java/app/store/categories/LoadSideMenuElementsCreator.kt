/*
 * Rebuilds LoadSideMenuElements from a count, that many custom categories, then one
 * CategoriesDesign, in write order.
 */
package app.store.categories

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.CustomCategoriesModel

internal class LoadSideMenuElementsCreator : Parcelable.Creator<LoadSideMenuElements> {

  override fun createFromParcel(source: Parcel): LoadSideMenuElements {
    val size = source.readInt()
    val categories = ArrayList<CustomCategoriesModel.CustomCategory>(size)
    repeat(size) { categories.add(CustomCategoriesModel.CustomCategory.CREATOR.createFromParcel(source)) }
    // Argument evaluation runs left to right, so the categories are fully read before the design.
    return LoadSideMenuElements(
      categories,
      CustomCategoriesModel.CategoriesDesign.CREATOR.createFromParcel(source)
    )
  }

  override fun newArray(size: Int): Array<LoadSideMenuElements?> = arrayOfNulls(size)
}
