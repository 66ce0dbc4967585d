package comments.ui

import androidx.datastore.preferences.core.Preferences
import app.session.SettingsCache
import app.userstore.DataStoreManager
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The app's kept translations and store schema, for the comment lists that read them without a
 * screen handing them over. Both come from the preference store the main activity loaded the
 * settings from; null before that or while nothing is stored.
 */
object elmerio {
    private val gson = Gson()

    /** The current translations, as the language store keeps them. */
    fun getTranslatedFields(): LanguageWords? = read(DataStoreManager.languageWordsModelKey, LanguageWords::class.java)

    /** The app's schema, which holds the store's languages. */
    fun getAppStore(): SchemaModel? = read(DataStoreManager.schemaModelKey, SchemaModel::class.java)

    private fun <T> read(key: Preferences.Key<String>, type: Class<T>): T? {
        val dataStoreManager = SettingsCache.dataStoreManager ?: return null
        val json = runBlocking { dataStoreManager.flowOf(key, "").first() }
        return if (json.isEmpty()) null else gson.fromJson(json, type)
    }
}

/** The number of languages the store offers. */
fun SchemaModel.Languages.count(): Int = supported?.size ?: 0
