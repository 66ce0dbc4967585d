@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elmerio.features.store.productOptions.subControllers

import app.product.options.OptionValueAdapter2
import com.elmerio.models.ProductOption
import optionitems.OptionItemAdapterItem

// The option sheet's state under the names the merged selection handler (CampaignPathManager's
// selection event) reads.

/** Radio mode is the single-selection mode. */
fun SelectOptionBottomSheetFragment.isSingleSelection(): Boolean = radioModeFlag

val SelectOptionBottomSheetFragment.optionsAdapter: OptionValueAdapter2
    get() = adapter

/** The chosen values of the multi-selection mode. */
val SelectOptionBottomSheetFragment.selectedOptions: MutableList<OptionItemAdapterItem>
    get() = adapterItems

/** The sheet's option list is read as held, the value of itself. */
val ArrayList<ProductOption.OptionValue>?.value: ArrayList<ProductOption.OptionValue>?
    get() = this
