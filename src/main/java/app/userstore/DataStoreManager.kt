package app.userstore

import app.preferences.AnalyticsEvent
import app.storage.PreferenceStore
import Na.GeneralUtils
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads and writes values of the app's preference store and holds its keys.
 */
class DataStoreManager(val dataStore: PreferenceStore) {
    /** Stream of the value under [key], falling back to [type] when it is not set. */
    @Suppress("UNCHECKED_CAST")
    fun <T> flowOf(key: AnalyticsEvent<T>, type: Serializable?): Flow<T> {
        // The fallback is used only when the key is absent. The cast to T is unchecked, so a
        // fallback of the wrong type fails where the value is used, not here.
        return dataStore.data.map { prefs -> (prefs[key] ?: type) as T }
    }

    /**
     * Copies the current preferences, sets this one key and hands the copy to update.
     */
    suspend fun <T> writeValue(key: AnalyticsEvent<T>, data: T) {
        dataStore.update { prefs -> prefs.toMutablePreferences().apply { set(key, data) } }
    }

    /**
     * The string passed to each key is its stored name. Changing one makes values already saved
     * under the old name read as unset.
     */
    companion object {
        /* Preference keys. */
        val isFirstTimeKey = GeneralUtils.newNamedEntry<Boolean>("is_first_time_236")
        val languagesKey = GeneralUtils.newNamedTag<String>("languages")
        val currentCurrencyKey = GeneralUtils.newNamedTag<String>("current_currency")
        val currentSymbolKey = GeneralUtils.newNamedTag<String>("current_symbol")
        val currentLangKey = GeneralUtils.newNamedTag<String>("current_lang")
        val userDataKey = GeneralUtils.newNamedTag<String>("user_data")
        val tokenKey = GeneralUtils.newNamedTag<String>("token")
        val loyaltyPointsKey = GeneralUtils.newNamedTag<String>("loyalty_points")
        val scopesKey = GeneralUtils.newNamedTag<String>("scopes")
        val scopeListKey = GeneralUtils.newNamedTag<String>("scope_list")
        val appDataKey = GeneralUtils.newNamedTag<String>("app_data")
        val appSettingsKey = GeneralUtils.newNamedTag<String>("app_settings")
        val storeKey = GeneralUtils.newNamedTag<String>("store")
        val settingsModelKey = GeneralUtils.newNamedTag<String>("settings_model")
        val paymentMethodsKey = GeneralUtils.newNamedTag<String>("payment_methods")
        val customFontKey = GeneralUtils.newNamedTag<String>("custom_font")
        val uniqueDeviceNumberKey = GeneralUtils.newNamedTag<String>("unique_device_number")
        val searchHistoryKey = GeneralUtils.newNamedTag<String>("search_history")
        val listTypeKey = GeneralUtils.newNamedTag<String>("list_type")
        /**
         * Built directly with AnalyticsEvent rather than a GeneralUtils helper. The stored name
         * "lunched_time" must keep this spelling.
         */
        val lunchedTimeKey = AnalyticsEvent<String>("lunched_time")
        val cartKey = GeneralUtils.newNamedTag<String>("cart")
        val adsKey = GeneralUtils.newNamedTag<String>("app_ads")
        val branchKey = GeneralUtils.newNamedTag<String>("branch")
        val oneSignalSentKey = GeneralUtils.newNamedEntry<Boolean>("onesignal_sent")
        val currenciesKey = GeneralUtils.newNamedTag<String>("currencies")
        val categoriesKey = GeneralUtils.newNamedTag<String>("categories")

        /**
         * A Long key, so any fallback passed to flowOf must be a Long.
         */
        val lastOrderDateKey = GeneralUtils.newNamedKey<Long>("last_order_date")

        /**
         * A Float key, built directly like lunchedTimeKey, so its fallback must be a Float.
         */
        val totalOrderValueKey = AnalyticsEvent<Float>("total_order_value")

        /**
         * An Int key, so its fallback must be an Int.
         */
        val lastModifiedProductIdKey = GeneralUtils.newNamedKey<Int>("last_modified_product_id")

        val userAddressKey = GeneralUtils.newNamedTag<String>("user_address")

        val userCityKey = GeneralUtils.newNamedTag<String>("user_city")

        val schemaModelKey = GeneralUtils.newNamedTag<String>("schema_model")

        val isLangChangedKey = GeneralUtils.newNamedEntry<Boolean>("is_lang_changed")

        val isOpenIntroImagesKey = GeneralUtils.newNamedEntry<Boolean>("is_open_intro_images")

        val languageWordsModelKey = GeneralUtils.newNamedTag<String>("language_words_model")

        val likedBlogsIdsKey = GeneralUtils.newNamedToken<String>("liked_blogs_ids")
    }
}
