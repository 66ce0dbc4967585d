/*
 * Keeps a LinearLayoutManager laying out items well beyond the visible area by reporting a fixed
 * extra layout space.
 */
package com.elmerio.utils.recyclerViewExtensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// LinearLayoutManager reads no context, so none is passed.
class PreCachingLayoutManager : LinearLayoutManager(null) {

    private val defaultExtraLayoutSpace = 4000 * 6
    private val extraLayoutSpaceOverride = -1

    /**
     * Returns 24000 px, since the override is not positive.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (extraLayoutSpaceOverride > 0)
            extraLayoutSpaceOverride
        else
            defaultExtraLayoutSpace
    }
}
