package com.elmerio.features.store.loyaltyProgram

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.userstore.UserPreferencesRepository as UserDataStore
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import app.loyalty.program.LoyaltyProgramLoader2
import app.loyalty.program.LoyaltyProgramSuccess
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.coroutines.ViewModelActionCoroutine
import kotlinx.coroutines.flow.first
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.LoyaltyProgram
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow4.CartRepository
import app.flow4.StoreProductsRepository
import app.flow4.StoreRepository

@HiltViewModel
class LoyaltyProgramViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val storeRepository: StoreRepository,
    val productsRepository: StoreProductsRepository,
    val userDataStore: UserDataStore
) : BaseViewModel() {
    fun getLoyaltyProgram() {
        // Runs in viewModelScope, so it stops when the view model is cleared; the program reaches
        // the screens as LoyaltyProgramSuccess.
        launchRequest(
            storeRepository.getPointsProgram(),
            onSuccess = { it?.data?.let { program -> dispatchAction(LoyaltyProgramSuccess(program)) } }
        )
    }

    fun getCart() {
        // The program as it stands with the cart, dispatched as LoyaltyProgramSuccess, the same
        // event the loyalty screens render.
        launchRequest(
            storeRepository.getPointsProgram(),
            onSuccess = { it?.data?.let { program -> dispatchAction(LoyaltyProgramSuccess(program)) } }
        )
    }

    // The store categories a prize applies to, and those it leaves out.
    fun includedCategories(ids: ArrayList<Long>) = flow { emit(productsRepository.fetchCategoryTags(ids)) }

    fun ExcludedCategory(ids: ArrayList<Long>) = flow { emit(productsRepository.fetchCategoryTags(ids)) }

    // The prize's brands; they reach the screen as LoyaltyPrizeBrandsSuccess.
    fun exchangePrizeBrands(ids: List<Long>, excluded: Boolean) {
        viewModelScope.launch { LoyaltyProgramLoader2(this@LoyaltyProgramViewModel, ids, excluded, 0).load() }
    }

    // The prize's products; they reach the screen as LoyaltyPrizeProductsSuccess.
    fun exchangePrizeProducts(ids: List<Long>, excluded: Boolean) {
        viewModelScope.launch { LoyaltyProgramLoader2(this@LoyaltyProgramViewModel, ids, excluded, 1).load() }
    }

    /** Refreshes the signed-in user's loyalty points, as the main and settings view models load them. */
    fun fetchLoyaltyPoints() {
        viewModelScope.launch { ViewModelActionCoroutine(2, 0L, null, this@LoyaltyProgramViewModel).run() }
    }

    /** What the program screen shows: the program, the points and whether the progress indicator shows. */
    class State {
        val program = MutableStateFlow<LoyaltyProgram?>(null)
        val pointsModel = MutableStateFlow<LoyaltyPoints?>(null)
        val inProgress = Progress()

        class Progress {
            val show = MutableStateFlow(false)
        }
    }

    val programState = State()

    /** Runs [action] on this view model, where the response handlers update [programState]. */
    suspend fun dispatch(action: suspend LoyaltyProgramViewModel.() -> Unit) = action()

    fun updateState(update: (State) -> Unit) = update(programState)

    /** Loads the program again, as getLoyaltyProgram does. */
    fun loadProgram() = getLoyaltyProgram()

    /** The refreshed points amount, kept in the user store's loyalty record as the main view model keeps it; the program is drawn again with it. */
    fun postUIAction(points: Long) {
        viewModelScope.launch {
            val stored = userDataStore.getLoyaltyFlow().first()
            userDataStore.saveLoyaltyPoints(stored?.copy(loyaltyPointsAmount = points) ?: LoyaltyPoints(loyaltyPointsAmount = points))
            getLoyaltyProgram()
        }
    }

    /** After the currency changed, the program shown is loaded again in the new currency. */
    fun resetState() = getLoyaltyProgram()
}
