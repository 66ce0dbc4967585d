/*
 * Fetches loyalty prize data for programIds from the view model's products repository and
 * dispatches a success action carrying it and the refreshCurrentStep flag. If the fetch throws,
 * the exception propagates and no action is dispatched.
 */
package app.loyalty.program

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel

class LoyaltyProgramLoader2(
    private val viewModel: LoyaltyProgramViewModel,
    private val programIds: List<Long>,
    private val refreshCurrentStep: Boolean,
    private val caseIndex: Int,
) {
    suspend fun load() {
        // caseIndex 0 loads brands, and any other value loads the selected base products.
        when (caseIndex) {
            0 -> {
                val brands = viewModel.productsRepository.fetchBrands(programIds)
                viewModel.dispatchAction(LoyaltyPrizeBrandsSuccess(brands, refreshCurrentStep))
            }

            else -> {
                val products = viewModel.productsRepository.fetchSelectedBaseProducts(programIds)
                viewModel.dispatchAction(LoyaltyPrizeProductsSuccess(products, refreshCurrentStep))
            }
        }
    }
}
