/*
 * Packs several unrelated callbacks into one Function1, where kind picks the branch that invoke
 * runs. Each branch casts target, payload and p1 to the types its kind expects, so a callback
 * built with the wrong types fails at the cast when called. Most branches forward a response or
 * click to a view model, some by launching in its viewModelScope. One branch shows a product
 * option sheet, and one registers a lifecycle observer and returns a disposer instead of Unit.
 */
package app.action

import androidx.lifecycle.viewModelScope
import app.branches.OnScopeChanged
import androidx.navigation.NavBackStackEntry as CartItemEntry
import app.effects.ListenerDisposer
import app.entries.EntryListObserver
import app.homepage.ScopeChangedEvent
import app.optionargs.OptionArgsFactory
import app.productoptions.ProductOptionViewHolder
import app.selvator.StoreMenuView
import app.ui.productdetails.ProductOptionCallback
import app.util4.findActivity
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.CartStatus
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.ResponseModel
import com.elmerio.models.QuateTra
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.launch

/**
 * target and payload swap roles between kinds: in the two init kinds target holds the view model,
 * while in the language and scope kinds payload does.
 */
class RalbeZaCallback(
    val target: Any?,
    val payload: Any?,
    val enabled: Boolean,
    val kind: Int,
) : Function1<Any?, Any?> {

    /** An option row's footer click: always selects PRODUCT_OPTION_CALLBACK. */
    constructor(productOption: ProductOption, viewHolder: ProductOptionViewHolder, isOutOfStock: Boolean) :
        this(viewHolder, productOption, isOutOfStock, PRODUCT_OPTION_CALLBACK)

    /** Runs this callback on a row event's model, or on a bare row model. */
    fun dispatch(event: Any?) = invoke((event as? RalbeZaAboutCallback)?.model ?: event)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            CART_REFRESH_CALLBACK -> {
                // Here payload is a referrer string, target the RalbeZa view model, and p1 must be
                // a ResponseModel. A null data field makes the whole branch do nothing.
                val referrer = payload as String?
                val viewModel = target as RalbeZaViewModel
                val responseModel = p1 as ResponseModel<*>
                val cartStatus = responseModel.data as CartStatus?
                cartStatus?.let {
                    // This parses as (checkout step && enabled) || referrer present, so a
                    // non-empty referrer navigates even when the cart is inactive. For example,
                    // referrer "x" with toPage "thank_you" still goes to checkout.
                    when {
                        (it.nextStep?.toPage == "checkout") && enabled ||
                                !referrer.isNullOrEmpty() -> {
                            // withGenerateNewCart is true only when referrer is null or empty, which means
                            // the checkout nextStep combined with enabled caused the navigation.
                            viewModel.launchDelegate(NavigateToCheckout(withGenerateNewCart = referrer.isNullOrEmpty(), url = it.nextStep?.url.orEmpty()))
                        }
                        // A null active counts as inactive. Clearing and fetchSettings run in one
                        // coroutine, so the cart is cleared first.
                        it.active != true -> {
                            viewModel.viewModelScope.launch {
                                viewModel.cartDataStore.clearCart()
                                viewModel.fetchSettings()
                            }
                        }
                        // Unlike the inactive case, the stored cart is not cleared before settings
                        // are refetched.
                        it.nextStep?.toPage == "thank_you" -> {
                            viewModel.fetchSettings()
                        }
                        else -> {
                            viewModel.launchDelegate(DismissEvent)
                            viewModel.launchDelegate(ReloadCartAction)
                        }
                    }
                }
            }
            BRANCHES_INIT_CALLBACK -> {
                val viewModel = target as BranchesViewModel
                val urlType = payload as String?
                val responseModel = p1 as ResponseModel<*>
                // Null schema data skips the fetch. Otherwise enabled and the url type from
                // payload pass through to initFetchBranches.
                val configuration = responseModel.data as SchemaModel?
                configuration?.let {
                    viewModel.viewModelScope.launch {
                        viewModel.initFetchBranches(it, urlType, enabled)
                    }
                }
                Unit
            }
            LANGUAGE_FETCH_CALLBACK -> {
                // The view model comes from payload and the supported-language entry from target.
                // p1 must be a non-null LanguageWords, or the cast fails.
                val viewModel = payload as BranchesViewModel
                val word = target as SchemaModel.Supported?
                val languageWord = p1 as LanguageWords
                viewModel.viewModelScope.launch {
                    viewModel.fetchBranches(languageWord,enabled,word)
                }
            }
            SCOPE_CHANGE_CALLBACK -> {
                val viewModel = payload as BranchesViewModel
                // isRtl is true only when target is Boolean true; null or false give false.
                // enabled becomes relaunchApp.
                val isFromCountryCodeChanging = target as Boolean?
                viewModel.launchDelegate(
                    OnScopeChanged(
                        success = true,
                        relaunchApp = enabled,
                        isRtl = isFromCountryCodeChanging == true
                    )
                )
            }
            PRODUCT_OPTION_CALLBACK -> {
                val viewHolder = target as ProductOptionViewHolder
                val productOption = payload as ProductOption
                // A new sheet is built for each click. Its callback receives the view holder, the
                // option and the sheet itself.
                val fragment = SelectOptionBottomSheetFragment()
                fragment.productOptionCallback = ProductOptionCallback(context = viewHolder, target = productOption, extra = fragment, kind = 3)
                // enabled carries the out-of-stock flag from the secondary constructor, next to
                // the holder's currently selected option.
                fragment.arguments = OptionArgsFactory.createArguments(
                    productOption,
                    viewHolder.selectedOption,
                    enabled,
                    true
                )
                // The sheet is shown only when the row's context resolves to a MainActivity;
                // otherwise it is built and never shown.
                viewHolder.binding.root.context.findActivity()?.let { activity ->
                    (activity as? MainActivity)?.supportFragmentManager
                        ?.let { fragment.show(it, "SelectOptionBottomSheetFragment") }
                }
            }
            // Same as the branches init kind, but with HomePageViewModel and initFetchSections,
            // and the same cast layout for home language fetches below.
            HOME_INIT_CALLBACK -> {
                val viewModel = target as HomePageViewModel
                val urlType = payload as String?
                val responseModel = p1 as ResponseModel<*>
                val configuration = responseModel.data as SchemaModel?
                configuration?.let {
                    viewModel.viewModelScope.launch {
                        viewModel.initFetchSections(it, urlType, enabled)
                    }
                }
                Unit
            }
            HOME_LANGUAGE_FETCH_CALLBACK -> {
                val viewModel = payload as HomePageViewModel
                val word = target as SchemaModel.Supported?
                val languageWord = p1 as LanguageWords
                viewModel.viewModelScope.launch {
                    viewModel.fetchSections(languageWord,enabled,word)
                }
            }
            HOME_SCOPE_CALLBACK -> {
                val viewModel = payload as HomePageViewModel
                // Same mapping as the scope kind, but it sends ScopeChangedEvent to the home page
                // view model.
                val isFromCountryCodeChanging = target as Boolean?
                viewModel.launchDelegate(
                    ScopeChangedEvent(
                        success = true,
                        relaunchApp = enabled,
                        isRtl = isFromCountryCodeChanging == true,
                    )
                )
            }

            CART_ITEM_LISTENER_CALLBACK -> {
                // payload is a navigation back stack entry and target a list; the observer is tied
                // to that entry's lifecycle.
                val viewModel = payload as CartItemEntry
                val viewHolder = target as List<*>
                // Registers the observer on the entry and hands both to the returned result.
                val observer = EntryListObserver(enabled, viewHolder, viewModel)
                viewModel.lifecycle.addObserver(observer)
                // This is the only branch whose result is not Unit; the returned ListenerDisposer
                // carries the entry and the observer.
                return ListenerDisposer(5, viewModel, observer)
            }
            else -> {
                // Every kind not listed above lands here, including values above 8. target
                // supplies the type and p1 supplies the item and its key.
                val storeMenuView = payload as StoreMenuView
                // target and p1 are both QuateTra here: p1 is the clicked item, and target
                // contributes only its type.
                val viewHolder = target as QuateTra
                val quateTra = p1 as QuateTra
                if (enabled) {
                    // The entry's key ("orders", "wish_list" ...) is passed on; a null key as an
                    // empty string.
                    storeMenuView.onUserItemClick?.invoke(quateTra.key ?: "")
                }else {
                    // This path passes the whole item with target's type; a null argOnItemClick
                    // makes the click do nothing.
                    storeMenuView.argOnItemClick?.invoke(quateTra, viewHolder.type)
                }
            }
        }
        return Unit
    }

    /**
     * Values run from 0 to 8 in the order invoke checks them; negative kinds also reach the store
     * menu branch.
     */
    companion object{
        const val CART_REFRESH_CALLBACK = 0
        const val BRANCHES_INIT_CALLBACK = 1
        const val LANGUAGE_FETCH_CALLBACK = 2
        const val SCOPE_CHANGE_CALLBACK = 3
        const val PRODUCT_OPTION_CALLBACK = 4
        const val HOME_INIT_CALLBACK = 5
        const val HOME_LANGUAGE_FETCH_CALLBACK = 6
        const val HOME_SCOPE_CALLBACK = 7
        const val CART_ITEM_LISTENER_CALLBACK = 8
    }
}
