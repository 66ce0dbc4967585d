package app.userstore

import app.util4.AppStyleConfig
import app.util4.MockDataLoader
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.appArchitecture.SchemaModel.Languages
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Decodes the stored JSON as AppSchemaRepository's observe flows do: mode 0 the schema (the bundled
 * mock data when nothing or corrupted JSON is stored), mode 1 the app data, any other mode the languages
 * (both from the schema when nothing is stored).
 */
internal class ConfigLoadingCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: AppSchemaRepository,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val json = value as String
        val gson = repository.decoder
        downstream.emit(when (mode) {
            0 -> if (json.isEmpty()) MockDataLoader.loadStoreData(repository.storeContext) else try {
                gson.fromJson(json, SchemaModel::class.java)
            } catch (e: JsonSyntaxException) {
                repository.store.writeValue(DataStoreManager.schemaModelKey, "")
                MockDataLoader.loadStoreData(repository.storeContext).also { repository.saveSchema(it) }
            }
            1 -> if (json.isEmpty()) repository.observeSchema().first().appData ?: AppData()
                else gson.fromJson(json, AppData::class.java).apply {
                    tabBar?.sortScreen()
                    AppStyleConfig.applyAppData(this)
                }
            else -> if (json.isEmpty()) repository.observeSchema().first().languages ?: Languages()
                else gson.fromJson(json, Languages::class.java)
        })
    }
}
