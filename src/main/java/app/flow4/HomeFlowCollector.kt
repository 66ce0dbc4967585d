/*
 * Sits between a flow and its downstream collector and, depending on mode, reshapes or acts on
 * each response before passing something on. Mode 0 prunes and enriches home page sections, and
 * mode 1 stores store scopes. Any other mode selects a currency and emits Unit in place of the
 * response; the two-argument constructor uses this path. Each value is cast without a type check,
 * so each mode must receive only its matching response type.
 */
package app.flow4

import app.userstore.DataStoreManager
import com.elmerio.models.HomePageModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.StoreScopeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class HomeFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val owner: StoreRepository,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Takes its arguments in swapped order and fixes mode 2, the currency path.
     */
    constructor(owner: StoreRepository, collector: FlowCollector<Any?>) : this(collector, owner, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Drops empty home sections and attaches sub-categories to product sliders
            0 -> {
                val state = value as ResponseListModel<HomePageModel>
                // Empty sections are removed first, so categories are looked up only for the
                // sections that stay.
                state.data?.removeIf(HomeSectionEmptyFilter::invoke)
                state.data?.forEach {
                    if (it.showSubcategories == true &&
                        it.path == HomePageModel.ComponentType.ProductsSlider
                    ) {
                        val category = owner.findCategoryForHomeSection(it)
                        if (category != null) {
                            // The parent category comes first, then its items: items [A, B] give
                            // [category, A, B]. If it has no items, the section gets an empty
                            // list.
                            val categories = arrayListOf<StoreCategory>()
                            category.items?.let { list ->
                                if (list.isNotEmpty()) {
                                    categories.add(category)
                                    categories.addAll(list)
                                }
                            }
                            it.subCategories = categories
                        }
                    }
                }
                collector.emit(state)
            }
            // Stores the received scopes before passing the response on
            1 -> {
                val state = value as ResponseModel<StoreScopeModel>
                val data = state.data
                if (data != null) {
                    // Null scopes are written as an empty JSON array, so the stored value is
                    // always a list.
                    val list = data.scopes ?: arrayListOf()
                    owner.apply {
                        scopesDataStore.dataStore.writeValue(
                            DataStoreManager.scopeListKey,
                            scopesDataStore.gson.toJson(list)
                        )
                    }
                }
                collector.emit(state)
            }
            else -> resolveCurrency(value as ResponseModel<SettingsModel>)
        }
    }

    suspend fun resolveCurrency(model: ResponseModel<SettingsModel>) {
        // A response without data ends here and emits nothing downstream.
        if (model.data == null) return
        owner.apply {
            settingsManager.loadSettings()
            delay(200)
            val option = currencyDataStore.currencyFlow.value
            val currencyList = settingsManager.currencies
            // For currencies [USD, EUR], a stored option EUR picks EUR and an unknown option falls
            // back to USD, the first.
            val currency =
                when {
                    currencyList.isEmpty() -> null
                    currencyList.size == 1 -> currencyList[0]
                    else -> currencyList.find { it.code == option } ?: currencyList[0]
                }

            // withContext suspends until the currency is set, so collectors receive Unit only
            // afterwards.
            withContext(Dispatchers.IO) { setSystemCurrency(currency) }
            collector.emit(Unit)
        }
    }
}
