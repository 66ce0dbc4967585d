package app.userstore

import com.elmerio.models.appArchitecture.SchemaModel
import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SchemaRepository(
    val dataStoreManager: DataStoreManager
    , val schemaDataStore: AppSchemaRepository
) {

    private val gson: com.google.gson.Gson = com.google.gson.Gson()
    /**
     * An empty string, the default while nothing is stored under currentLangKey, maps to an empty
     * Supported (no iso code) instead of being parsed.
     */
    /** The current language, as the views that follow its direction read it. */
    val data: Flow<SchemaModel.Supported> get() = observeSchema()

    fun observeSchema(): Flow<SchemaModel.Supported> = dataStoreManager
            .flowOf(DataStoreManager.currentLangKey, "")
            .map { json -> if (json.isEmpty()) SchemaModel.Supported() else gson.fromJson(json, SchemaModel.Supported::class.java) }

    /** The chosen language's schema, as [observeSchema] reads it. */
    fun getSchemaFlow(): Flow<SchemaModel.Supported> = observeSchema()

    /** The chosen language's code, "ar" while none is chosen; read once per collection. */
    val language: Flow<String>
        get() = flow { emit(network.coroutines.DefaultLanguageCodeLambda(this@SchemaRepository)()) }

    /**
     * Reads true until a value is stored under isFirstTimeKey.
     */
    fun observeFlag(): Flow<Boolean> = dataStoreManager.flowOf(DataStoreManager.isFirstTimeKey, true)

    suspend fun saveSupportedSchema(supported: SchemaModel.Supported) {
        val schemaJson = gson.toJson(supported)
        dataStoreManager.writeValue(DataStoreManager.currentLangKey, schemaJson)
    }

    /** The languages the store offers, as last stored. */
    suspend fun getSupportedLanguages(): List<SchemaModel.Supported> =
        schemaDataStore.observeLanguages().first().supported.orEmpty()

    /** The chosen language's code, "ar" while none is chosen. */
    suspend fun getLanguageCode(): String = language.first()

    /** The layout direction of the chosen language: right-to-left when it is marked rtl. */
    suspend fun getLayoutDirection(): Int =
        if (observeSchema().first().rtl == true) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

    /** Makes the store language with this code the chosen one in the stored list. */
    fun setLanguage(code: String?) = schemaDataStore.setLanguageInLocal(code)

    suspend fun saveFlag(flag : Boolean){
        dataStoreManager.writeValue(DataStoreManager.isLangChangedKey, flag)
    }
}
