/*
 * Rebuilds LoadTopMenuElements by reading the category count and categories, the color flag with
 * an optional long, then the side-menu int.
 */
package app.store.categories

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.CustomCategoriesModel

internal class LoadTopMenuElementsCreator : Parcelable.Creator<LoadTopMenuElements> {

  override fun createFromParcel(source: Parcel): LoadTopMenuElements {
    val size = source.readInt()
    val categories = ArrayList<CustomCategoriesModel.CustomCategory>(size)
    repeat(size) { categories.add(CustomCategoriesModel.CustomCategory.CREATOR.createFromParcel(source)) }
    // Arguments are read left to right to match the write order; a color flag of 0 gives null, and
    // any nonzero side-menu int gives true.
    return LoadTopMenuElements(
      categories,
      if (source.readInt() == 0) null else source.readLong(),
      source.readInt() != 0
    )
  }

  override fun newArray(size: Int): Array<LoadTopMenuElements?> = arrayOfNulls(size)
}
