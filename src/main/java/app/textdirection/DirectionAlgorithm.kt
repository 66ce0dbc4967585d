/*
 * Names androidx core's internal text direction algorithm type, with visibility checks suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.textdirection

internal typealias DirectionAlgorithm = androidx.core.text.TextDirectionHeuristicsCompat.TextDirectionAlgorithm
