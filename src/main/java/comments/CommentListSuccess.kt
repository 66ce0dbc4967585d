/*
 * Wraps a paged stream of comments as a PageInfoBase that can be parcelled. writeToParcel writes
 * the PagingData through writeValue, and CREATOR leaves reading to EventParcelCreator.
 */
package comments

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.productdetails.callbacks.EventParcelCreator
import com.elmerio.models.Comment
import pageinfo.PageInfoBase

data class CommentListSuccess(val comments: PagingData<Comment>) : PageInfoBase() {
    /**
     * No special contents are flagged.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // EventParcelCreator type 11 reads it back with readValue.
        dest.writeValue(comments)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CommentListSuccess> = EventParcelCreator(11) as Parcelable.Creator<CommentListSuccess>
    }
}
