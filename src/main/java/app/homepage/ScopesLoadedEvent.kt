/*
 * Action carrying an optional list of store scopes, compared by list contents, with a null list
 * hashing to 0. Its parcel form starts with a marker int telling a null list apart from a present
 * one.
 */
package app.homepage

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.parcel.ParcelListHelper
import app.products.category.TypedCreator
import com.elmerio.models.StoreScope

class ScopesLoadedEvent(
   val scopes: ArrayList<StoreScope>?,
) : Action() {
   override fun describeContents(): Int = 0

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ScopesLoadedEvent) return false
     if (this.scopes != other.scopes) return false
      return true
   }

   override fun hashCode(): Int {
      val list = this.scopes
      return if (list == null) 0 else list.hashCode()
   }

   override fun toString(): String = "OnGetScopes(scopes=${this.scopes})"

   override fun writeToParcel(dest: Parcel, flags: Int) {
      val list = this.scopes
      // A leading 0 marks a null list with nothing after it; a leading 1 is followed by the list's
      // items, so an empty list still writes 1 and stays distinct from null.
      if (list == null) {
         dest.writeInt(0)
         return
      }

      dest.writeInt(1)
      // Each scope is written in list order with the same flags, so the reader must take them back
      // in that order.
      ParcelListHelper.writeSizeAndIterate(list, dest).forEach {
         (it as StoreScope).writeToParcel(dest, flags)
      }
   }

   companion object {
      @Suppress("UNCHECKED_CAST")
      @JvmField
      val CREATOR: Parcelable.Creator<ScopesLoadedEvent> = TypedCreator(4) as Parcelable.Creator<ScopesLoadedEvent>
   }
}
