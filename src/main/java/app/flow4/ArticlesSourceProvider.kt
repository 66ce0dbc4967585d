package app.flow4

import app.callbacks3.ResponsePagingSource
import com.google.gson.reflect.TypeToken
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreProductModel

class ArticlesSourceProvider(
    private val mode: Int,
    private val service: StoreRepository,
    private val id: Long,
) : () -> ResponsePagingSource<*, *> {
    override fun invoke(): ResponsePagingSource<*, *> {
        // Mode 0 pages by category, and any other value pages by tag.
        when (mode) {
            0 -> {
                // Both branches parse pages as the same response model. Only the fetching lambda
                // differs.
                val type = object : TypeToken<ResponseModel<ArrayList<StoreProductModel>>>() {}.getType()
                return ResponsePagingSource(type, ArticlesByCategoryIdLambda(service, id))
            }
            else -> {
                val type = object : TypeToken<ResponseModel<ArrayList<StoreProductModel>>>() {}.getType()
                return ResponsePagingSource(type, ArticlesByTagIdLambda(service, id))
            }
        }
    }
}
