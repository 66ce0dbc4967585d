/*
 * Same shape as the category action, but made by BlogsViewModelCallbacks for index 1 and read by
 * loadArticles; its CREATOR passes 17 to the shared ModelParcelCreator.
 */
package melvelio

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator
import androidx.paging.PagingData
import com.elmerio.models.BlogArticle
import kotlinx.coroutines.flow.Flow

data class GetArticlesSuccess(
    val response: Flow<PagingData<BlogArticle>?>
) : Action() {
    /** The article pages, as the list that shows them names them. */
    val blogs get() = response

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flow is the only field written, so the parcel holds nothing else.
        dest.writeValue(response)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetArticlesSuccess> = ModelParcelCreator(17) as Parcelable.Creator<GetArticlesSuccess>
    }
}
