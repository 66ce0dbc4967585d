/*
 * Action carrying custom categories, parcelled as a count followed by each category and read back
 * by LoadCustomCategoriesCreator.
 */
package app.store.categories

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.CustomCategoriesModel

data class LoadCustomCategories(
  val categories: ArrayList<CustomCategoriesModel.CustomCategory>
) : Action() {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // The size goes first so the reader knows how many entries follow; an empty list writes only
    // 0.
    dest.writeInt(categories.size)
    categories.forEach { it.writeToParcel(dest, flags) }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<LoadCustomCategories> = LoadCustomCategoriesCreator()
  }
}
