/*
 * Builds a new paging source of blog articles on each call, with pages fetched through
 * LongPairLambda.
 */
package app.flow4

import app.callbacks3.ResponsePagingSource
import com.google.gson.reflect.TypeToken
import com.elmerio.models.BlogArticle
import com.elmerio.models.ResponseListModel
import com.google.gson.JsonObject

class ArticlesSourceProvider(
    private val mode: Int,
    private val service: StoreRepository,
    private val id: Long,
) : () -> ResponsePagingSource {
    override fun invoke(): ResponsePagingSource {
        // Mode 0 passes 0 to LongPairLambda and every other mode passes 1, so modes 1 and 2 give
        // the same source.
        when (mode) {
            0 -> {
                val type = object : TypeToken<ResponseListModel<BlogArticle>>() {}.getType()
                // A new LongPairLambda is made for each page request, and its result is cast to
                // JsonObject for parsing with the given type.
                return ResponsePagingSource(type) { page, size -> LongPairLambda(0, service, id)(page, size) as JsonObject }
            }
            else -> {
                val type = object : TypeToken<ResponseListModel<BlogArticle>>() {}.getType()
                return ResponsePagingSource(type) { page, size -> LongPairLambda(1, service, id)(page, size) as JsonObject }
            }
        }
    }
}
