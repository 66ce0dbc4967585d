/*
 * A single zero-argument function object whose invoke() branches on the integer id and casts its
 * two captured Any? values to whatever that branch needs. Most branches read a Lazy and return the
 * default ViewModel provider factory of its value when that value implements
 * HasDefaultViewModelProviderFactory, and otherwise the captured fragment's own factory. The other
 * branches draw a background outline, remove a pointer input node, run SQL on a Sentry database
 * wrapper's delegate, build a pager item provider or a LazySaveableStateHolder, or format a log
 * string. The id is a val fixed at construction, so each instance always takes the same branch,
 * and an id paired with captures of the wrong types fails with an exception at the first cast. The
 * Suppress annotation lets the file reference members that Kotlin would otherwise hide as
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factories

import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry as g_2
import androidx.compose.ui.Modifier.Node as r_2
import androidx.compose.foundation.BackgroundNode
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.ui.input.pointer.HitPathTracker
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.lambdas3.InboxListAdapter
import inbox.InboxMessage
import io.sentry.android.sqlite.SentrySupportSQLiteDatabase
import com.elmerio.features.menuTheme.hostBranches.HostBranchesFragment
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.SelectPrizeFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.features.store.map.HuaweiMapFragment
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.search.AlertDeleteSearchHistorySheetFragment
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsLanguageSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import androidx.compose.foundation.pager.PagerState as A_2
import androidx.compose.runtime.saveable.SaveableStateHolder
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder as a0_2
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as N_2
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Shared lambda dispatching on [`$id`]; most cases resolve the default ViewModel factory of a fragment.
 */
