/*
 * An action that carries a loaded article through a Parcel. Writing is delegated entirely to the
 * article model, and reading goes through the shared ModelParcelCreator built with 10.
 */
package blog

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator
import com.elmerio.models.ArticleModel

data class GetArticleByIdSuccess(val blogs : ArticleModel) : Action() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        blogs.writeToParcel(parcel,flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetArticleByIdSuccess> =
            ModelParcelCreator(10) as Parcelable.Creator<GetArticleByIdSuccess>
    }

}
