package menu

import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.menu.MenuFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * For a guest: on the restaurant's branches page, tapping the delivery list's footer (a signed-in
 * customer's way to a new address on the map) opens the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MenuGuestAddressTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aGuestsAddressFooterOpensTheLogin() {
        app = AppRun(switches = mapOf("theme" to "menu"))
        app.await("the menu") { app.shown().any { it is MenuFragment } }
        app.openMenuBranches()
        val page = app.screen<BranchesFragment>().binding!!
        app.click(page.firstDeliveryType) // delivery: a guest has no addresses, the list holds its footer alone
        app.await("the delivery list's footer") { page.optionsList.findViewHolderForAdapterPosition(0) != null }
        app.click(page.optionsList.findViewHolderForAdapterPosition(0)!!.itemView)
        app.await("the login screen") { app.shown().any { it is LoginFragment } && app.shown().none { it is AddNewAddressFragment } }
    }
}
