package profile

import android.app.Application
import app.profile.GetUserProfileSuccess
import app.profile.PostUpdateProfileSuccess
import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.models.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.StoreSession
import support.awaitEvent

/** J22: an edited profile is saved on the server, and the profile screen's view model reads it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {
    private val session = StoreSession()

    @After fun stop() = session.stop()

    @Test
    fun anEditedProfileIsReadBack() {
        session.signIn()
        val viewModel = ProfileViewModel(session.users, session.auth)
        val events = mutableListOf<Any>()
        viewModel.event.observeForever { events += it }

        viewModel.update("Sarah", "Otaibi", null, null, "1994-02-12", User.GenderType.Female)
        awaitEvent(events) { it is PostUpdateProfileSuccess }
        viewModel.fetchUser(true)
        val read = awaitEvent(events) { it is GetUserProfileSuccess } as GetUserProfileSuccess

        assertEquals("Sarah", read.user.firstName)
        assertEquals("Otaibi", read.user.lastName)
    }
}
