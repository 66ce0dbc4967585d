package support

import android.view.View
import com.elmerio.R

/** Signs in from the More tab's login prompt with the one-time code the store stand-in sends to [email]. */
fun AppRun.signInFromMore(email: String) {
    awaitText("More")
    click("More", 5)
    click("Login", 5)
    click("Email", root = sheet())
    edits(sheet()).single().setText(email)
    sheet().findViewById<View>(R.id.submit_button)!!.performClick()
    idle(5)
    edits(sheet()).single().setText(store.issuedCode(email))
    idle(10)
    followRestart()
}
