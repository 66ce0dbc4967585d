package app.util4

import app.userstore.SettingsErrorCollector
import app.userstore.SettingsRepository
import app.userstore.DataStoreManager
import app.userstore.DataStoreManager.Companion.settingsModelKey
import com.elmerio.models.BaseProduct
import com.elmerio.models.Currency
import com.elmerio.models.SettingsModel
import com.elmerio.models.QuateTra
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.net.URI
import java.util.Locale

/**
 * Read-only view over the cached store settings. Until loadSettings has completed, every getter
 * returns its fallback: false, an empty string or list, or null.
 */
class StoreSettingsReader(
    private val settingsDataStore: SettingsRepository,
) {
    var settingsModel: SettingsModel? = null

    /** The loads started so far, and the last one that applied its model (by its number) with that model. */
    private var loadsStarted = 0
    private var appliedLoad = 0
    private var appliedModel: SettingsModel? = null

    // Loads the stored settings once from the data store.
    suspend fun loadSettings() {
        val load = synchronized(this) { ++loadsStarted }
        val dataStoreManager = settingsDataStore.dataStoreManager
        val flow = dataStoreManager.flowOf(settingsModelKey, "")

        // Keeps only the first value the flow emits. Each call replaces the cached model, so later
        // calls pick up whatever is stored at that moment.
        settingsModel = flow
            .map { json -> Gson().fromJson(json, SettingsModel::class.java) }
            .catch { error -> SettingsErrorCollector(settingsDataStore).invoke(this, error) }
            .first()
        // A load that started before the last applied one may have read the store before that one
        // (the main activity's load, begun before the splash saved the settings): that one's model stays.
        synchronized(this) { if (load < appliedLoad) settingsModel = appliedModel else { appliedLoad = load; appliedModel = settingsModel } }
    }

    fun isLoyaltyEnabled(): Boolean {
        return settingsModel?.store?.storeSettings?.isLoyaltyEnabled ?: false
    }

    val isShowProductComments: Boolean
        get() = settingsModel?.store?.storeSettings?.productSettings?.showComments ?: false

    /** Whether users may post on the product page (comments and questions); false without settings. */
    fun isQuestionsEnabled(): Boolean = settingsModel?.store?.storeSettings?.productSettings?.userCanComment ?: false

    fun getFeatures(): ArrayList<String> {
        return settingsModel?.store?.features ?: arrayListOf()
    }

    /** Whether the product page's web view grows to its content: a store feature, off without settings. */
    fun isWebViewResizeEnabled(): Boolean = getFeatures().contains("webview_resize")

    val headers: Map<String, String>
        get() = settingsModel?.headers ?: emptyMap()

    fun hasBuyNow(): Boolean {
        // True whenever buyNow is present, whatever its value.
        return settingsModel?.store?.storeSettings?.buyNow != null
    }

    val installments: ArrayList<SettingsModel.Store.Settings.Installment>
        get() = ArrayList(settingsModel?.store?.storeSettings?.installmentsMap?.toSortedMap()?.onEach { it.value.name = it.key }?.values ?: emptyList())


    val availabilityNotify: BaseProduct.AvailabilityNotify?
        get() = settingsModel?.store?.storeSettings?.productSettings?.availabilityNotify

    val isLikesAndCommentsAllowed: Boolean
        get() = settingsModel?.store?.storeSettings?.blogsSettings?.allowLikesAndComments ?: false

    val isRelatedProductsEnabled: Boolean
        get() = settingsModel?.store?.storeSettings?.productSettings?.relatedProductsEnabled == true

    val isRatingSummaryShown: Boolean
        get() = settingsModel?.store?.storeSettings?.ratingSettings?.showRatingSummary ?: false


    val isAuthForced: Boolean
        get() = settingsModel?.store?.storeSettings?.authSettings?.forced == true

    val isMobileAllowed: Boolean
        get() = settingsModel?.store?.storeSettings?.authSettings?.mobileAllowed == true

    val isAuthEmailRequired: Boolean
        get() = settingsModel?.store?.storeSettings?.authSettings?.isEmailRequired ?: false

    val isEmailAllowed: Boolean
        get() = settingsModel?.store?.storeSettings?.authSettings?.emailAllowed == true

    val isQuickCheckoutEmailRequired: Boolean
        get() = settingsModel?.store?.storeSettings?.quickCheckoutSettings?.emailRequired ?: false

    val isPriceShownAsDash: Boolean
        get() = settingsModel?.store?.storeSettings?.productSettings?.showPriceAsDash ?: false

    // The same setting for the callers that ask it as a call.
    @JvmName("priceShownAsDash")
    fun isPriceShownAsDash(): Boolean = isPriceShownAsDash

    val taxNumber: String
        get() = settingsModel?.store?.storeSettings?.taxSettings?.number ?: ""

    val isUsingSarSymbol: Boolean
        get() = settingsModel?.store?.storeSettings?.useSarSymbol ?: false

    val isPageFeedbackEnabled: Boolean
        get() = settingsModel?.store?.storeSettings?.ratingSettings?.pageFeedbackEnabled ?: false

    val isVisitorCanComment: Boolean
        get() = settingsModel?.store?.storeSettings?.ratingSettings?.visitorCanComment ?: false

    fun isAttachImagesAllowed(): Boolean = settingsModel?.store?.storeSettings?.ratingSettings?.allowAttachImages ?: false

    fun isLikesAllowed(): Boolean = settingsModel?.store?.storeSettings?.ratingSettings?.allowLikes ?: false

    fun isUpdateAllowed(): Boolean = settingsModel?.store?.storeSettings?.ratingSettings?.allowUpdate ?: false

    val storeName: String
        get() = settingsModel?.store?.name ?: ""

    val hasScope: Boolean
        get() = settingsModel?.store?.scope != null

    val productScope: SettingsModel.Store.ProductScope?
        get() = settingsModel?.store?.storeScope?.type

    val logo: String
        get() = settingsModel?.store?.logo ?: ""

    /**
     * The lookup key is the enum value's toString lowercased. Locale.ROOT keeps the result the
     * same on every device locale, including ones with special case rules.
     */
    val emailContact: String
        get() = settingsModel?.store?.storeContacts?.get(QuateTra.ContactType.Email.toString().lowercase(Locale.ROOT)) ?: ""

    val whatsappContact: String
        get() = settingsModel?.store?.storeContacts?.get(QuateTra.ContactType.Whatsapp.toString().lowercase(Locale.ROOT)) ?: ""

    // The same contacts for the callers that ask them as calls.
    @JvmName("whatsappContactOf")
    fun getWhatsappContact(): String = whatsappContact

    @JvmName("emailContactOf")
    fun getEmailContact(): String = emailContact

    @get:JvmName("currencyList")
    val currencies: ArrayList<Currency>
        get() = ArrayList((settingsModel?.currencyList() ?: arrayListOf()).map {
            // apply changes the Currency objects returned by currencyList in place. The symbol is
            // replaced only when the code is exactly "SAR" and the store setting is on.
            it.apply {
                // glyph used for the SAR currency symbol
                if (code == "SAR" && isUsingSarSymbol)
                    symbol = "\ue975"
            }
        })


    /**
     * True when contentCopyright is false or missing, not only when it is false.
     */
    val hasNoContentCopyright: Boolean
        get() = settingsModel?.store?.storeSettings?.contentCopyright != true

    val isBrandFilterEnabled: Boolean
        get() = settingsModel?.store?.storeSettings?.productSettings?.productFilters?.brandId ?: false

    /**
     * True if any one of the four filters is true; a missing filter counts as false.
     */
    val hasProductFilters: Boolean
        get() = settingsModel?.store?.storeSettings?.productSettings?.productFilters?.categoryId == true
                || settingsModel?.store?.storeSettings?.productSettings?.productFilters?.variants == true
                || settingsModel?.store?.storeSettings?.productSettings?.productFilters?.brandId == true
                || settingsModel?.store?.storeSettings?.productSettings?.productFilters?.price == true

    val payments: ArrayList<String>
        get() = settingsModel?.store?.storeSettings?.payments ?: arrayListOf()

    val googleMapsService: SettingsModel.Store.GoogleMaps?
        get() = settingsModel?.externalServices?.googleMaps?.services?.googleMaps

    val moEngageKeys: SettingsModel.Store.MoEngageKeys?
        get() = settingsModel?.externalServices?.moengage?.services?.moengage

    val intercomService: SettingsModel.Store.Intercom?
        get() = settingsModel?.externalServices?.intercom?.services?.intercom

    fun getStoreInfo(): SettingsModel.Store? = settingsModel?.store

    /** The store's currencies, as [currencies] gives them. */
    fun getCurrencies(): ArrayList<Currency> = currencies

    /** The store currency whose code is the stored current one; null when none matches. */
    suspend fun getCurrency(): Currency? {
        val code = settingsDataStore.dataStoreManager.flowOf(DataStoreManager.currentCurrencyKey, "").first()
        return currencies.firstOrNull { it.code == code }
    }

    /** Stores the picked currency's code and symbol as the current ones; null changes nothing. */
    fun setCurrency(currency: Currency?) {
        val code = currency?.code ?: return
        CoroutineScope(Dispatchers.IO).launch {
            val dataStoreManager = settingsDataStore.dataStoreManager
            dataStoreManager.writeValue(DataStoreManager.currentCurrencyKey, code)
            dataStoreManager.writeValue(DataStoreManager.currentSymbolKey, currency.symbol ?: code)
        }
    }

    val jitsuHost: String?
        get() = settingsModel?.jitsuConfig?.host?.let { URI(it).host }

    val canUserComment: Boolean
        get() = settingsModel?.store?.storeSettings?.productSettings?.userCanComment == true


    /** The language the app shows, as requests name it. */
    fun getLanguage(): String = java.util.Locale.getDefault().language

    /** Whether the app's language reads right to left. */
    fun isRtl(): Boolean = com.zeugmasolutions.localehelper.LocaleHelper.isRTL(Locale.getDefault())

    /** The store's logo, the picture a category without its own image falls back to. */
    fun getFavicon(): String? = settingsModel?.store?.logo

    /** Whether a language is stored as the current one (the splash then goes on without the picker). */
    suspend fun isLanguageSelected(): Boolean =
        settingsDataStore.dataStoreManager.flowOf(DataStoreManager.currentLangKey, "").first().isNotEmpty()

    /** The stored settings, under the name the cart screen reads them by. */
    val settings: SettingsModel?
        get() = settingsModel
}
