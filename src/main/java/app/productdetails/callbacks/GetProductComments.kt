/*
 * Carries a product's comment list as a parcelable page event, written as a size-prefixed sequence
 * of comments.
 */
package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.Comment
import app.orders.ModelParcelCreator
import pageinfo.PageInfoBase
import app.parcel.ParcelListHelper

data class GetProductComments(
    val comments: ArrayList<Comment>
) : PageInfoBase() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * An empty list writes only its size of 0 and the loop body never runs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the list size, then each comment in order
        val iterator = ParcelListHelper.writeSizeAndIterate(comments, dest)
        while (iterator.hasNext()) {
            (iterator.next() as Comment).writeToParcel(dest, flags)
        }
    }

    /**
     * The creator comes from ModelParcelCreator with code 27 through an unchecked cast, so that
     * code must map to this class for reads to return the right type.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetProductComments> = ModelParcelCreator(27) as Parcelable.Creator<GetProductComments>
    }
}
