package app.userstore

import android.content.Context
import app.util4.AppStyleConfig
import app.util4.MockDataLoader
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.appArchitecture.SchemaModel.Languages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AppSchemaRepository(
    private val context: Context,
    private val dataStoreManager: DataStoreManager
) {
    private val gson = Gson()

    /**
     * Falls back to the bundled mock data when nothing is stored; corrupted JSON is cleared
     * and replaced by the mock data.
     */
    fun observeSchema(): Flow<SchemaModel> =
        dataStoreManager.readString(DataStoreManager.SCHEMA_MODEL_KEY, "").map { json ->
            if (json.isNotEmpty()) {
                try {
                    gson.f(SchemaModel::class.java, json)
                } catch (e: JsonSyntaxException) {
                    // The corrupted value is cleared before the mock data is loaded. saveSchema
                    // then also rewrites app data, currencies and languages from the mock.
                    dataStoreManager.write(DataStoreManager.SCHEMA_MODEL_KEY, "")
                    MockDataLoader.loadStoreData(context).also { saveSchema(it) }
                }
            } else {
                MockDataLoader.loadStoreData(context)
            }
        }

    fun observeAppData(): Flow<AppData> =
        dataStoreManager.readString(DataStoreManager.APP_DATA_KEY, "").map { json ->
            when {
                // Tab sorting and style config run only for stored app data, never for the schema
                // fallback.
                json.isNotEmpty() -> gson.f(AppData::class.java, json).apply {
                    tabBar?.sortScreen()
                    AppStyleConfig.applyAppData(this)
                }
                else -> observeSchema().first().appData ?: AppData()
            }
        }

    fun observeLanguages(): Flow<Languages> =
        dataStoreManager.readString(DataStoreManager.LANGUAGES_KEY, "").map {
            when {
                it.isNotEmpty() -> gson.f(Languages::class.java, it)
                else -> observeSchema().first().languages ?: Languages()
            }
        }

    /**
     * Null sections skip their write, so their previously stored values stay in place.
     */
    suspend fun saveSchema(schemaModel: SchemaModel) {
        val schemaModelToJson = gson.toJson(schemaModel)
        dataStoreManager.write(DataStoreManager.SCHEMA_MODEL_KEY, schemaModelToJson)
        schemaModel.appData?.let {
            val appDataToJson = gson.toJson(it)
            dataStoreManager.write(DataStoreManager.APP_DATA_KEY, appDataToJson)
        }
        schemaModel.currencies?.let { currencies ->
            val activeCurrencies = currencies.filter { it.status != "disabled" }
            val currenciesToJson = gson.toJson(activeCurrencies)
            dataStoreManager.write(DataStoreManager.CURRENCIES_KEY, currenciesToJson)
        }
        schemaModel.languages?.let { saveLanguages(languages = it) }
    }

    suspend fun saveLanguages(languages: Languages){
        val languagesToJson = gson.toJson(languages)
        dataStoreManager.write(DataStoreManager.LANGUAGES_KEY, languagesToJson)
    }
}
