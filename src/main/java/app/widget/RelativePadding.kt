/*
 * Gives Material's internal relative-padding helper a shorter local name.
 */
package app.widget

typealias RelativePadding = com.google.android.material.internal.ViewUtils.RelativePadding
