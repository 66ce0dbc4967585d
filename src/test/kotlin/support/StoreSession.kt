package support

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import api.AuthService
import api.ProductsApi
import app.flow4.AuthRepository
import app.userstore.CartRepository
import app.userstore.DataStoreManager
import app.userstore.UserPreferencesRepository
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import com.elmerio.models.AuthModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storestub.StoreServer
import java.io.File
import java.nio.file.Files

/**
 * The store's server stand-in and the app's clients of it: Retrofit with the app's error interceptor
 * (and the signed-in customer's bearer token, as the app's request headers send it) and AuthRepository.
 */
class StoreSession {
    val server = StoreServer().also { it.start(0) }
    private var token: String? = null
    val store = DataStoreManager(PreferenceDataStoreFactory.create(
        produceFile = { File(Files.createTempDirectory("prefs").toFile(), "user.preferences_pb") }))
    val users = UserPreferencesRepository(store)
    val retrofit: Retrofit = Retrofit.Builder()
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
    val authApi: AuthService = retrofit.create(AuthService::class.java)
    val auth = AuthRepository(authApi, retrofit.create(ProductsApi::class.java), CartRepository(store), users)

    /** Signs the store's customer in with the one-time code the server issues to the e-mail. */
    fun signIn(email: String = "sara@example.invalid") = runBlocking {
        val model = AuthModel(type = AuthModel.TabType.Email, email = email)
        auth.requestAuth(model).first()
        model.code = server.issuedCode(email)
        token = auth.verifyCode(model).first()!!.token
    }

    fun stop() = server.stop()
}

/** Runs the main looper until an event of the list matches (5 s at most). */
fun awaitEvent(events: List<Any>, match: (Any) -> Boolean): Any {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        events.firstOrNull(match)?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no such event; got $events")
}
