package com.elmerio.features.menuTheme.menu

/**
 * Shared-menu signal: a branch was chosen (the menu hides its cart overlay).
 */
data class BranchSelected(
    val selected: Boolean,
    val number: Int,
)
