package app.menu2

import app.userstore.ConfigFlowProvider
import com.elmerio.features.menuTheme.menu.MenuFragment

/** The store of the chosen branch (the menu screen injects it as cartDataStore). */
internal val MenuFragment.branchDataStore: ConfigFlowProvider get() = cartDataStore
