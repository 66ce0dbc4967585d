package app.flow4

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import api.RemoteDataSource
import com.elmerio.bases.BaseRepository
import kotlinx.coroutines.flow.flow

/**
 * The customer's orders through ordersService.
 */
class OrdersRepository(val ordersService: RemoteDataSource) :
    BaseRepository() {

    /** All orders, 15 a page. */
    fun getOrders() = Pager(PagingConfig(pageSize = 15, prefetchDistance = 15, enablePlaceholders = false)) {
        OrdersTypeProvider(0, this).invoke() as PagingSource<Int, Any>
    }

    /** Whether the customer has a placed order: the first page of orders holds one. */
    fun getNewOrder() = flow { emit(ordersService.getOrders(1).getAsJsonArray("data")?.size()?.let { it > 0 } ?: false) }

    /** The pending orders, 15 a page. */
    fun getArchivedOrders() = Pager(PagingConfig(pageSize = 15, prefetchDistance = 15, enablePlaceholders = false)) {
        OrdersTypeProvider(1, this).invoke() as PagingSource<Int, Any>
    }
}
