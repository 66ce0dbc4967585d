@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package delegate

import android.view.Menu
import android.view.Window
import androidx.appcompat.app.AppCompatAccess
import androidx.appcompat.app.AppCompatDelegate

/** AppCompat's window delegate (AppCompatDelegateImpl behind AppCompatDelegate), as the merged adapter names it. */
typealias WindowDelegate = AppCompatDelegate

/** The state of one of AppCompat's window panels. */
typealias PanelState = androidx.appcompat.app.AppCompatDelegateImpl.PanelFeatureState

/** The delegate's panels (mPanels, a private field, so it is read by reflection). */
val AppCompatDelegate.panels: Array<PanelState?>?
    get() {
        val field = Class.forName("androidx.appcompat.app.AppCompatDelegateImpl").getDeclaredField("mPanels")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return field.get(this) as Array<PanelState?>?
    }

val AppCompatDelegate.hasActionBar: Boolean
    get() = AppCompatAccess(this).hasActionBar()

val AppCompatDelegate.window: Window
    get() = AppCompatAccess(this).window

val AppCompatDelegate.isDestroyed: Boolean
    get() = AppCompatAccess(this).isDestroyed()

fun AppCompatDelegate.closePanel(panel: PanelState, animate: Boolean) {
    AppCompatAccess(this).closePanel(panel, animate)
}

fun AppCompatDelegate.callOnPanelClosed(featureId: Int, panel: PanelState, menu: Menu) {
    AppCompatAccess(this).callOnPanelClosed(featureId, panel, menu)
}

/** The panel's menu. */
val PanelState.menu: Menu?
    get() = AppCompatAccess.getPanelMenu(this)

/** The window feature the panel belongs to. */
val PanelState.featureId: Int
    get() = AppCompatAccess.getPanelFeatureId(this)
