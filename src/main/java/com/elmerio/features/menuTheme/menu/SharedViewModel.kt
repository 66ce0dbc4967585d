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
    val cartItems = mutableListOf<BaseProduct>()
}
