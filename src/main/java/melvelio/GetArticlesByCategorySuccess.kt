package melvelio

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator
import comments.data.CommentList

data class GetArticlesByCategorySuccess(
    val blogs: CommentList
) : Action() {
    override fun describeContents(): Int = 0

    /**
     * The list goes through Parcel.writeValue, meaning Parcel's generic value encoding rather than
     * a typed list write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(blogs)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetArticlesByCategorySuccess> = ModelParcelCreator(16)
    }
}
