package orders

import android.app.Application
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import api.CartApi
import api.RemoteDataSource
import app.flow4.OrdersRepository
import app.orders.GetOrdersSuccess
import com.elmerio.features.store.orders.OrdersViewModel
import com.elmerio.models.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.StoreSession
import support.awaitEvent

/** J25: a checked-out cart becomes an order that the orders screen's view model pages in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersTest {
    private val session = StoreSession()

    @After fun stop() = session.stop()

    @Test
    fun aCheckedOutCartIsListed() {
        session.signIn()
        val cartApi = session.retrofit.create(CartApi::class.java)
        val orderId = runBlocking {
            cartApi.requestPage(hashMapOf("id" to 101L, "quantity" to 2))
            val cartId = cartApi.getLatestCart(null).getAsJsonObject("data").get("id").asLong
            cartApi.checkout(cartId).getAsJsonObject("data").get("id").asLong
        }
        val viewModel = OrdersViewModel(OrdersRepository(session.retrofit.create(RemoteDataSource::class.java)))
        val events = mutableListOf<Any>()
        viewModel.event.observeForever { events += it }

        viewModel.loadOrders()
        val page = (awaitEvent(events) { it is GetOrdersSuccess } as GetOrdersSuccess).orders

        val order = items(page).single() as Order
        assertEquals(orderId, order.id)
        assertEquals(listOf("Sukkari Dates Box"), order.orderItems!!.map { it.name })
        assertTrue(order.total!!.amount!! >= 2 * 79.0)
    }

    private fun items(page: PagingData<Any>): List<Any> {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(a: Any, b: Any) = a === b
            override fun areContentsTheSame(a: Any, b: Any) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(from: Int, to: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        CoroutineScope(Dispatchers.Main).launch { differ.submitData(page) }
        awaitEvent(listOf(Unit)) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); differ.itemCount > 0 }
        return differ.snapshot().items
    }
}
