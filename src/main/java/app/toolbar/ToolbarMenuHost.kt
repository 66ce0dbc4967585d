package app.toolbar

import android.view.Window
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatAccess
import androidx.appcompat.widget.DecorToolbar
import androidx.appcompat.widget.Toolbar

/** AppCompat's toolbar action bar, seen through its public ActionBar type (the class is package-private). */
typealias ToolbarMenuHost = ActionBar

val ToolbarMenuHost.decor: DecorToolbar
    get() = AppCompatAccess.decorToolbarOf(this)

val ToolbarMenuHost.windowCallback: Window.Callback
    get() = AppCompatAccess.windowCallbackOf(this)

val DecorToolbar.toolbar: Toolbar
    get() = viewGroup as Toolbar
