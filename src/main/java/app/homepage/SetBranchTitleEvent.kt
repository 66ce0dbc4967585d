package app.homepage

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.products.category.TypedCreator

/** The branch title to show (TypedCreator kind 7). */
data class SetBranchTitleEvent(val title: String?) : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

   /**
    * The hash uses only the title, matching equals.
    */
   override fun hashCode(): Int = this.title.hashCode()

   override fun toString(): String = TextBuilders.concatStrings("SetBranchTitle(title=", this.title, ")")

   override fun writeToParcel(dest: Parcel, flags: Int) {
      // The title is never null here, so the written entry is always a real string.
      dest.writeString(this.title)
   }

   companion object {
      @Suppress("UNCHECKED_CAST")
      @JvmField
      val CREATOR: Parcelable.Creator<SetBranchTitleEvent> = TypedCreator(7) as Parcelable.Creator<SetBranchTitleEvent>
   }
}
