/*
 * A bottom sheet for picking a store scope, or, in availability mode, a read-only list of where a
 * product can be found. It inflates EditFormBinding2 with the injected words. On the first view it
 * sets cancelability from a sheet argument and starts two coroutines: CoroutineBody kind 1 on the
 * view lifecycle and BranchesSheetBinder on the fragment lifecycle. The selected, current and
 * default scope, the starting language code and the currency symbol are public mutable state, and
 * the binder and loader are handed the fragment itself. View-model events come back through
 * onAction: a successful OnScopeChanged runs BranchesSheetLoader, and ChangeAppLanguage switches
 * the activity locale.
 */
package com.elmerio.features.ralbeZaFragment.branches

import app.scope.StoreScopeAdapter
import analytics.ProductAnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.AppData
import app.callbacks3.BaseEvent
import app.callbacks3.BottomSheetCancelListener
import app.ui.binding.EditFormBinding2
import app.userstore.CurrencyRepository as CurrencyDataStore
import app.userstore.SchemaRepository as LanguageDataStore
import app.userstore.ScopesRepository as ScopesDataStore
import app.homepage.HomePageClickHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.callbacks.CoroutineBody
import app.util4.StoreSettingsReader as SettingsManager
import com.zeugmasolutions.localehelper.Locales
import app.branches.BranchesSheetArgumentsSupplier
import app.branches.BranchesSheetBinder
import app.branches.BranchesSheetLoader
import app.branches.ChangeAppLanguage
import app.branches.OnScopeChanged

class BranchesSheetFragment : Hilt_BranchesSheetFragment<EditFormBinding2, BranchesViewModel>() {

    /**
     * Reading this or selectedScopeName before either is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedScopeId: String

    lateinit var selectedScopeName: String

    var selectedScope: StoreScope? = null

    /** Told the scope picked when the sheet closes without relaunching the app. */
    var onScopeSelected: ((StoreScope) -> Unit)? = null

    lateinit var scopesAdapter: StoreScopeAdapter

    var currentScope: StoreScope? = null

    /**
     * Returned by initialScope; it stays null until something assigns it.
     */
    var defaultScope: StoreScope? = null

    lateinit var homePageClickHandler: HomePageClickHandler

    /** Whether the empty-cart alert was dismissed; while it is not, it shows with items in the cart. */
    var isAlertDismissed = false

    /**
     * Created on first access and scoped to this fragment; getViewModel hands the base class this
     * same instance.
     */
    val branchesViewModel: BranchesViewModel by viewModels()

    // Lazily computed sheet values, each selected by the supplier's index
    private val shouldMakeCancelable by lazy(BranchesSheetArgumentsSupplier(this, 0))

    private val selectedScopeArgument by lazy(BranchesSheetArgumentsSupplier(this, 1))

    /**
     * isAvailabilityMode casts this to Boolean, so a non-Boolean value throws ClassCastException
     * there.
     */
    private val showBackButton by lazy(BranchesSheetArgumentsSupplier(this, 2))

    /**
     * This and scopes both use supplier index 3 but are separate lazies, so the supplier is
     * invoked once for each of them.
     */
    private val selectedStoreArgument by lazy(BranchesSheetArgumentsSupplier(this, 3))

    /** The sheet's arguments as the binder, loader and callbacks read them (the supplier's indexes above). */
    val scopes: Lazy<Any?> = lazy(BranchesSheetArgumentsSupplier(this, 3))

    /**
     * The cast is unchecked, so nothing is verified here; a value of the wrong type fails only
     * when it is used as a list.
     */
    @Suppress("UNCHECKED_CAST")
    val branches: Lazy<ArrayList<StoreScope>?> get() = scopes as Lazy<ArrayList<StoreScope>?>

    /**
     * This uses the same index as selectedScopeArgument but is a separate lazy, with the same
     * unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    val hasSelectedBranch: Lazy<Boolean> = lazy(BranchesSheetArgumentsSupplier(this, 1)) as Lazy<Boolean>

    /** A read-only list shows where a product is available; nothing is picked there. */
    fun isAvailabilityMode(): Boolean = showBackButton as Boolean

    /** The scope, language and currency kept when the sheet set up, before the user changes them. */
    val initialScope: StoreScope? get() = defaultScope

    /**
     * Null until it is set; initialLanguage and initialCurrency just read this field and
     * currencySymbol.
     */
    var languageCode: String? = null

    var currencySymbol: String? = null

    val initialLanguage: String? get() = languageCode

    val initialCurrency: String? get() = currencySymbol

    /**
     * Reads the injected tracker, so using it before injection throws.
     */
    val analyticsEvents: ProductAnalyticsTracker get() = analyticsTracker

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var analyticsTracker: ProductAnalyticsTracker

    @Inject
    lateinit var currencyDataStore: CurrencyDataStore

    @Inject
    lateinit var languageDataStore: LanguageDataStore

    @Inject
    lateinit var scopesDataStore: ScopesDataStore

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EditFormBinding2 {
        // Passing false inflates the view without attaching it to the container.
        val rawBinding = EditFormBinding2.inflate(inflater, container, false)
        // The words are set before the binding is returned, so they are in place when it is first
        // used.
        rawBinding.languageWords = languageWords
        return rawBinding
    }

    override fun getViewModel(): BaseViewModel =
        branchesViewModel

    override fun onFirstViewCreated() {
        // Throws ClassCastException if the argument is not a Boolean.
        val cancelable = shouldMakeCancelable as Boolean
        // If the dialog does not exist yet, no listener is set and the cancelability is never
        // applied.
        dialog?.setOnShowListener(BottomSheetCancelListener(cancelable))

        // This job is cancelled when the view is destroyed, while the binder job below runs until
        // the fragment itself is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { CoroutineBody.run(1, this@BranchesSheetFragment) }
        lifecycleScope.launch { BranchesSheetBinder(this@BranchesSheetFragment).bind() }
    }

    override fun onAction(action: BaseEvent) {
        // The base handling runs before the branch-specific cases.
        super.onAction(action)
        if (action is OnScopeChanged) {
            if (action.success) {
                // The loader runs only when the scope change succeeded.
                lifecycleScope.launch { BranchesSheetLoader(this@BranchesSheetFragment, action).load() }
            }
            // This runs whether or not the change succeeded, so the submit button stops loading
            // after a failure too.
            binding?.buttonSubmit?.setLoading(false, true)
        } else if (action is ChangeAppLanguage) {
            // An RTL action selects Arabic; any other selects English.
            val locale = if (action.isRtl) Locales.Arabic else Locales.English
            (activity as? MainActivity)?.updateLocale(locale)
        }
    }

    companion object {
        /** [fragment]'s [isAlertDismissed] (SuspendBlock kind 7's form). */
        fun isAlertDismissed(fragment: BranchesSheetFragment): Boolean = fragment.isAlertDismissed
        /** Confirm stays hidden in availability mode, where nothing is picked. */
        fun isConfirmHidden(fragment: BranchesSheetFragment): Boolean = fragment.isAvailabilityMode()
    }
}
