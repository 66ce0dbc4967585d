/*
 * Action carrying top menu categories, an optional unselected color and a side-menu switch. They
 * are parcelled in that order and read back by LoadTopMenuElementsCreator.
 */
package app.store.categories

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.CustomCategoriesModel

data class LoadTopMenuElements(
  val categories: ArrayList<CustomCategoriesModel.CustomCategory>,
  val unSelectedColor: Long?,
  val showSideMenu: Boolean
) : Action() {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(categories.size)
    categories.forEach { it.writeToParcel(dest, flags) }
    // A null color writes flag 0 alone, while a present color writes flag 1 and then the long, so
    // null stays distinct from any color value.
    if (unSelectedColor == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(unSelectedColor)
    }
    // The Boolean is stored as an int: 1 for true, 0 for false.
    dest.writeInt(if (showSideMenu) 1 else 0)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<LoadTopMenuElements> = LoadTopMenuElementsCreator()
  }
}
