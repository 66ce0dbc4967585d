package auth

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import api.AuthService
import api.ProductsApi
import app.flow4.AuthRepository
import app.userstore.CartRepository
import app.userstore.DataStoreManager
import app.userstore.UserPreferencesRepository
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import com.elmerio.models.AuthModel
import com.elmerio.models.LoginModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storestub.StoreServer
import java.io.File
import java.nio.file.Files

/** J20: the one-time code sent to an e-mail signs the customer in through the app's AuthRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpLoginTest {
    private val server = StoreServer().also { it.start(0) }
    private val store = DataStoreManager(PreferenceDataStoreFactory.create(
        produceFile = { File(Files.createTempDirectory("prefs").toFile(), "user.preferences_pb") }))
    private val users = UserPreferencesRepository(store)
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor(ExceptionInterceptor(users)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    private val auth = AuthRepository(
        retrofit.create(AuthService::class.java), retrofit.create(ProductsApi::class.java), CartRepository(store), users)

    @After fun stop() = server.stop()

    @Test
    fun theIssuedCodeSignsIn() = runBlocking {
        val model = AuthModel(type = AuthModel.TabType.Email, email = "sara@example.invalid")
        auth.requestAuth(model).first()
        model.code = server.issuedCode("sara@example.invalid")
        val login = auth.verifyCode(model).first()!!
        assertEquals(LoginModel.Case.Verified, login.case)
        assertNotNull(login.token)
    }

    @Test
    fun aWrongCodeIsRefused() = runBlocking {
        val model = AuthModel(type = AuthModel.TabType.Email, email = "sara@example.invalid")
        auth.requestAuth(model).first()
        model.code = if (server.issuedCode("sara@example.invalid") == "0000") "1111" else "0000"
        try {
            auth.verifyCode(model).first()
            fail("a wrong code must not sign in")
        } catch (error: ApplicationError) {
            assertEquals(422, error.errorCode)
        }
    }
}
