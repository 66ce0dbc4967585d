/*
 * Action that carries one paged article flow from BlogsViewModelCallbacks (index 0) to
 * loadArticlesByCategory. writeToParcel writes only the flow, through writeValue, and reading goes
 * through the shared ModelParcelCreator, which this class builds with 16 while the other actions
 * use other numbers.
 */
package melvelio

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator
import androidx.paging.PagingData
import com.elmerio.models.BlogArticle
import kotlinx.coroutines.flow.Flow

data class GetArticlesByCategorySuccess(
    val response: Flow<PagingData<BlogArticle>?>
) : Action() {
    /** The article pages, as the list that shows them names them. */
    val blogs get() = response

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(response)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetArticlesByCategorySuccess> = ModelParcelCreator(16) as Parcelable.Creator<GetArticlesByCategorySuccess>
    }
}
