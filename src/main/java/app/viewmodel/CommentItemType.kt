package app.viewmodel

import android.os.Parcel
import android.os.Parcelable
import app.orders.ModelParcelCreator

/** What a comment list belongs to: a product, a blog article or its comment, or the store. Parcelled by name. */
enum class CommentItemType : Parcelable {
    Product,
    Blog,
    BlogComment,
    StoreComment;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CommentItemType> = ModelParcelCreator(4) as Parcelable.Creator<CommentItemType>
    }
}