class FragmentFactoryLambda(
    @JvmField val `$id`: Int,
    @JvmField val `$this_loadFragment`: Any?,
    @JvmField val `$viewModel$delegate`: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The return type is Any?, so callers must cast the result themselves. The side-effect
     * branches (5, 16 and 20) return Unit, and the else branch returns a String.
     */
    public override operator fun invoke(): Any? {
        // Ids 0 through 28 are matched explicitly. Any other value, including a negative id, falls
        // to the else branch, which casts the first capture to InboxListAdapter and builds an
        // "onItemClicked()" message from its tag and the second capture.
        when (`$id`) {
            0 -> {
                // Reading Lazy.value runs the lazy initializer on first access, so this branch can
                // create the owner object. The safe cast yields null only when that value lacks
                // HasDefaultViewModelProviderFactory, and only then does the elvis fall back to
                // the fragment. For example, if the value is a Fragment, its factory is returned
                // and the HostBranchesFragment cast is never evaluated.
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as HostBranchesFragment).defaultViewModelProviderFactory
                }
            }
            // This is the same lookup as id 0 with ExchangePointsSheetFragment as the fallback.
            // Because the elvis operand is evaluated lazily, a first capture of the wrong type
            // throws only when the Lazy value has no default factory.
            1 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as ExchangePointsSheetFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with HowToEarnPointsSheetFragment as the fallback owner.
            2 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as HowToEarnPointsSheetFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with SelectPrizeFragment as the fallback owner.
            3 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as SelectPrizeFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with AlertDeleteSearchHistorySheetFragment as the
            // fallback owner.
            4 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as AlertDeleteSearchHistorySheetFragment).defaultViewModelProviderFactory
                }
            }
            5 -> {
                // In this branch the first capture must be a BackgroundNode and the second a
                // ContentDrawScope, unlike the fragment and Lazy pair used by the factory
                // branches.
                val task = `$this_loadFragment` as BackgroundNode
                val cartStepCallback = (`$viewModel$delegate`) as N_2
                // Overwrites task.tmpOutline on every call without looking at its previous value.
                // cartStepCallback supplies two of the arguments and is also passed itself as the
                // last one.
                task.tmpOutline = task.shape.createOutline(cartStepCallback.size,
                    cartStepCallback.layoutDirection, cartStepCallback)
                // Unit is returned because this branch exists only for the tmpOutline assignment
                // above.
                return Unit
            }
            // The lookup pattern of id 0, with HostMenuFragment as the fallback owner.
            6 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as HostMenuFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with LoyaltyPrizeDetailsFragment as the fallback owner.
            7 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as LoyaltyPrizeDetailsFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with MenuFragment as the fallback owner.
            8 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as MenuFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with HuaweiMapFragment as the fallback owner.
            9 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as HuaweiMapFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with MapFragment as the fallback owner.
            10 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as MapFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with ProductsListRestaurantFragment as the fallback
            // owner.
            11 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as ProductsListRestaurantFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with NotificationsFragment as the fallback owner.
            12 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as NotificationsFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with SelectCurrencySheetFragment as the fallback owner.
            13 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as SelectCurrencySheetFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with SelectLanguageSheetFragment as the fallback owner.
            14 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as SelectLanguageSheetFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with SettingsFragment as the fallback owner.
            15 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as SettingsFragment).defaultViewModelProviderFactory
                }
            }
            // This branch detaches the second capture, which must be a Modifier.Node, from the
            // HitPathTracker held in the first capture. It then returns Unit.
            16 -> {
                (`$this_loadFragment` as HitPathTracker).removePointerInputModifierNode(`$viewModel$delegate` as r_2)
                return Unit
            }
            // The lookup pattern of id 0, with MenuSearchFragment as the fallback owner.
            17 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as MenuSearchFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with NotifyMeSheetFragment as the fallback owner.
            18 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as NotifyMeSheetFragment).defaultViewModelProviderFactory
                }
            }
            // The lookup pattern of id 0, with OrderDetailsFragment as the fallback owner.
            19 -> {
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as OrderDetailsFragment).defaultViewModelProviderFactory
                }
            }
            // This branch calls execSQL on the wrapper's delegate rather than on the wrapper
            // itself. A null second capture fails the non-null String cast with a
            // NullPointerException before any SQL runs.
            20 -> {
                (`$this_loadFragment` as SentrySupportSQLiteDatabase).delegate.execSQL(`$viewModel$delegate` as String)
                return Unit
            }
            // The Cursor from the delegate's query is handed straight back to the caller, which is
            // responsible for closing it.
            21 -> return (`$this_loadFragment` as SentrySupportSQLiteDatabase).delegate.query(`$viewModel$delegate` as SupportSQLiteQuery)
            22 -> {
                // The lookup pattern of id 0, with SplashFragment as the fallback owner.
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as SplashFragment).defaultViewModelProviderFactory
                }
            }
            23 -> {
                // The State receiver's value must be a PagerLayoutIntervalContent, and that one object is passed to both
                // NearestRangeKeyIndexMap and PagerLazyLayoutItemProvider.
                val value = (`$this_loadFragment` as State<*>).value as PagerLayoutIntervalContent
                // The second capture is a PagerState, used here both for its nearest range and as
                // the provider's state.
                val state = `$viewModel$delegate` as A_2
                // The key map covers the pager's nearest range (its scroll position's
                // nearest-range state).
                val rangeMap = NearestRangeKeyIndexMap(state.nearestRange, value)
                // The provider receives the same PagerState and interval content used to build the
                // key map, so the key map and the provider describe the same item set.
                return PagerLazyLayoutItemProvider(state, value, rangeMap)
            }
            24 -> {
                // The lookup pattern of id 0, with AllCommentsFragment as the fallback owner.
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as AllCommentsFragment).defaultViewModelProviderFactory
                }
            }
            25 -> {
                // The lookup pattern of id 0, with SettingsCurrencySheetFragment as the fallback
                // owner.
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as SettingsCurrencySheetFragment).defaultViewModelProviderFactory
                }
            }
            26 -> {
                // The lookup pattern of id 0, with SettingsLanguageSheetFragment as the fallback
                // owner.
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as SettingsLanguageSheetFragment).defaultViewModelProviderFactory
                }
            }
            27 -> {
                // The lookup pattern of id 0, with SettingsOptionsSheetFragment as the fallback
                // owner.
                return (`$viewModel$delegate` as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (`$this_loadFragment` as SettingsOptionsSheetFragment).defaultViewModelProviderFactory
                }
            }
            // The constructor runs and emptyMap() is evaluated on every invocation, so each call
            // yields a new a0_2 instance.
            28 -> {
                // The first capture supplies the parent SaveableStateRegistry, the empty map is
                // the restored-values argument, and the second capture is the SaveableStateHolder
                // being wrapped. A capture of any other type throws at its cast before
                // construction.
                return a0_2(`$this_loadFragment` as g_2,
                    emptyMap(),
                    `$viewModel$delegate` as SaveableStateHolder)
            }
            else -> return `$this_loadFragment`.let {
                "${(it as InboxListAdapter).tag} onItemClicked() : ${(`$viewModel$delegate` as InboxMessage?)}"
            }
        }
    }
}
