package auth

import android.app.Application
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.AuthModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.StoreSession

/** J20's error path: a one-time code other than the one sent to the e-mail is refused (the right one: LoginFromMoreTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpLoginTest {
    private val session = StoreSession()
    private val server = session.server
    private val auth = session.auth

    @After fun stop() = session.stop()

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
