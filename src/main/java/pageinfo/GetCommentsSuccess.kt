/*
 * Page-info action carrying the comments that PageViewCallbacks received, with a null list already
 * replaced by an empty one, for loadComments to show.
 */
package pageinfo

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelListHelper
import app.orders.ModelParcelCreator
import com.elmerio.models.Comment

data class GetCommentsSuccess(
    val comments: ArrayList<Comment>
) : PageInfoBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The helper gets the list and parcel first; each comment then writes itself in list
        // order, so an empty list writes no comments.
        val iterator = ParcelListHelper.writeSizeAndIterate(comments, dest)
        while (iterator.hasNext()) {
            (iterator.next() as Comment).writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetCommentsSuccess> = ModelParcelCreator(19) as Parcelable.Creator<GetCommentsSuccess>
    }
}
