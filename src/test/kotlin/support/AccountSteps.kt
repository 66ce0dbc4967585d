package support

import android.view.View
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.settings.SettingsFragment

/** Signs in from the More tab's login prompt with the one-time code the store stand-in sends to [email]; the sheet then closes. */
fun AppRun.signInFromMore(email: String) {
    askCodeFromMore(email)
    edits(sheet()).single().setText(store.issuedCode(email))
    await("the login sheet to close") { shown().none { it is HostLoginSheetFragment } }
}

/** More's Logout row (at the list's end, its rows come as the account loads) signs out: the home page shows. */
fun AppRun.signOutFromMore() {
    click("More", 5)
    val list = lists(screen<SettingsFragment>().requireView()).first()
    await("the Logout row") { list.scrollToPosition(list.adapter!!.itemCount - 1); "Logout" in texts() }
    click("Logout", 10)
    await("the home page") { shown().any { it is HomePageFragment } }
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
