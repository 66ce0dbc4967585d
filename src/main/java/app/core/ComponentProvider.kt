package app.core

/**
 * Supertype of the merged shortcut helpers; it declares nothing of its own.
 */
interface ComponentProvider
