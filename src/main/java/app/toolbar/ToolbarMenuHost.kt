package app.toolbar

/** AppCompat's toolbar action bar, seen through its public ActionBar type (the class is package-private). */
typealias ToolbarMenuHost = androidx.appcompat.app.ActionBar
