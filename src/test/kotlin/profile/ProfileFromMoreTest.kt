package profile

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.elmerio.R
import com.elmerio.features.store.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.annotation.Config
import support.AppRun
import support.signInFromMore
import java.io.ByteArrayInputStream

/**
 * From the start: signed in, the customer's card on More opens the profile, which shows the
 * customer; an edited first name and gender are saved, which closes the profile: the card shows the name, the
 * profile the gender. A photo picked for the avatar is saved as an image of its type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ProfileFromMoreTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theProfileShowsAndAnEditSaves() {
        app = AppRun()
        app.idle(5)
        app.signInFromMore("sara@example.invalid")
        app.click("More", 5)
        assertTrue(app.showing("Sara Alotaibi").getGlobalVisibleRect(Rect())) // the card's name shows under its photo
        app.click("Sara Alotaibi", 5)
        val fields = app.edits().map { it.text.toString() }
        assertTrue(fields.toString(), fields.containsAll(listOf("Sara", "Alotaibi", "sara@example.invalid")))
        assertTrue(app.texts().containsAll(listOf("Male", "Female"))) // the gender choices' labels
        val window = app.activity.window.decorView
        window.findViewById<EditText>(R.id.et_first_name)!!.setText("Sarah")
        window.findViewById<RadioButton>(R.id.btn_male)!!.performClick()
        window.findViewById<View>(R.id.fab_edit_profile)!!.performClick()
        // The save closes the profile: More shows the saved name.
        app.await("the profile to close") { app.shown().none { it is ProfileFragment } }
        app.awaitText("Sarah Alotaibi")
        // The gender picked was saved with it: the profile opens on it again.
        app.click("Sarah Alotaibi", 5)
        app.await("the profile to open on male") { window.findViewById<RadioGroup>(R.id.rg_gender)?.checkedRadioButtonId == R.id.btn_male }
        // A photo picked for the avatar is saved at once, under its own type.
        val photo = Uri.parse("content://picker.invalid/photos/1")
        shadowOf(app.activity.contentResolver).apply {
            setCursor(photo, RoboCursor().apply { setColumnNames(listOf(OpenableColumns.DISPLAY_NAME)); setResults(arrayOf(arrayOf("face.jpg"))) })
            registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        }
        app.click(app.screen<ProfileFragment>().binding!!.btnChangeAvatar)
        shadowOf(app.activity).receiveResult(shadowOf(app.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        app.await("the profile to close") { app.shown().none { it is ProfileFragment } }
        app.click("Sarah Alotaibi", 5)
        app.await("the saved avatar") { app.shown().filterIsInstance<ProfileFragment>().singleOrNull()?.user?.avatar?.endsWith(".jpg") == true }
    }
}
