package app.common

import android.view.View

/**
 * A log line about an in-app view, built when the logger asks for it.
 */
class ViewRemovalAction(val view: View, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = "InApp_9.2.1_ViewHandler handleAccessibility() : accessibility focus set on view ${view.id}"
}
