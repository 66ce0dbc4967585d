package menu

import androidx.appcompat.view.menu.MenuPresenter

/** AppCompat's menu, under the name the merged adapter uses. */
typealias MenuBuilder = androidx.appcompat.view.menu.MenuBuilder

/**
 * AppCompat's menu presenter callback under the member names the merged adapter implements:
 * a menu closing and a (sub)menu asking to open.
 */
interface MenuCallback : MenuPresenter.Callback {
    fun closeMenu(menu: MenuBuilder, animate: Boolean)

    fun onMenuOpenRequest(menu: MenuBuilder): Boolean

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = closeMenu(menu, allMenusAreClosing)

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = onMenuOpenRequest(subMenu)
}
