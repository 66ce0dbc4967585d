/*
 * Action carrying custom categories plus a design for the side menu, parcelled as a count, the
 * categories, then the design, and read back by LoadSideMenuElementsCreator.
 */
package app.store.categories

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.CustomCategoriesModel

data class LoadSideMenuElements(
  val categories: ArrayList<CustomCategoriesModel.CustomCategory>,
  val design: CustomCategoriesModel.CategoriesDesign
) : Action() {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(categories.size)
    categories.forEach { it.writeToParcel(dest, flags) }
    // The design is written after all categories, so the reader takes it only once the counted
    // categories are consumed.
    design.writeToParcel(dest, flags)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<LoadSideMenuElements> = LoadSideMenuElementsCreator()
  }
}
