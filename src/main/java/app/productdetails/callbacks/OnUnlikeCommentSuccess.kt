/*
 * Carries the id of an unliked comment as a parcelable event; it is also sent when an unlike
 * request gets a 409 conflict.
 */
package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import pageinfo.PageInfoBase

data class OnUnlikeCommentSuccess(
    val commentId: Long
) : PageInfoBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as a long, which code 5 in EventParcelCreator reads back with readLong.
        dest.writeLong(commentId)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnUnlikeCommentSuccess> = EventParcelCreator(5) as Parcelable.Creator<OnUnlikeCommentSuccess>
    }
}
