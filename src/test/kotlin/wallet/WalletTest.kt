package wallet

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import api.AuthService
import api.ProductsApi
import app.flow4.AuthRepository
import app.userstore.CartRepository
import app.userstore.DataStoreManager
import app.userstore.UserPreferencesRepository
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.models.AuthModel
import giftcards.ActivateGiftCardUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storestub.StoreServer
import usecases.WalletDataUseCase
import java.io.File
import java.nio.file.Files

/** J28: a redeemed gift card raises the wallet balance that the wallet screen's view model loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletTest {
    private val server = StoreServer().also { it.start(0) }
    private var token: String? = null
    private val store = DataStoreManager(PreferenceDataStoreFactory.create(
        produceFile = { File(Files.createTempDirectory("prefs").toFile(), "user.preferences_pb") }))
    private val users = UserPreferencesRepository(store)
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                token?.let { request.header("Authorization", "Bearer $it") }
                chain.proceed(request.build())
            }
            .addInterceptor(ExceptionInterceptor(users)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    private val authApi = retrofit.create(AuthService::class.java)

    @After fun stop() = server.stop()

    @Test
    fun aGiftCardRaisesTheBalance() {
        val auth = AuthRepository(authApi, retrofit.create(ProductsApi::class.java), CartRepository(store), users)
        runBlocking {
            val model = AuthModel(type = AuthModel.TabType.Email, email = "sara@example.invalid")
            auth.requestAuth(model).first()
            model.code = server.issuedCode("sara@example.invalid")
            token = auth.verifyCode(model).first()!!.token
        }
        val viewModel = WalletViewModel(WalletDataUseCase(authApi), ActivateGiftCardUseCase(authApi))
        val events = mutableListOf<Any>()
        viewModel.event.observeForever { events += it }

        viewModel.activateGiftCard("GIFT-100", "1234")
        awaitEvent(events) { it is GiftCardActivatedEvent }
        viewModel.getWalletData()
        val loaded = awaitEvent(events) { it is WalletLoadedEvent } as WalletLoadedEvent

        assertEquals(150.0, loaded.wallet.balance!!.amount!!, 0.001)
        assertTrue(loaded.wallet.transactions!!.isNotEmpty())
    }

    private fun awaitEvent(events: List<Any>, match: (Any) -> Boolean): Any {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            events.firstOrNull(match)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no such event; got $events")
    }
}
