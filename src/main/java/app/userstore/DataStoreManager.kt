package app.userstore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads and writes values of the app's preference store and holds its keys.
 */
class DataStoreManager(val dataStore: DataStore<Preferences>) {
    /** Stream of the value under [key], falling back to [type] when it is not set. */
    @Suppress("UNCHECKED_CAST")
    fun <T> flowOf(key: Preferences.Key<T>, type: Any?): Flow<T> {
        // The fallback is used only when the key is absent. The cast to T is unchecked, so a
        // fallback of the wrong type fails where the value is used, not here.
        return dataStore.data.map { prefs -> (prefs[key] ?: type) as T }
    }

    /**
     * Sets this one key in the store, leaving the other keys as they are.
     */
    suspend fun <T> writeValue(key: Preferences.Key<T>, data: T) {
        dataStore.edit { prefs -> prefs[key] = data }
    }

    /**
     * The string passed to each key is its stored name. Changing one makes values already saved
     * under the old name read as unset.
     */
    companion object {
        /* Preference keys. */
        val isFirstTimeKey = booleanPreferencesKey("is_first_time_236")
        val languagesKey = stringPreferencesKey("languages")
        val currentCurrencyKey = stringPreferencesKey("current_currency")
        val currentSymbolKey = stringPreferencesKey("current_symbol")
        val currentLangKey = stringPreferencesKey("current_lang")
        val userDataKey = stringPreferencesKey("user_data")
        val tokenKey = stringPreferencesKey("token")
        val loyaltyPointsKey = stringPreferencesKey("loyalty_points")
        val scopesKey = stringPreferencesKey("scopes")
        val scopeListKey = stringPreferencesKey("scope_list")
        val appDataKey = stringPreferencesKey("app_data")
        val appSettingsKey = stringPreferencesKey("app_settings")
        val storeKey = stringPreferencesKey("store")
        val settingsModelKey = stringPreferencesKey("settings_model")
        val paymentMethodsKey = stringPreferencesKey("payment_methods")
        val customFontKey = stringPreferencesKey("custom_font")
        val uniqueDeviceNumberKey = stringPreferencesKey("unique_device_number")
        val searchHistoryKey = stringPreferencesKey("search_history")
        val listTypeKey = stringPreferencesKey("list_type")
        /**
         * An Int key. The stored name
         * "lunched_time" must keep this spelling.
         */
        val lunchedTimeKey = intPreferencesKey("lunched_time")
        val cartKey = stringPreferencesKey("cart")
        /** When the products were last saved from the store (epoch ms). */
        val lastSavedTimeKey = longPreferencesKey("last_saved_time")
        val adsKey = stringPreferencesKey("app_ads")
        val branchKey = stringPreferencesKey("branch")
        val oneSignalSentKey = booleanPreferencesKey("onesignal_sent")
        val currenciesKey = stringPreferencesKey("currencies")
        val categoriesKey = stringPreferencesKey("categories")

        /**
         * A Long key, so any fallback passed to flowOf must be a Long.
         */
        val lastOrderDateKey = longPreferencesKey("last_order_date")

        /**
         * A Float key, so its fallback must be a Float.
         */
        val totalOrderValueKey = floatPreferencesKey("total_order_value")

        /**
         * An Int key, so its fallback must be an Int.
         */
        val lastModifiedProductIdKey = intPreferencesKey("last_modified_product_id")

        /** The favourite product ids of one user (or "0" for a guest). */
        fun favoritesKey(userId: String) = stringSetPreferencesKey("favorites_$userId")

        val userAddressKey = stringPreferencesKey("user_address")

        val userCityKey = stringPreferencesKey("user_city")

        val schemaModelKey = stringPreferencesKey("schema_model")

        val isLangChangedKey = booleanPreferencesKey("is_lang_changed")

        val isOpenIntroImagesKey = booleanPreferencesKey("is_open_intro_images")

        val languageWordsModelKey = stringPreferencesKey("language_words_model")

        val likedBlogsIdsKey = stringSetPreferencesKey("liked_blogs_ids")
    }
}
