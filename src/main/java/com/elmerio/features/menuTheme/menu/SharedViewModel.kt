package com.elmerio.features.menuTheme.menu

import androidx.lifecycle.MutableLiveData
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseProduct

class SharedViewModel : BaseViewModel() {
    val sharedMenuLiveData = MutableLiveData<Any>()
    val productsLiveData = MutableLiveData<Any>()

    /**
     * Replaced whole on each cart load; product lists read it to mark selection.
     */
    val cartItems = arrayListOf<BaseProduct>()

    /**
     * The shared cart items as the menu's refresh reads them. Setting them (the menu screen sets
     * the same list again) posts [productsLiveData], on which every product list re-syncs its
     * cart selection.
     */
    var menuItems: ArrayList<BaseProduct>
        get() = cartItems
        set(value) {
            if (value !== cartItems) { cartItems.clear(); cartItems.addAll(value) }
            productsLiveData.value = value
        }
}
