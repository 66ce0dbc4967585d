/*
 * Gives media3's FlagSet a name in this package.
 */
package app.media

typealias FlagSet = androidx.media3.common.FlagSet
