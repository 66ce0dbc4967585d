package com.elmerio.features.store.productOptions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.elmerio.R

/** The options sheet's navigation actions (as the navigation plugin names them). */
object ProductOptionsFragmentDirections {
    /** From the options sheet to the map, for the location option [optionId]. */
    fun actionProductOptionsFragmentToMapFragment(optionId: Long?): NavDirections = object : NavDirections {
        override val actionId = R.id.action_productOptionsFragment_to_mapFragment
        override val arguments = bundleOf("optionId" to optionId)
    }
}
