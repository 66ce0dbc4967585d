package app.userstore

class LayoutPreferenceStore(private val dataStore: DataStoreManager) {

    /**
     * Falls back to "Vertical" when no layout has been stored.
     */
    fun getVerticalLayoutFlow(): DataStoreFlow = DataStoreFlow(dataStore.flowOf(DataStoreManager.listTypeKey, "Vertical"), 4)

    /** Keeps the layout the list tabs chose. */
    suspend fun setListType(type: ProductsListType) {
        dataStore.writeValue(DataStoreManager.listTypeKey, type.name)
    }
}
