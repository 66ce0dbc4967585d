/*
 * Action carrying a single isRtl flag, compared and hashed by that flag alone and written to a
 * Parcel as one int.
 */
package app.homepage

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.products.category.TypedCreator

class LanguageWordsFetchedEvent(
   val isRtl: Boolean,
) : Action() {
   override fun describeContents(): Int = 0

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LanguageWordsFetchedEvent) return false
      if (this.isRtl != other.isRtl) return false
      return true
   }

   override fun hashCode(): Int = this.isRtl.hashCode()

   override fun toString(): String = "OnLanguageWordsFetched(isRtl=${this.isRtl})"

   override fun writeToParcel(dest: Parcel, flags: Int) {
      val b = this.isRtl
      // True is written as 1 and false as 0, so the reading side must turn the int back into the
      // flag, with no other fields following.
      dest.writeInt(if (b) 1 else 0)
   }

   companion object {
      @Suppress("UNCHECKED_CAST")
      @JvmField
      val CREATOR: Parcelable.Creator<LanguageWordsFetchedEvent> = TypedCreator(5) as Parcelable.Creator<LanguageWordsFetchedEvent>
   }
}
