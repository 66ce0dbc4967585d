package com.elmerio.features.store.homePage

import androidx.lifecycle.MutableLiveData
import com.elmerio.bases.BaseViewModel
import app.homepage.loadProductSectionLambda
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

    /** The section, published again each time its products or its status change. */
    val products = MutableLiveData<HomePageModel>()

    /** Loads the section's products (or those of its saved category tab) and publishes it. */
    suspend fun loadProducts() = loadProductSectionLambda(this, null, this)

    /** Loads the products of the section's sub-category tab with this id (none: the section's own). */
    suspend fun loadProductSection(savedCategoryId: Long?) = loadProductSectionLambda(this, savedCategoryId, this)
}
