/*
 * Takes a snapshot of every stored app value, resets the user store, and then writes the snapshot
 * back. Each private helper builds one flow that reads a value from its repository, often through
 * that repository's dataStoreManager with a default for an unset key. loadStartupData reads each
 * flow once before the reset, so the writes that follow put back only those local copies.
 */
package app.util4

import app.userstore.AppSchemaRepository
import app.userstore.ApplePayFilterSaver
import app.userstore.CartRepository
import app.userstore.CategoriesRepository
import app.userstore.CurrencyRepository
import app.userstore.DataStoreHolder
import app.userstore.DataStoreManager
import app.userstore.FavoriteIdsStore
import app.userstore.IdsRepository
import app.userstore.LanguageRepository
import app.userstore.SchemaRepository
import app.userstore.SettingsErrorCollector
import app.userstore.SettingsRepository
import app.userstore.UserPreferencesRepository
import com.elmerio.models.LanguageWords
import com.elmerio.models.SettingsModel
import com.elmerio.storage.PaymentMethodsTypeToken
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Holds one repository per stored value, and loadStartupData is its only non-private function, so
 * every helper below serves it.
 */
class CurrencyFlow(
    val cartDataStore: CartRepository,
    val introImagesDataStore: DataStoreHolder,
    val languageWordsDataStore: LanguageRepository,
    val languageDataStore: SchemaRepository,
    val categoriesDataStore: CategoriesRepository,
    val paymentMethodsDataStore: ApplePayFilterSaver,
    val schemaDataStore: AppSchemaRepository,
    val userDataStore: UserPreferencesRepository,
    val settingsDataStore: SettingsRepository,
    val likedBlogsDataStore: IdsRepository,
    val likedCommentsDataStore: FavoriteIdsStore,
    val currencyDataStore: CurrencyRepository
) {

    // Reads every stored value first, calls resetStore on the user store, then writes all values back.
    suspend fun loadStartupData() {
        // first() suspends until the flow emits once and returns that value; every read finishes
        // before resetStore runs.
        val cart = cartFlow().first()
        val isIntroImages = introImagesFlow().first()
        val languageWords = languageWordsFlow().first()
        val supportedLanguage = languageFlow().first()
        val isLangChanged = langChangedFlow().first()
        // Unlike the other reads, this flag is read from observeFlag directly rather than through
        // a private helper.
        val isFirstTime = languageDataStore.observeFlag().first()
        val categories = categoriesFlow().first()
        val paymentMethods = paymentMethodsFlow().first()
        val schema = schemaFlow().first()
        val user = userFlow().first()
        val login = loginFlow().first()
        val settings = settingsFlow().first()
        val likedBlogs = likedBlogsFlow().first()
        val likedComments = likedCommentsFlow().first()
        // Currency and symbol are taken through .value, so they are the values held at this
        // moment, read without suspending.
        val currency = currencyFlow().value
        val symbol = symbolFlow().value

        // The writes below come only from the locals read above, so anything resetStore changes is
        // replaced by the snapshot.
        userDataStore.resetStore()

        // Cart, user and login are written only when non-null; every other value is written even
        // if it is just a default, such as isIntroImages false for an unset key.
        cart?.let { cartDataStore.saveCart(it) }
        user?.let { userDataStore.saveUser(it) }
        login?.let { userDataStore.saveLoginModel(it) }
        introImagesDataStore.dataStore.writeValue(DataStoreManager.isOpenIntroImagesKey, isIntroImages)

        // languageWords can be null, because Gson returns null when the stored text is the empty
        // default.
        languageWordsDataStore.saveLanguage(languageWords, null)
        categoriesDataStore.saveCategories(categories)
        paymentMethodsDataStore.saveWithoutApplePay(paymentMethods)
        schemaDataStore.saveSchema(schema)
        settingsDataStore.saveSettings(settings)
        // The list from likedBlogsFlow is copied into a new ArrayList before saving.
        likedBlogsDataStore.saveIds(ArrayList(likedBlogs))
        likedCommentsDataStore.saveIds(likedComments)

        currencyDataStore.saveCurrency(currency)
        currencyDataStore.saveSymbol(symbol)
        languageDataStore.saveSupportedSchema(supportedLanguage)
        languageDataStore.saveFlag(isLangChanged)
        // isFirstTime goes straight to isFirstTimeKey through the manager, because saveFlag on
        // this store already wrote isLangChanged.
        languageDataStore.dataStoreManager.writeValue(DataStoreManager.isFirstTimeKey, isFirstTime)
    }

    private fun cartFlow() = cartDataStore.cartFlow()

    /**
     * An unset intro-images key reads as false.
     */
    private fun introImagesFlow() = introImagesDataStore.dataStore.flowOf(
        DataStoreManager.isOpenIntroImagesKey,
        false
    )

    /**
     * Inside run, dataStoreManager is the language-words store's own, and the stored JSON text is
     * turned into LanguageWords by toModel.
     */
    private fun languageWordsFlow() = languageWordsDataStore.run {
        dataStoreManager.flowOf(DataStoreManager.languageWordsModelKey, "")
            .toModel<String?, LanguageWords>()
    }

    private fun languageFlow() = languageDataStore.observeSchema()

    /**
     * The lang-changed key lives in the language store's manager and reads as false when unset.
     */
    private fun langChangedFlow() = languageDataStore.dataStoreManager.flowOf(
        DataStoreManager.isLangChangedKey,
        false
    )

    private fun categoriesFlow() = categoriesDataStore.categoriesFlow()

    /**
     * An empty stored text gives an empty list; any other text is parsed as a list with
     * PaymentMethodsTypeToken's type.
     */
    private fun paymentMethodsFlow() = paymentMethodsDataStore.run {
        dataStoreManager.flowOf(
            DataStoreManager.paymentMethodsKey,
            ""
        ).toListModel(PaymentMethodsTypeToken().type)
    }

    private fun schemaFlow() = schemaDataStore.observeSchema()

    private fun userFlow() = userDataStore.getUserFlow()

    private fun loginFlow() = userDataStore.getLoginFlow()

    /**
     * If the settings JSON fails to parse, errorCatcher hands the error to SettingsErrorCollector
     * built with this repository.
     */
    private fun settingsFlow() = settingsDataStore.run {
        dataStoreManager.flowOf(DataStoreManager.settingsModelKey, "")
            .toModel<String?, SettingsModel>()
            .errorCatcher(this)
    }

    /**
     * idsFlow is a property, not a call, and its list is copied when saved.
     */
    private fun likedBlogsFlow() = likedBlogsDataStore.idsFlow
    // The store's ids flow gives the stored set as a list of longs
    @Suppress("UNCHECKED_CAST")
    private fun likedCommentsFlow() = likedCommentsDataStore.getIdsFlow() as Flow<ArrayList<Long>>
    /**
     * Both currency flows are properties whose current value is read with .value, not collected.
     */
    private fun currencyFlow() = currencyDataStore.currencyFlow
    private fun symbolFlow() = currencyDataStore.symbolFlow
}

// A stored JSON text read as its model
inline fun <T, reified R> Flow<T>.toModel(): Flow<R> = map { Gson().fromJson(it as String?, R::class.java) }

// A stored JSON list read with its list type; nothing stored reads as an empty list
fun Flow<String>.toListModel(type: Type): Flow<ArrayList<String>> =
    map { if (it.isEmpty()) ArrayList() else Gson().fromJson(it, type) }

// Stored settings that can't be read give the default settings
fun Flow<SettingsModel>.errorCatcher(settingsRepository: SettingsRepository): Flow<SettingsModel> =
    catch { SettingsErrorCollector(settingsRepository)(this, it) }
