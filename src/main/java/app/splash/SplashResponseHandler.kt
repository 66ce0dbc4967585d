/*
 * Routes the splash screen's store responses by the constructor's kind: 0 handles a schema, 1
 * handles store scopes, and any other value handles settings. For a schema, it saves the schema,
 * starts the font and notification-channel setup, and loads app data. It then uses the saved
 * language flag and the supported languages to either change the language or set the view model's
 * readiness flags. Kind 1 looks up the country code and hands it to the view model with the
 * scopes.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel
import com.elmerio.models.StoreScopeModel
import com.elmerio.models.appArchitecture.SchemaModel
import app.continuations.CreateNotificationsChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class SplashResponseHandler(private val viewModel: SplashViewModel, private val kind: Int) : (ResponseModel<*>?) -> Unit {
    override fun invoke(response: ResponseModel<*>?) {
        val viewModel = viewModel
        when (kind) {
            0 -> {
                // The nullable cast means a null response or null data skips all schema work,
                // while data of another type fails the cast.
                val schemaModel = response?.data as SchemaModel?
                if (schemaModel != null) {
                    viewModel.viewModelScope.launch {
                        /**
                         * 1. save schema ---------------------------------
                         */
                        viewModel.schemaDataStore.saveSchema(schemaModel)
                        schemaModel.appData?.let { viewModel.launchDelegate(EnqueueFontWorker(it)) }
                        /**
                         * 2. create Notifications Channel ---------------------------------
                         */
                        viewModel.launchAction(
                            CreateNotificationsChannel(schemaModel.appData?.notificationsSound ?: arrayListOf()),
                        )
                        // This reads the same schema as schemaModel, so when its appData is null
                        // the app data last saved in the schema store is used instead.
                        val appArchitecture = (response?.data as SchemaModel).appData
                            ?: viewModel.schemaDataStore.observeAppData().first()

                        /**
                         * 3. set app data from response or from saved one ---------------------------------
                         */
                        viewModel.launchDelegate(LoadData(appArchitecture))

                        // When the flag reads false, no language is chosen, and EmptyStatus is
                        // sent only if the view model already has a schema.
                        if (viewModel.languageDataStore.observeFlag().first().not()) {
                            viewModel.hasSettings = true

                            if (viewModel.hasSchema) {
                                viewModel.launchDelegate(EmptyStatus)
                            }
                            return@launch
                        }
                        /**
                         * look for the saved language among the supported ones ---------------------------------
                         */
                        val langObj = schemaModel
                            .languages
                            ?.supported
                            ?.firstOrNull {
                                // The saved schema is read again for each supported language
                                // tried, until one iso code matches.
                                it.isoCode == viewModel.languageDataStore.observeSchema().first().isoCode
                            }
                        // Without a match, this follows the false-flag path, except that
                        // hasLanguage stays unset.
                        if (langObj != null) {
                            viewModel.hasSettings = true
                            viewModel.hasLanguage = true
                            viewModel.changeLanguage(langObj)
                        } else {

                            /**
                             * the saved language is not among the supported ones
                             */
                            viewModel.hasSettings = true

                            if (viewModel.hasSchema) {
                                viewModel.launchDelegate(EmptyStatus)
                            }
                        }
                    }
                }
            }

            1 -> {
                /**
                 * the country code comes from the SIM, else from the network, else it is null
                 */
                val scopes = (response?.data as StoreScopeModel?)?.scopes
                // The scopes are passed along even when they are null.
                viewModel.storeRepository.getCurrentCountryCode { countryCode ->
                    viewModel.handelThePayLoad(scopes, countryCode)
                }
            }

            else -> {
                // Settings data is only checked for null; its contents are not read here.
                if ((response?.data as SettingsModel?) != null) {
                    viewModel.ioScope.launch { viewModel.onSettingsLoaded() }
                }
            }
        }
    }
}
