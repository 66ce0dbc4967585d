/*
 * An Action that carries the address list that results from deleting one of the user's addresses,
 * with list-based equality and Parcelable output.
 */
package app.branch.handlers

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.Branch
import outline.OutlinedCalls
import parcel.ParcelCreator

class OnDeleteMyAddressSuccess(val address: ArrayList<Branch>) : Action() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnDeleteMyAddressSuccess) return false

        // Both lists must hold equal Branch objects at the same positions. Two empty lists count
        // as equal.
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {

        // The hash comes from the list alone, which matches equals.
        return address.hashCode()
    }

    override fun toString(): String {
        return "OnDeleteMyAddressSuccess(address=$address)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each Branch writes its own fields right after whatever sizedIterator puts into the
        // parcel, one after another in list order.
        val iterator = OutlinedCalls.sizedIterator(address, dest)
        while (iterator.hasNext()) {
            (iterator.next() as Branch).writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * The creator is a ParcelCreator built with 7.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OnDeleteMyAddressSuccess> = ParcelCreator(7) as Parcelable.Creator<OnDeleteMyAddressSuccess>
    }

}
