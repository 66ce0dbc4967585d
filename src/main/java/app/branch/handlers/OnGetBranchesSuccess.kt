/*
 * An Action that carries the branches returned by a successful branch fetch. It compares by list
 * contents and can be written to a Parcel.
 */
package app.branch.handlers

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.Branch
import outline.OutlinedCalls
import parcel.ParcelCreator

class OnGetBranchesSuccess(val branches: ArrayList<Branch>) : Action() {

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnGetBranchesSuccess) return false

    // Equality depends on the order of the list: [a, b] and [b, a] are not equal.
    if (branches != other.branches) return false

    return true
  }

  override fun hashCode(): Int {

    return branches.hashCode()
  }

  override fun toString(): String {
    return "OnGetBranchesSuccess(branches=$branches)"
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The iterator is set up together with the parcel. Each Branch then writes itself in sequence,
    // and a reader must use the same order.
    val iterator = OutlinedCalls.sizedIterator(branches, dest)
    while (iterator.hasNext()) {
      (iterator.next() as Branch).writeToParcel(dest, flags)
    }
  }

  companion object {
    /**
     * The creator is a ParcelCreator built with 8.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnGetBranchesSuccess> = ParcelCreator(8) as Parcelable.Creator<OnGetBranchesSuccess>
  }

}
