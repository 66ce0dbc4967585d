package app.userstore

import com.elmerio.models.Currency
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the selected currency values as state flows, both starting at "SAR",
 * and persists changes through [DataStoreManager].
 */
class CurrencyRepository(val dataStore: DataStoreManager) {

    val currencyState = MutableStateFlow("SAR")
    val currencyFlow: StateFlow<String> = currencyState.asStateFlow()

    val symbolState = MutableStateFlow("SAR")
    val symbolFlow: StateFlow<String> = symbolState.asStateFlow()

    private val currencyLock = Mutex()
    private var currencySaved = false
    private var symbolSaved = false

    /** The currency symbol last loaded or saved. */
    fun getUserCurrencySymbol(): String = symbolState.value

    /** The user's currency symbol as it stands now. */
    val currencySymbol: String? get() = symbolState.value

    /** The user's currency code as it stands now. */
    fun getCurrencyValue(): String = currencyState.value

    /**
     * Runs in its own IO coroutine. Until it finishes, both flows hold the "SAR" defaults.
     */
    init {
        // Loads the stored values in the background.
        CoroutineScope(Dispatchers.IO).launch {
            val storedCurrency = dataStore.flowOf(DataStoreManager.currentCurrencyKey, "SAR").first()
            currencyLock.withLock { if (!currencySaved) currencyState.value = storedCurrency }
            val storedSymbol = dataStore.flowOf(DataStoreManager.currentSymbolKey, "SAR").first()
            currencyLock.withLock { if (!symbolSaved) symbolState.value = storedSymbol }
        }
    }

    /**
     * State changes only after the write returns. If the write throws, the flow keeps its old
     * value.
     */
    suspend fun saveCurrency(currency: String) {
        currencyLock.withLock {
            dataStore.writeValue(DataStoreManager.currentCurrencyKey, currency)
            currencyState.value = currency
            currencySaved = true
        }
    }

    /**
     * Same order as saveCurrency: persist first, then publish.
     */
    /** Keeps the store's currencies list, as the saved schema keeps them. */
    suspend fun setCurrencyData(currencies: List<Currency>) {
        dataStore.writeValue(DataStoreManager.currenciesKey, Gson().toJson(currencies))
        this.currencies = currencies
    }

    /** The store's currencies as last set here. */
    private var currencies: List<Currency> = emptyList()

    /** The store's currency of [code], or of the chosen currency when [code] is null; null if unknown. */
    fun getByCode(code: String?): Currency? {
        val wanted = code ?: currencyState.value
        return currencies.firstOrNull { it.code == wanted }
    }

    /** Saves [code] as the chosen currency in the background; a null code saves nothing. */
    fun setCurrency(code: String?) {
        code?.let { CoroutineScope(Dispatchers.IO).launch { saveCurrency(it) } }
    }

    suspend fun saveSymbol(symbol: String) {
        currencyLock.withLock {
            dataStore.writeValue(DataStoreManager.currentSymbolKey, symbol)
            symbolState.value = symbol
            symbolSaved = true
        }
    }
}
