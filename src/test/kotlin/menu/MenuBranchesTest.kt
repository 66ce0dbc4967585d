package menu

import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.hostBranches.HostBranchesFragment
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.menuTheme.menu.MenuFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * J35: the menu host's settings button opens the restaurant's branches page in the branches host; the page
 * lists the served branches and sets the host's app bar (the store's logo, back).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MenuBranchesTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theMenuHostOpensTheBranches() {
        app = AppRun(switches = mapOf("theme" to "menu"))
        app.await("the menu") { app.shown().any { it is MenuFragment } }
        val menuBar = app.screen<HostMenuFragment>().mBinding!!
        app.await("the settings button") { menuBar.btnSettings.isShown }
        app.click(menuBar.btnSettings)
        app.await("the branches page") { app.shown().any { it is BranchesFragment } }
        app.awaitText("Riyadh branch")
        app.awaitText("Jeddah branch")
        val bar = app.screen<HostBranchesFragment>().mBinding!!
        app.await("the branches host's app bar") { bar.ivLogo.isShown && !bar.tvTile.isShown && bar.btnBack.isShown }
    }
}
