/*
 * An Action that carries a list of home page models, with value equality on that list and support
 * for writing to a Parcel.
 */
package app.branch.handlers

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.HomePageModel
import outline.OutlinedCalls
import parcel.ParcelCreator

class GetHomePageSuccess(val components: ArrayList<HomePageModel>) : Action() {

    /**
     * Returning 0 means the parcel contents flag no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetHomePageSuccess) return false

        // ArrayList equality compares elements in order, so the same models in a different order
        // make the actions unequal.
        if (components != other.components) return false

        return true
    }

    override fun hashCode(): Int {
        return components.hashCode()
    }

    override fun toString(): String {
        return "GetHomePageSuccess(components=$components)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // OutlinedCalls.sizedIterator receives the parcel as well as the list. Each model then
        // writes itself in list order, so the reading side must read in that same order.
        val iterator = OutlinedCalls.sizedIterator(components, dest)
        while (iterator.hasNext()) {
            (iterator.next() as HomePageModel).writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Each Action in this package builds its ParcelCreator with its own number, from 6 to 10.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetHomePageSuccess> = ParcelCreator(6) as Parcelable.Creator<GetHomePageSuccess>
    }
}
