package app.branches

import app.callbacks.MultiLambda
import app.coroutines.MultiTargetSuspendLambda
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Loads the stored scope, language and currency into the branches sheet and then
 * fetches the scopes for [scope].
 */
class BranchesSheetSetup internal constructor(
    private val fragment: BranchesSheetFragment,
    private val scope: StoreScope,
) {

    /**
     * Each first() suspends until its flow emits once, then stops collecting, so later changes to
     * scope, schema or currency are not picked up here.
     */
    suspend fun setup() {
        // Load current scope and language/currency from DataStore
        fragment.defaultScope = fragment.scopesDataStore.scopesFlow().first()
        fragment.languageCode = fragment.languageDataStore.observeSchema().first<SchemaModel.Supported>().isoCode
        fragment.currencySymbol = fragment.currencyDataStore.currencyFlow.value

        delay(200)
        // Fetch scopes
        val viewModel: BranchesViewModel = fragment.viewModel
        val currentScope = scope
        viewModel.collectFlowInScope(
            viewModel.storeRepository.getScopes(currentScope.id ?: 0L),
            onSuccess = MultiLambda(8, viewModel, currentScope),
            onError = MultiTargetSuspendLambda(viewModel, null, 2) as suspend (String?) -> Unit,
        )
    }
}
