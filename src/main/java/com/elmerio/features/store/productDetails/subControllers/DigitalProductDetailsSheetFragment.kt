package com.elmerio.features.store.productDetails.subControllers

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The digital product's details sheet, as its callers reach it: the option click hands the picked
 * values to [selectionListener], and its action callback hands a product type to [productTypeNone];
 * the availability list opens the branches sheet on its child fragment manager.
 */
class DigitalProductDetailsSheetFragment : BottomSheetDialogFragment() {
    var selectionListener: ((ArrayList<*>) -> Unit)? = null
    var productTypeNone: ((String) -> Unit)? = null
    /** The sheet's optional action, run by its action button (ClickListener kind 1). */
    @JvmField var okHttpClient: (() -> Unit)? = null
}
