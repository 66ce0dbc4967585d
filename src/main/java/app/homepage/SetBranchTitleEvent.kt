/*
 * Action carrying one branch title string, compared and hashed by its value and written to a
 * Parcel as that single string.
 */
package app.homepage

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.products.category.TypedCreator
import app.text.TextBuilders

class SetBranchTitleEvent(
   val title: String,
) : Action() {
   override fun describeContents(): Int = 0

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetBranchTitleEvent) return false
      if (this.title != other.title) return false
      return true
   }

   override fun hashCode(): Int = this.title.hashCode()

   /**
    * The label and title are passed to TextBuilders.concatStrings, so the text starts with
    * SetBranchTitle.
    */
   override fun toString(): String = TextBuilders.concatStrings("SetBranchTitle(title=", this.title, ")")

   override fun writeToParcel(dest: Parcel, flags: Int) {
      // The title is non-null, so this never writes a null string.
      dest.writeString(this.title)
   }

   companion object {
      @Suppress("UNCHECKED_CAST")
      @JvmField
      val CREATOR: Parcelable.Creator<SetBranchTitleEvent> = TypedCreator(7) as Parcelable.Creator<SetBranchTitleEvent>
   }
}
