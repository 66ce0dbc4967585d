package com.elmerio.features.store.productDetails.subControllers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elmerio.R

/** The offers sheet's navigation actions (as the navigation plugin names them). */
object ProductDetailsOffersSheetFragmentDirections {
    /** From the offers sheet to the cart. */
    fun actionProductDetailsOffersSheetFragmentToCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsOffersSheetFragment_to_cartFragment)
}
