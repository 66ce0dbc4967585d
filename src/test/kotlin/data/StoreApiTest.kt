/*
 * Reaches the server through StoreSession's Retrofit instance, with no screen. One test parses the
 * schema answer with Gson into SchemaModel. Another checks that a missing product comes out as an
 * ApplicationError with its code and type. A third runs twenty cart additions at once on the IO
 * dispatcher. Each test blocks in runBlocking, and the session stops after each.
 */
package data

import android.app.Application
import api.ApiService
import api.ProductsApi
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import app.userstore.CartRepository
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.StoreSession

/** A screen's request reaches the store's server, and its answer becomes the models (or the app's error). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreApiTest {
    private val session = StoreSession()
    private val retrofit = session.retrofit

    @After fun stop() = session.stop()

    @Test
    fun schemaBecomesTheSchemaModel() = runBlocking {
        val answer = retrofit.create(ApiService::class.java).getAppSchema()
        // The answer's "data" object is parsed when present, otherwise the whole answer, so a
        // wrapped schema and a bare one both map.
        val schema = Gson().fromJson(answer.getAsJsonObject("data") ?: answer, SchemaModel::class.java)
        assertEquals(AppData.ThemeType.Default, schema.appData!!.themeType)
        assertEquals(listOf("ar", "en"), schema.languages!!.supported!!.map { it.isoCode })
    }

    @Test
    fun unknownProductGoesThroughTheErrorPath() = runBlocking {
        try {
            retrofit.create(ProductsApi::class.java).fetchProductDetails(987654321L)
            // This is reached only if the call returns. fail throws an AssertionError, which is
            // not an ApplicationError, so the catch below lets it through.
            fail("an unknown product must fail")
        } catch (error: ApplicationError) {
            assertEquals(404, error.errorCode)
            assertEquals(ErrorType.Network.ClientSide.NotFound, error.errorType)
            assertTrue(error.errorMessage!!.isNotBlank())
        }
    }

    /** Additions to the kept cart that land at once all count: no write drops another's. */
    @Test
    fun additionsAtOnceAllCountInTheKeptCart() = runBlocking {
        val cart = CartRepository(session.store)
        // withContext returns only after all 20 launched children finish, so the count is read
        // after every update. Twenty calls, each expected to add one, give the count of 20.
        withContext(Dispatchers.IO) { repeat(20) { launch { cart.updateCount(null, true) } } }
        assertEquals(20, cart.loadCart()!!.count)
    }
}
