package profile

import android.view.View
import com.elmerio.R
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.features.store.updateUserInfo.UpdateUserInfoFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.signInFromMore

/**
 * Change the e-mail: the profile's edit e-mail opens the change screen; the new address gets a
 * one-time code, the code confirms it and the profile shows the new address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ChangeEmailTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theCodeConfirmsTheNewEmail() {
        val email = "sara.new@example.invalid"
        app = AppRun()
        app.idle(5)
        app.signInFromMore("sara@example.invalid")
        app.click("More", 5)
        app.click("Sara Alotaibi", 5)
        app.click(app.activity.window.decorView.findViewById<View>(R.id.ll_button_edit_email)!!, 5)
        val form = app.screen<UpdateUserInfoFragment>().requireView()
        app.edits(form.findViewById<View>(R.id.etEmail)!!).single().setText(email)
        app.click("Save", 5, form) // the form's button shows its word
        app.edits().single().setText(app.store.issuedCode(email))
        app.await("the profile with the new e-mail") {
            app.shown().any { it is ProfileFragment } && email in app.edits().map { it.text.toString() }
        }
    }
}
