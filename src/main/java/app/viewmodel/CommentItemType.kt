package app.viewmodel

import android.os.Parcel
import android.os.Parcelable
import app.orders.ModelParcelCreator

/** What a comment list belongs to: a product, a blog article or the store (a store page). Parcelled by name. */
enum class CommentItemType : Parcelable {
    Product,
    Blog,
    StoreComment;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        /** The comments sheet loads a blog article's comments under this name; the article opens it with [Blog]. */
        @JvmField
        val BlogComment: CommentItemType = Blog

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CommentItemType> = ModelParcelCreator(4) as Parcelable.Creator<CommentItemType>
    }
}
