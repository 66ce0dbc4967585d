package app.userstore

class LayoutPreferenceStore(private val dataStore: DataStoreManager) {

    /**
     * Falls back to "Vertical" when no layout has been stored.
     */
    fun getVerticalLayoutFlow(): DataStoreFlow = DataStoreFlow(dataStore.flowOf(DataStoreManager.listTypeKey, "Vertical"), 4)
}
