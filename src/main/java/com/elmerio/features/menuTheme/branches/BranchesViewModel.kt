package com.elmerio.features.menuTheme.branches

import app.auth3.CacheKey
import app.branch.handlers.GetHomePageSuccess
import app.branch.handlers.OnGetBranchesSuccess
import app.branch.handlers.OnGetMyAddressSuccess
import app.branch.handlers.OnPostAssignShippingSuccess
import app.flow4.BranchRepository
import app.flow4.StoreRepository
import cache.ResponseCache
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.Branch
import com.elmerio.models.HomePageModel
import com.elmerio.models.ResponseListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

@HiltViewModel
class BranchesViewModel @Inject constructor(
    val branchesRepository: BranchRepository,
    val storeRepository  : StoreRepository
): BaseViewModel() {

    /** The branches repository under the name the address sheet's handler reads. */
    val repository: BranchRepository get() = branchesRepository

    /**
     * Exactly three component types are listed as supported by this screen.
     */
    val supportedComponentTypes : List<HomePageModel.ComponentType> = listOf(
          HomePageModel.ComponentType.ProductsSlider,
          HomePageModel.ComponentType.FixedProducts,
          HomePageModel.ComponentType.OrderedProducts
        )

    init {
        MutableStateFlow(-1L)
    }

    fun loadBranches() {
        // Both loads report through the same handleResult and handleErrorException pair, each
        // under its own cache key.
        collectFlow(branchesRepository.branch(cacheKey = CacheKey.Branches).map { OnGetBranchesSuccess(it.data ?: arrayListOf()) }, handleResult = ::handleResult, handleError = ::handleErrorException)
    }

    /** The store's home page reached the screen: its components (the photo slider) go to the fragment. */
    fun onStoreLoaded(store: ResponseListModel<HomePageModel>?) =
        launchAction(GetHomePageSuccess(store?.data ?: arrayListOf()))

    /** The screen's reload of the user's saved addresses: asked of the server again (one may have been added or edited). */
    fun onAction(action: GetMyAddress) {
        ResponseCache.forget(branchesRepository.apiHandler, CacheKey.MyAddress, 0L)
        loadMyAddress()
    }

    /** The picked address or branch becomes the shipping option; the screen then keeps it and moves on. */
    fun onAction(action: PostAssignShippingOption) {
        val picked = action.address ?: action.branch ?: return
        collectFlow(branchesRepository.setShippingDetails(picked).map { OnPostAssignShippingSuccess(picked) }, handleResult = ::handleResult, handleError = ::handleErrorException)
    }

    fun loadMyAddress(){
        collectFlow(branchesRepository.myAddress(cacheKey = CacheKey.MyAddress).map { OnGetMyAddressSuccess(it.data ?: arrayListOf()) }, handleResult = ::handleResult, handleError = ::handleErrorException)
    }
}

/** The branches screen's request to reload the user's saved addresses. */
object GetMyAddress

/** The branches screen's choice to post: a saved address (nearby list) or a branch (branch list); the other is null. */
class PostAssignShippingOption(val address: Branch?, val branch: Branch?)
