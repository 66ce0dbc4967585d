/*
 * Action carrying a loaded ProductsCategory, with accessors for its products and filters.
 * Parcelling delegates entirely to the category, and reading is left to the ActionParcelCreator
 * built with 18.
 */
package app.store.categories

import android.os.Parcel
import app.action.ActionParcelCreator
import app.callbacks.Action
import com.elmerio.models.ProductsCategory

data class OnProductOffersLoaded(
  val productsCategory: ProductsCategory
) : Action() {

  /** The offered products and the filters they can be narrowed by. */
  val products get() = productsCategory.data ?: arrayListOf()
  val filters get() = productsCategory.filters

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) = productsCategory.writeToParcel(dest, flags)

  companion object {
    @JvmField
    val CREATOR = ActionParcelCreator(18)
  }
}
