package blog

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator

/** The blog article is to be loaded again. ModelParcelCreator kind 12 reads the int back. */
object BlogArticleRefresh : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<BlogArticleRefresh> = ModelParcelCreator(12) as Parcelable.Creator<BlogArticleRefresh>
}
