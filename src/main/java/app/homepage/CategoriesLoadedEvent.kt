package app.homepage

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.products.category.TypedCreator
import com.elmerio.models.StoreCategory

/** The home page's categories were loaded (TypedCreator kind 3). */
data class CategoriesLoadedEvent(val categories: ArrayList<StoreCategory>) : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categories.size)
        categories.forEach { it.writeToParcel(dest, flags) }
    }

   override fun hashCode(): Int = this.categories.hashCode()

   override fun toString(): String = "OnGetCategories(categories=${this.categories})"

   /**
    * The list goes through ParcelListHelper first, then each category in list order; reading must
    * follow the same order.
    */
   override fun writeToParcel(dest: Parcel, flags: Int) {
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
