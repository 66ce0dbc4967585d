package app.userstore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LayoutPreferenceStore(private val dataStore: DataStoreManager) {

    /**
     * Falls back to "Vertical" when no layout has been stored.
     */
    fun getVerticalLayoutFlow(): DataStoreFlow = DataStoreFlow(dataStore.flowOf(DataStoreManager.listTypeKey, "Vertical"), 4)

    /** Whether the last layout [observeLayout] gave is the list one (Horizontal); false until then. */
    var isLinear = false
        private set

    /** The stored layout as "is a list", recorded in [isLinear] as it comes. */
    val observeLayout: Flow<Boolean>
        get() = getVerticalLayoutFlow().map { it == ProductsListType.Horizontal }.onEach { isLinear = it }

    /** The stored layout as its tab's index (0 Vertical, 1 Horizontal), the number the list screens' tab clicks set. */
    fun observeListType(): Flow<Int> = getVerticalLayoutFlow().map { (it as ProductsListType).ordinal }

    /** Keeps the layout the list tabs chose. */
    suspend fun setListType(type: ProductsListType) {
        dataStore.writeValue(DataStoreManager.listTypeKey, type.name)
    }
}
