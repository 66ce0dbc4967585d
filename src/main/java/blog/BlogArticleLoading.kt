package blog

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator

/**
 * Tells the article screen to load the article again.
 */
object BlogArticleLoading : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The shared creator reads this one int back and returns the object.
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<BlogArticleLoading> =
        ModelParcelCreator(8) as Parcelable.Creator<BlogArticleLoading>
}
