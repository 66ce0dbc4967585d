/*
 * Keeps an app schema as JSON in the preference store and serves decoded flows of it and of its
 * parts. saveSchema writes the whole schema under one key, then copies its app data, active
 * currencies and languages under keys of their own. observeAppData and observeLanguages read their
 * own key and, while it is empty, take their value from the first schema that observeSchema emits.
 * observeSchema itself falls back to bundled mock data.
 */
package app.userstore

import android.content.Context
import app.util4.AppStyleConfig
import app.util4.MockDataLoader
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.appArchitecture.SchemaModel.Languages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AppSchemaRepository(
    private val context: Context,
    private val dataStoreManager: DataStoreManager
) {
    private val gson = Gson()

    // What ConfigLoadingCollector (the decoding of the observe flows, PairedMappedFlow) reads.
    internal val storeContext: Context get() = context
    internal val store: DataStoreManager get() = dataStoreManager
    internal val decoder: Gson get() = gson

    /**
     * Falls back to the bundled mock data when nothing is stored; corrupted JSON is cleared
     * and replaced by the mock data.
     */
    fun observeSchema(): Flow<SchemaModel> =
        dataStoreManager.flowOf(DataStoreManager.schemaModelKey, "").map { json ->
            if (json.isNotEmpty()) {
                // Only JsonSyntaxException is caught here, so any other decoding failure reaches
                // the flow's collector.
                try {
                    gson.fromJson(json, SchemaModel::class.java)
                } catch (e: JsonSyntaxException) {
                    // The key is cleared, then saveSchema writes the mock data under it and under
                    // the split keys, so every key ends up holding the mock values.
                    dataStoreManager.writeValue(DataStoreManager.schemaModelKey, "")
                    MockDataLoader.loadStoreData(context).also { saveSchema(it) }
                }
            } else {
                // The mock data is returned but not saved here, so each empty value the flow emits
                // loads it again.
                MockDataLoader.loadStoreData(context)
            }
        }

    fun observeAppData(): Flow<AppData> =
        dataStoreManager.flowOf(DataStoreManager.appDataKey, "").map { json ->
            when {
                // This runs on every emission: tabBar, when present, gets sortScreen called on it,
                // and AppStyleConfig receives the decoded object before it is emitted.
                json.isNotEmpty() -> gson.fromJson(json, AppData::class.java).apply {
                    tabBar?.sortScreen()
                    AppStyleConfig.applyAppData(this)
                }
                else -> observeSchema().first().appData ?: AppData()
            }
        }

    /** The stored app data, read once; blocks the calling thread until it is read. */
    fun getApp(): AppData = runBlocking { observeAppData().first() }

    /**
     * While the languages key is empty, this waits for the first schema, which may be the mock
     * data, and uses its languages, or an empty Languages when that is null.
     */
    fun observeLanguages(): Flow<Languages> =
        dataStoreManager.flowOf(DataStoreManager.languagesKey, "").map {
            when {
                it.isNotEmpty() -> gson.fromJson(it, Languages::class.java)
                else -> observeSchema().first().languages ?: Languages()
            }
        }

    /**
     * A null part leaves its key untouched, so an older stored value for that part stays in place.
     */
    suspend fun saveSchema(schemaModel: SchemaModel) {
        val schemaModelToJson = gson.toJson(schemaModel)
        dataStoreManager.writeValue(DataStoreManager.schemaModelKey, schemaModelToJson)
        schemaModel.appData?.let {
            val appDataToJson = gson.toJson(it)
            dataStoreManager.writeValue(DataStoreManager.appDataKey, appDataToJson)
        }
        // Only a status of exactly "disabled" is dropped; statuses active, disabled and null keep
        // two entries.
        schemaModel.currencies?.let { currencies ->
            val activeCurrencies = currencies.filter { it.status != "disabled" }
            val currenciesToJson = gson.toJson(activeCurrencies)
            dataStoreManager.writeValue(DataStoreManager.currenciesKey, currenciesToJson)
        }
        schemaModel.languages?.let { saveLanguages(languages = it) }
    }

    /** Marks the language with this code as the selected one in the stored list. */
    fun setLanguageInLocal(code: String?) {
        // The coroutine runs in a new scope that is tied to no caller, so this returns at once and
        // the write can be neither awaited nor cancelled.
        CoroutineScope(Dispatchers.IO).launch {
            val languages = observeLanguages().first()
            // Every supported entry is rewritten; if no code matches, all of them end up
            // unselected.
            languages.supported?.forEach { it.isSelected = it.code == code }
            saveLanguages(languages)
        }
    }

    /**
     * Only the languages key is written, so the copy inside the stored schema can differ from it
     * afterward.
     */
    suspend fun saveLanguages(languages: Languages){
        val languagesToJson = gson.toJson(languages)
        dataStoreManager.writeValue(DataStoreManager.languagesKey, languagesToJson)
    }
}
