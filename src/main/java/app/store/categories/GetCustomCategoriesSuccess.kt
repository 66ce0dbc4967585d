/*
 * Wraps a loaded CustomCategoriesModel as an Action. Parcelling writes only the model's own
 * fields, and reading back is left to the ActionParcelCreator built with 15.
 */
package app.store.categories

import android.os.Parcel
import app.action.ActionParcelCreator
import app.callbacks.Action
import com.elmerio.models.CustomCategoriesModel

data class GetCustomCategoriesSuccess(
  val categoriesModel: CustomCategoriesModel
) : Action() {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) = categoriesModel.writeToParcel(dest, flags)

  companion object {

    @JvmField
    val CREATOR = ActionParcelCreator(15)
  }
}
