/*
 * Loads settings on the IO dispatcher, derives and saves the currency symbol and re-saves the
 * current currency code, then sends the five SDK init events and marks the schema as loaded. It
 * then asks the view model to check readiness, or, without a language flag, emits an empty status
 * once settings and schema are both present. An exception in any step is only logged, and the
 * steps after it are skipped.
 */
package app.splash

import main.InitAdjustEvent
import main.InitAppsFlyerEvent
import main.InitMoEngageEvent
import main.InitSegmentEvent
import main.InitWebEngageEvent
import util.ThrowableUtils
import kotlinx.coroutines.Dispatchers
import com.elmerio.features.splash.SplashViewModel
import kotlinx.coroutines.withContext

internal suspend fun runSplashSetup(splashModel: SplashViewModel) {
    try {
        withContext(Dispatchers.IO) {
            splashModel.settingsManager.loadSettings()
            val currencySymbol = run {
                val currencies = splashModel.settingsManager.currencies
                var symbol = "SAR"
                // With no currencies the symbol is SAR and with one it is that currency's symbol.
                // With several, the entry matching the stored code is used, then the first entry,
                // then SAR.
                when (currencies.size) {
                    0 -> symbol
                    1 -> currencies[0].symbol ?: symbol
                    else -> {
                        val currentCode = splashModel.currencyDataStore.currencyFlow.value
                        currencies.find { it.code == currentCode }?.symbol ?: currencies[0].symbol ?: "SAR"
                    }
                }
            }
            splashModel.currencyDataStore.saveSymbol(currencySymbol)

            val code = splashModel.currencyDataStore.currencyFlow.value
            splashModel.currencyDataStore.saveCurrency(code)
        }
        // These events are launched only after the settings block completes: the activity starts
        // each SDK with the keys the settings hold.
        splashModel.launchAction(InitWebEngageEvent)
        splashModel.launchAction(InitAppsFlyerEvent)
        splashModel.launchAction(InitMoEngageEvent)
        splashModel.launchAction(InitAdjustEvent)
        splashModel.launchAction(InitSegmentEvent)
        splashModel.hasSchema = true
        if (awaitFirst(splashModel.languageDataStore.observeFlag())) {
            splashModel.checkReady()
        } else if (splashModel.hasSettings && splashModel.hasSchema) {
            splashModel.launchDelegate(EmptyStatus)
        }
    } catch (e: Exception) {
        ThrowableUtils.log(e)
    }
}
