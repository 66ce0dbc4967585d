package com.elmerio.features.menuTheme.menu

/**
 * Shared-menu signal: the branches were closed (the menu shows its cart overlay).
 */
object CloseBranches
