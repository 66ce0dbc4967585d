/*
 * Gives appcompat's MenuBuilder a name in this package.
 */
package app.menu

typealias InAppConfigChangeHandler = androidx.appcompat.view.menu.MenuBuilder
