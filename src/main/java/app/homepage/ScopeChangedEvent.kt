/*
 * Action carrying three flags, success, relaunchApp and isRtl, with equality over all three. It
 * prints all three under the label OnScopeChanged and writes them to a Parcel as three ints.
 */
package app.homepage

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.products.category.TypedCreator
import app.text.TextBuilders

class ScopeChangedEvent(
   val success: Boolean,
   val relaunchApp: Boolean,
   val isRtl: Boolean,
) : Action() {
   override fun describeContents(): Int = 0

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ScopeChangedEvent) return false
      if (this.success != other.success) return false
      if (this.relaunchApp != other.relaunchApp) return false
      if (this.isRtl != other.isRtl) return false
      return true
   }

   override fun hashCode(): Int {
      // success's hash times 31, the multiplier 31 and relaunchApp go to TextBuilders.hashBoolean;
      // isRtl's hash is then added without a further multiply.
      var result = TextBuilders.hashBoolean(this.success.hashCode() * 31, 31, this.relaunchApp)
      result = result + this.isRtl.hashCode()
      return result
   }

   override fun toString(): String {
      val sb = StringBuilder("OnScopeChanged(success=").append(this.success).append(", relaunchApp=").append(this.relaunchApp).append(", isRtl=")
      sb.append(this.isRtl)
      sb.append(")")
      return sb.toString()
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      // Each flag is written as 1 or 0 in the order success, relaunchApp, isRtl, and the reading
      // side must use the same order.
      dest.writeInt(if (this.success) 1 else 0)
      dest.writeInt(if (this.relaunchApp) 1 else 0)
      val b = this.isRtl
      dest.writeInt(if (b) 1 else 0)
   }

   companion object {
      @Suppress("UNCHECKED_CAST")
      @JvmField
      val CREATOR: Parcelable.Creator<ScopeChangedEvent> = TypedCreator(6) as Parcelable.Creator<ScopeChangedEvent>
   }
}
