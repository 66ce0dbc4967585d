/*
 * An Action that carries the user's saved addresses as Branch objects after a successful fetch,
 * with list equality and Parcelable writing.
 */
package app.branch.handlers

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.Branch
import outline.OutlinedCalls
import parcel.ParcelCreator

class OnGetMyAddressSuccess(val address: ArrayList<Branch>) : Action() {

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnGetMyAddressSuccess) return false

    // Addresses are compared element by element and in order, using Branch equality.
    if (address != other.address) return false

    return true
  }

  override fun hashCode(): Int {

    return address.hashCode()
  }

  override fun toString(): String {
    return "OnGetMyAddressSuccess(address=$address)"
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Writes the addresses in list order after the setup that sizedIterator does on the same
    // parcel.
    val iterator = OutlinedCalls.sizedIterator(address, dest)
    while (iterator.hasNext()) {
      (iterator.next() as Branch).writeToParcel(dest, flags)
    }
  }

  companion object {
    /**
     * The creator is a ParcelCreator built with 9.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnGetMyAddressSuccess> = ParcelCreator(9) as Parcelable.Creator<OnGetMyAddressSuccess>
  }

}
