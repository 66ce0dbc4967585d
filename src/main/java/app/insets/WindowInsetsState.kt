package app.insets

/**
 * Gives androidx's WindowInsetsCompat a local name in this package.
 */
typealias WindowInsetsState = androidx.core.view.WindowInsetsCompat
