package com.elmerio.features.store.homePage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.HomePageModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import app.flow4.StoreRepository

/**
 * Launches here run on the injected dispatcher. The context has no Job, so they have no parent to
 * cancel them.
 */
class ProductSectionViewModel(
    val storeRepository: StoreRepository,
    val section: HomePageModel,
    override val coroutineContext: CoroutineDispatcher
) : BaseViewModel(), CoroutineScope {

    private val _productsState = MutableLiveData<List<BaseModel.Product>>()
    val productsState: LiveData<List<BaseModel.Product>> = _productsState
}
