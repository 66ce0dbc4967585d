/*
 * Shows the store's settings page as a swipe-refreshable list that a HomeAdapter draws, and keeps
 * it current. The adapter is built in onCreate, attached to the list in onFirstViewCreated and
 * given its click callbacks in observeViewModel, so it must exist before either runs. Loading
 * starts in onViewCreated and again in refreshSettings through the view model. Results come back
 * as events to onAction, which copies them into the adapter. Login results are listened for on
 * both the activity's and the parent fragment manager.
 */
package com.elmerio.features.store.settings

import app.about.adapter.HomeAdapter
import analytics.ProductAnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.SettingsModel
import com.elmerio.models.QuateTra
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.appArchitecture.enums.ScreenType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentSettingsBinding
import app.userstore.AppSchemaRepository
import app.userstore.CurrencyRepository
import app.userstore.UserPreferencesRepository
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import app.settings.handlers.GetQuateTraSuccess
import app.settings.handlers.GetUserDataSuccess
import app.settings.handlers.OnGetLanguageSuccess
import app.settings.handlers.OnWalletDataSuccess
import app.settings.handlers.schemaLoadCoroutine
import app.settings.handlers.storeAboutResultCoroutine
import app.settings.handlers.SettingsActions
import app.settings.handlers.settingsFragmentCoroutine
import app.settings.handlers.currencyUpdateCoroutine
import com.elmerio.models.Currency
import kotlin.jvm.internal.Ref
import app.settings.handlers.SettingsItemClickHandler
import app.settings.handlers.SettingsOptionsHandler
import app.settings.handlers.SettingsRefreshListener
import app.settings.handlers.SettingsSelectionHandler
import app.settings.handlers.ViewModelResponseHandler
import kotlinx.coroutines.launch
import app.callbacks.CoroutineBody
import app.coroutines4.DispatchingSuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.util4.StoreSettingsReader
import com.elmerio.features.authentication.verification.RootActivity

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding, SettingsViewModel>(){

    lateinit var settingAdapter: HomeAdapter
    /**
     * Cache searched by showOptionsSheet: the first entry whose type matches the tapped item
     * supplies the sheet's options.
     */
    var quateTraList = ArrayList<QuateTra>()
    var optionsList = ArrayList<SchemaModel.Supported>()
    var itemList = arrayListOf<Currency>()

    override val viewModel: SettingsViewModel by viewModels()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentSettingsBinding.inflate(inflater, container, false)

    lateinit var languageWordsDataStore: AppSchemaRepository
    lateinit var languageStore: CurrencyRepository
    lateinit var userDataStore: UserPreferencesRepository
    lateinit var settingsManager: StoreSettingsReader
    lateinit var appData: AppData
    lateinit var analyticsEvents: ProductAnalyticsTracker
    lateinit var languageWords: LanguageWords
    /**
     * A getter, so every read builds a new StoreFeatures over the current settingsManager.
     */
    private val appFeatures get() = StoreFeatures(settingsManager)

    /**
     * True only when the feature resource exists and isActive is true; a missing resource gives
     * false. Lazy, so it is computed once, on its first read in onCreate, and settingsManager must
     * be set by then.
     */
    private val isAutoWhatsapp by lazy { appFeatures.getFeatureResources(StoreFeatures.Feature.AUTO_WHATSAPP_LOGIN)?.isActive == true }

    /**
     * Needs settingAdapter from onCreate, or reading the lateinit throws.
     */
    override fun onFirstViewCreated() {
        binding?.let {
            it.list.adapter = settingAdapter
            it.swipe.setOnRefreshListener(SettingsRefreshListener(this))
        }
        // Runs in the fragment's lifecycle scope, so it is not cancelled when only the view is
        // destroyed.
        lifecycleScope.launch(block = DispatchingSuspendLambda(this@SettingsFragment, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes false, where refreshSettings passes true, with the same response handler.
        viewModel.collectFlowInScope(
            flow = viewModel.storeRepository.loadSchema(false),
            onSuccess = ViewModelResponseHandler(viewModel, 0)
        )
        // The first load keeps the loader off; only refreshSettings turns it on.
        viewModel.updateLoading(false)
        // The wallet is loaded only when the store's feature list contains the CUSTOMER_WALLET
        // value.
        if (settingsManager.getFeatures().contains(SettingsModel.Store.Feature.CUSTOMER_WALLET.value))
            viewModel.launch(block = DispatchingSuspendLambda(viewModel, null, 2) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch { settingsFragmentCoroutine(this@SettingsFragment, 2) }
        // Tied to the view lifecycle, so this one stops when the view is destroyed, unlike the
        // launch above.
        viewLifecycleOwner.lifecycleScope.launch { settingsFragmentCoroutine(this@SettingsFragment, 1) }
        // A signed-in customer's card is filled as after a login.
        refreshUserData()

    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Callbacks are attached only once the adapter has been created in onCreate
        if (::settingAdapter.isInitialized) {
            settingAdapter.languageWords = languageWords
            settingAdapter.onLoginClick = SettingsActions(this, 0)
            settingAdapter.onContactRowClick = SettingsActions(this, 2)
            settingAdapter.onWalletClick = SettingsActions(this, 3)
            settingAdapter.onUserItemClick = SettingsSelectionHandler(this, 2)
            settingAdapter.onRateUsClickClick = SettingsActions(this, 4)
            settingAdapter.argOnItemClick = SettingsItemClickHandler(this, 1)
            settingAdapter.onSocialClick = SettingsSelectionHandler(this, 3)
            settingAdapter.onAboutClick = SettingsSelectionHandler(this, 4)
            settingAdapter.onContactClick = SettingsSelectionHandler(this, 5)
            settingAdapter.onDiscoverClick = SettingsActions(this, 5)
        }
    }

    /**
     * Repeats the schema and wallet loading of onViewCreated, with true passed to loadSchema and
     * the loader shown.
     */
    fun refreshSettings(){
        viewModel.collectFlowInScope(
            flow = viewModel.storeRepository.loadSchema(true),
            onSuccess = ViewModelResponseHandler(viewModel, 0)
        )
        viewModel.updateLoading(true)
        if (settingsManager.getFeatures().contains(SettingsModel.Store.Feature.CUSTOMER_WALLET.value))
            viewModel.launch(block = DispatchingSuspendLambda(viewModel, null, 2) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch { settingsFragmentCoroutine(this@SettingsFragment, 0) }
    }

    fun showOptionsSheet(quateTra: QuateTra) {
        val optionsSheet = SettingsOptionsSheetFragment()

        // No match, or a match with null items, leaves the sheet's list empty.
        val cachedOption = quateTraList.firstOrNull { it.type == quateTra.type }
        
        // A fresh list, so the sheet's arguments do not share the cached entry's items list.
        val optionsList = ArrayList<QuateTra>()
        cachedOption?.items?.let {
            optionsList.addAll(it)
        }

        optionsSheet.arguments = bundleOf(
            "store_about_list" to optionsList,
            "parent_store_about" to quateTra
        )

        // Both callbacks get the sheet and this fragment, told apart by their last argument.
        optionsSheet.onOptionClick = SettingsOptionsHandler(optionsSheet, this, 0)
        optionsSheet.onSocialOptionClick = SettingsOptionsHandler(optionsSheet, this, 1)

        optionsSheet.show(childFragmentManager, "SettingsOptionsSheetFragment")
    }

    /**
     * Saves the chosen currency and its symbol, then reloads the settings in that currency.
     */
    suspend fun changeCurrency(selectedCurrency: Currency, symbol: String) =
        currencyUpdateCoroutine(this, Ref.ObjectRef<String>().apply { element = symbol }, selectedCurrency)

    fun refreshUserData(){
        lifecycleScope.launch { settingsFragmentCoroutine(this@SettingsFragment, 3) }
    }

    override fun onAction(action: BaseEvent) {
        // The base handling runs first; events not matched below are left to it.
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> binding?.swipe?.isRefreshing = action.showLoader
            is GetQuateTraSuccess -> {
                // Launched in the fragment's scope, so the result is handled even if the view is
                // gone.
                lifecycleScope.launch { storeAboutResultCoroutine(this@SettingsFragment, action) }
            }
            is OnGetLanguageSuccess -> {
                // Once the stored data is carried over, the app starts again from its splash, which
                // applies the saved language (its words and its locale).
                viewModel.viewModelScope.launch {
                    CoroutineBody.run(27, viewModel)
                    // The restart is skipped when the fragment has no context by then.
                    context?.let { RootActivity.restart(it) }
                }
            }
            is GetUserDataSuccess -> {
                settingAdapter.user = action.user
                // The whole list is redrawn, since the user can affect more than one row.
                settingAdapter.notifyDataSetChanged()
            }
            is OnWalletDataSuccess -> {
                // A missing balance or amount is shown as 0.0; only position 0 is redrawn, so the
                // balance is expected on the first row.
                settingAdapter.balance = action.wallet.balance?.amount ?: 0.0
                settingAdapter.notifyItemChanged(0)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here, before any view exists, so that onFirstViewCreated and observeViewModel can
        // use it.
        settingAdapter = HomeAdapter(isAutoWhatsapp)
        val fragmentManager = requireActivity().supportFragmentManager
        // Registered on the activity's manager with this fragment as lifecycle owner, so it is
        // removed when the fragment is destroyed.
        fragmentManager.setFragmentResultListener("user_login_successful", this, SettingsRefreshListener(this))
        val loginHandler = SettingsItemClickHandler(this, 0)
        // The same key is also listened for on this fragment's parent manager, with a different
        // handler.
        setFragmentResultListener("user_login_successful", loginHandler)
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, not only the first.
        analyticsEvents.trackScreenView("SettingsFragment", screenName = "الحساب")
        // The schema is loaded again on every resume.
        lifecycleScope.launch { schemaLoadCoroutine(this@SettingsFragment) }
    }

    override fun onStart() {
        super.onStart()
        // With tabBar.tabs null the title is empty. With an empty list the language words' tabs
        // are used instead. The text of the first Settings tab is taken, or an empty string if
        // none matches.
        val title = if (appData.tabBar?.tabs != null) {
            var tabs = appData.tabBar?.tabs
            if (tabs.isNullOrEmpty()) tabs = languageWords.mobileApp.tabs
            tabs?.firstOrNull { it.type == ScreenType.Settings }?.text ?: ""
        } else ""
        dispatchActionUp(SetTitleEvent(title), false)
    }

}
