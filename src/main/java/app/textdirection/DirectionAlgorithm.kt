@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textdirection

internal typealias DirectionAlgorithm = androidx.core.text.TextDirectionHeuristicsCompat.TextDirectionAlgorithm
