/*
 * Lets this code name a navigation back-stack entry by a local alias.
 */
package backstack

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
