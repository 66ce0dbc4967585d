/*
 * An action that carries a comment list through a Parcel; reading it back goes through the shared
 * ModelParcelCreator built with 11.
 */
package blog

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator
import com.elmerio.models.Comment

data class GetBlogsCommentsSuccess (val comments: ArrayList<Comment>) : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so a reader knows how many comments follow, and each comment then
        // writes itself in list order.
        dest.writeInt(comments.size)
        for (comment in comments) {
            comment.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetBlogsCommentsSuccess> =
            ModelParcelCreator(11) as Parcelable.Creator<GetBlogsCommentsSuccess>
    }

}
