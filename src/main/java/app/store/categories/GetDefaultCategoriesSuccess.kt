/*
 * Wraps a list of StoreCategory as an Action, parcelled as a count followed by each category.
 */
package app.store.categories

import android.os.Parcel
import app.action.ActionParcelCreator
import app.callbacks.Action
import com.elmerio.models.StoreCategory

data class GetDefaultCategoriesSuccess(
  val categories: ArrayList<StoreCategory>
) : Action() {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // The count tells the reader how many entries follow, so an empty list writes just 0.
    dest.writeInt(categories.size)
    categories.forEach { it.writeToParcel(dest, flags) }
  }

  companion object {
    @JvmField
    val CREATOR = ActionParcelCreator(16)
  }
}
