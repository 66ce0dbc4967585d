package menu

import app.ui.binding.BranchItemBinding
import com.elmerio.features.menuTheme.branchDetailsSheet.BranchDetailsSheetFragment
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
 * The menu host's settings button opens the restaurant's branches page in the branches host; the page
 * lists the served branches and sets the host's app bar (the store's logo, back). A branch's row opens its
 * details sheet (hours, contacts), and its button makes it the cart's branch and returns to the menu in
 * place of the branches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MenuBranchChoiceTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aChosenBranchReturnsToTheMenu() {
        app = AppRun(switches = mapOf("theme" to "menu"))
        app.await("the menu") { app.shown().any { it is MenuFragment } }
        app.openMenuBranches()
        app.awaitText("Jeddah branch")
        val bar = app.screen<HostBranchesFragment>().mBinding!!
        app.await("the branches host's app bar") { bar.ivLogo.isShown && !bar.tvTile.isShown && bar.btnBack.isShown }
        app.click("Riyadh branch")
        app.await("the branch's details") { app.shown().any { it is BranchDetailsSheetFragment } }
        app.await("its working hours and contacts") { app.texts(app.sheet()).containsAll(listOf("Sunday", "09:00 - 23:00", "+966500000001")) }
        app.screen<BranchDetailsSheetFragment>().dismiss()
        app.await("the details closed") { app.shown().none { it is BranchDetailsSheetFragment } }
        val list = app.screen<BranchesFragment>().binding!!.optionsList
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        app.click(BranchItemBinding.bind(row).btnDetails)
        app.await("the menu again") { app.shown().none { it is HostBranchesFragment } && app.shown().any { it is MenuFragment } }
    }
}

/** From the menu, the host's settings button opens the restaurant's branches page. */
internal fun AppRun.openMenuBranches() {
    val menuBar = screen<HostMenuFragment>().mBinding!!
    await("the settings button") { menuBar.btnSettings.isShown }
    click(menuBar.btnSettings)
    await("the branches page") { shown().any { it is BranchesFragment } }
}
