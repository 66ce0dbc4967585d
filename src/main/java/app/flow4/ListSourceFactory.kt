package app.flow4

import androidx.paging.PagingSource
import com.google.gson.reflect.TypeToken
import com.elmerio.models.PageRequestModel
import com.elmerio.models.ResponseModel
import app.callbacks3.ResponsePagingSource

internal class ListSourceFactory(
    private val type: Int,
    private val repository: StoreRepository
) : () -> PagingSource<Int, PageRequestModel> {
    // Type 0 pages notifications, any other type pages articles.
    override fun invoke(): PagingSource<Int, PageRequestModel> {
        return when (type) {
            0 -> {
                val callFunction = FetchArticlesFunction(repository = repository, type = 1)
                // Both branches decode the same page shape, so the source type differs only
                // through the fetch function.
                val position = object : TypeToken<ResponseModel<List<PageRequestModel?>?>>() {}.type
                ResponsePagingSource(
                    type = position,
                    callFunction
                )
            }
            else -> {
                val callFunction = FetchArticlesFunction(repository = repository, type = 0)
                val type1 = object : TypeToken<ResponseModel<List<PageRequestModel?>?>>() {}.type
                ResponsePagingSource(
                    type = type1,
                    callFunction
                )
            }
        }
    }
}
