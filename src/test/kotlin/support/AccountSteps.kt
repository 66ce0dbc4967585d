package support

import android.view.View
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.authentication.verification.VerificationFragment

/** Signs in from the More tab's login prompt with the one-time code the store stand-in sends to [email]; the sheet then closes. */
fun AppRun.signInFromMore(email: String) {
    askCodeFromMore(email)
    edits(sheet()).single().setText(store.issuedCode(email))
    await("the login sheet to close") { shown().none { it is HostLoginSheetFragment } }
}

/** From the More tab's login prompt, has the store stand-in send a one-time code to [email]: the code screen shows. */
fun AppRun.askCodeFromMore(email: String) {
    awaitText("More")
    click("More", 5)
    click("Login", 5)
    click("Email", root = sheet())
    edits(sheet()).single().setText(email)
    sheet().findViewById<View>(R.id.submit_button)!!.performClick()
    await("the code screen") { shown().any { it is VerificationFragment } }
}
