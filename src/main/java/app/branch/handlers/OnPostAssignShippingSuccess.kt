/*
 * An Action that carries the single Branch that results from assigning shipping. Its equality,
 * hash and parcel output all come from that branch.
 */
package app.branch.handlers

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.Branch
import parcel.ParcelCreator

class OnPostAssignShippingSuccess(val branch: Branch) : Action() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPostAssignShippingSuccess) return false

        // Equality is delegated entirely to Branch.equals.
        if (branch != other.branch) return false

        return true
    }

    override fun hashCode(): Int {
        return branch.hashCode()
    }

    override fun toString(): String {
        return "OnPostAssignShippingSuccess(branch=$branch)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the branch's own fields are written. Unlike the list actions, no iterator is set up
        // first.
        branch.writeToParcel(dest, flags)
    }

    companion object {
        /**
         * The creator is a ParcelCreator built with 10.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OnPostAssignShippingSuccess> = ParcelCreator(10) as Parcelable.Creator<OnPostAssignShippingSuccess>
    }

}
