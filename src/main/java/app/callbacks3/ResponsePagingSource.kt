/*
 * Supplies pages from a JSON list endpoint for Paging. load asks fetchPage for the requested page,
 * starting at 1, always with a page size of 15. fetchPage parses the body into responseType, reads
 * the top-level pagination block, and offers a next page only when a next link exists. Only
 * IOException becomes LoadResult.Error.
 */
package app.callbacks3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseListModel
import java.io.IOException
import java.lang.reflect.Type
import java.util.Objects

class ResponsePagingSource(
    val responseType: Type,
    val request: suspend (Int, Int) -> JsonObject
) : PagingSource<Int, Any>() {

    suspend fun fetchPage(pageRequest: suspend (Int, Int) -> JsonObject, page: Int): LoadResult<Int, Any> {
        return try {
            val response = pageRequest(page, 15)
            val parsed = Gson().fromJson<Any>(response, responseType) as ResponseListModel<*>
            val paginationInfo = Gson()
                .fromJson(response.get("pagination"), BaseModel.Pagination::class.java)

            Objects.toString(parsed)

            // The parsed model's next link is used first, and the top-level pagination links are
            // the fallback.
            val nextUrl = parsed.pagination?.next ?: paginationInfo?.links?.next
            val items: List<Any> = parsed.data?.filterNotNull() ?: emptyList()
            // For example, page 3 gives prev 2 and, if a next link exists, next 4; page 1 has no
            // prev.
            val prev = if (page != 1) page - 1 else null
            val next = if (!nextUrl.isNullOrEmpty()) page + 1 else null

            LoadResult.Page(items, prev, next)
        } catch (ex: IOException) {
            LoadResult.Error(ex)
        }
    }

    /**
     * Finds the page nearest the anchor from a neighbouring page's key, as prevKey plus 1 or else
     * nextKey minus 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { pos ->
            state.closestPageToPosition(pos)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(pos)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return fetchPage(request, params.key ?: 1)
    }
}
