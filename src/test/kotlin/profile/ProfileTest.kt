package profile

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import api.AuthService
import api.ProductsApi
import app.flow4.AuthRepository
import app.profile.GetUserProfileSuccess
import app.profile.PostUpdateProfileSuccess
import app.userstore.CartRepository
import app.userstore.DataStoreManager
import app.userstore.UserPreferencesRepository
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storestub.StoreServer
import java.io.File
import java.nio.file.Files

/** J22: an edited profile is saved on the server, and the profile screen's view model reads it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {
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
    private val auth = AuthRepository(
        retrofit.create(AuthService::class.java), retrofit.create(ProductsApi::class.java), CartRepository(store), users)

    @After fun stop() = server.stop()

    @Test
    fun anEditedProfileIsReadBack() {
        runBlocking {
            val model = AuthModel(type = AuthModel.TabType.Email, email = "sara@example.invalid")
            auth.requestAuth(model).first()
            model.code = server.issuedCode("sara@example.invalid")
            token = auth.verifyCode(model).first()!!.token
        }
        val viewModel = ProfileViewModel(users, auth)
        val events = mutableListOf<Any>()
        viewModel.event.observeForever { events += it }

        viewModel.update("Sarah", "Otaibi", null, null, "1994-02-12", User.GenderType.Female)
        awaitEvent(events) { it is PostUpdateProfileSuccess }
        viewModel.fetchUser(true)
        val read = awaitEvent(events) { it is GetUserProfileSuccess } as GetUserProfileSuccess

        assertEquals("Sarah", read.user.firstName)
        assertEquals("Otaibi", read.user.lastName)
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
