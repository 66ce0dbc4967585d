/*
 * Gives appcompat's menu presenter callback a name in this package.
 */
package app.menu

typealias ActivityDispatchTask = androidx.appcompat.view.menu.MenuPresenter.Callback
