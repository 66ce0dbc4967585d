/*
 * Serves as a no-argument function that builds a PagingSource; type picks which list model each
 * page is parsed into and which IntPairLambda selector loads it.
 */
package app.flow4

import androidx.paging.PagingSource
import com.google.gson.reflect.TypeToken
import com.elmerio.models.BlogArticle
import com.elmerio.models.Notification
import com.elmerio.models.ResponseListModel
import com.google.gson.JsonObject
import app.callbacks3.ResponsePagingSource

internal class ListSourceFactory(
    private val type: Int,
    private val repository: StoreRepository
) : () -> PagingSource<Int, Any> {
    // Type 0 pages notifications, any other type pages articles.
    override fun invoke(): PagingSource<Int, Any> {
        return when (type) {
            0 -> {
                val position = object : TypeToken<ResponseListModel<Notification>>() {}.type
                // Type 0 pairs the notification model with selector 1, and the other branch pairs
                // articles with selector 0; a loader result that is not a JsonObject fails the
                // cast.
                ResponsePagingSource(position) { page, size -> IntPairLambda(1, repository)(page, size) as JsonObject }
            }
            else -> {
                val type1 = object : TypeToken<ResponseListModel<BlogArticle>>() {}.type
                ResponsePagingSource(type1) { page, size -> IntPairLambda(0, repository)(page, size) as JsonObject }
            }
        }
    }
}
