package com.elmerio.features.store.productsCategory

import app.callbacks.SuspendBlock
import coroutines.CoroutineLauncher
import lifecycle.LifecycleScopes

/**
 * Lays the list out in the stored list type (SuspendBlock kind 18: the grid for Vertical, the
 * one-column list otherwise), as ValueCollector kind 6 does on a screen-name change; the list has no
 * adapter until this runs.
 */
fun ProductsCategoryFragment.layOutStoredListType() {
    binding?.let { CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, SuspendBlock(this, it, null, 18), 3) }
}
