/*
 * Carries the id of a liked comment as a parcelable event; it is also sent when a like request
 * gets a 409 conflict.
 */
package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import pageinfo.PageInfoBase

data class OnLikeCommentSuccess(
    val commentId: Long
) : PageInfoBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as a long, which code 2 in EventParcelCreator reads back with readLong.
        dest.writeLong(commentId)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnLikeCommentSuccess> = EventParcelCreator(2) as Parcelable.Creator<OnLikeCommentSuccess>
    }
}
