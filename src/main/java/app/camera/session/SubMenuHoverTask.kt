@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.camera.session

import android.view.MenuItem
import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.appcompat.view.menu.MenuBuilder

/**
 * The delayed step of a cascading menu's item hover (CameraSessionCallback.onItemHoverEnter): the
 * next showing menu is closed at once, then the hovered item's submenu is opened if it has one.
 * closeAll is handed to the next menu's close.
 */
class SubMenuHoverTask(
    val callback: CameraSessionCallback,
    val nextInfo: CascadingMenuPopup.CascadingMenuInfo?,
    val item: MenuItem,
    val menu: MenuBuilder,
    val flags: Int,
    val closeAll: Boolean,
) : Runnable {
    override fun run() {
        val popup = callback.wrapped as CascadingMenuPopup
        if (nextInfo != null) {
            popup.mShouldCloseImmediately = true
            nextInfo.menu.close(closeAll)
            popup.mShouldCloseImmediately = false
        }
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, flags)
        }
    }
}
