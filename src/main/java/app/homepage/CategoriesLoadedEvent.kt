/*
 * Carries a loaded list of store categories as an Action that can be compared, printed and written
 * to a Parcel. Equality and hash follow only the list's contents, and the parcel form is produced
 * by ParcelListHelper followed by each category's own parcel output.
 */
package app.homepage

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.parcel.ParcelListHelper
import app.products.category.TypedCreator
import com.elmerio.models.StoreCategory

class CategoriesLoadedEvent(
   val categories: ArrayList<StoreCategory>,
) : Action() {
   override fun describeContents(): Int = 0

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CategoriesLoadedEvent) return false
     if (this.categories != other.categories) return false
      return true
   }

   override fun hashCode(): Int = this.categories.hashCode()

   /**
    * The printed label is OnGetCategories, not the class name, so log searches must use that
    * label.
    */
   override fun toString(): String = "OnGetCategories(categories=${this.categories})"

   override fun writeToParcel(dest: Parcel, flags: Int) {
      // Each element handed back by the helper is written in list order with the same flags, so a
      // reader must take categories back in that order.
      ParcelListHelper.writeSizeAndIterate(this.categories, dest).forEach {
         (it as StoreCategory).writeToParcel(dest, flags)
      }
   }

   companion object {
      @Suppress("UNCHECKED_CAST")
      @JvmField
      val CREATOR: Parcelable.Creator<CategoriesLoadedEvent> = TypedCreator(3) as Parcelable.Creator<CategoriesLoadedEvent>
   }
}
