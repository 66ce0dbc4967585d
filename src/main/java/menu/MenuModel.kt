package menu

/** AppCompat's menu, under the name the merged handler's menu callback uses. */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
