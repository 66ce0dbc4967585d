/*
 * Bundles many unrelated suspend actions into one suspend function object and picks the action by
 * caseIndex each time invoke runs. Each branch casts capturedA, capturedB or the invoke input to
 * the types it needs, so the creator must pair a case number with matching captures or the cast
 * throws. Many branches read one value from a flow through awaitFirst and then update a view, a
 * fragment field or a data store. Others forward a source into a collector, turn an OkHttp call
 * into a suspension, drive the analytics timeline, or clear user state on logout. Cases 14, 15 and
 * 27 take their receiver from the invoke input, so calling them through run(), which passes null,
 * fails the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.callbacks

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf as bundleFrom
import app.store.categories.GetDefaultCategoriesSuccess
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.AdModel
import com.elmerio.models.GenerateCart
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.StoreScope
import com.elmerio.models.User
import com.elmerio.views.CartTotalView
import com.elmerio.views.SendCommentCell
import com.elmerio.views.SendCommentLaverneCell
import com.webengage.sdk.android.WebEngage
import app.ui.binding.HomePageBinding as FragmentHomePageBinding
import app.ui.binding.StoreListBaseBinding as FragmentLaverneCategoriesBinding
import app.ui.binding.FragmentProductsCategoryBinding
import app.ui.binding.EditFormBinding2 as SheetBranchesBinding
import app.ui.binding.GiftingStepBindingBase as SheetGiftingSystemBinding
import app.userstore.CartRepository
import app.userstore.ProductsListType as ListType
import app.deeplink.DeepLinkParser
import app.util4.isNumeric
import app.util4.loadImage
import flush.FlushTimer
import app.homepage.HomePageResponseHandler as HomeCallback
import com.elmerio.models.CartLatestType
import app.homepage.CategoriesLoadedEvent
import androidx.compose.ui.window.PopupLayout as PickerLayout
import androidx.compose.ui.platform.withInfiniteAnimationFrameNanos
import kotlinx.coroutines.flow.internal.SendingCollector
import lifecycle.scopeOf
import androidx.work.impl.constraints.controllers.ConstraintController as TrackedController
import com.segment.analytics.kotlin.core.platform.plugins.logger.log as logMessage
import androidx.work.Logger as WorkLogger
import androidx.work.Constraints
import com.segment.analytics.kotlin.core.Analytics as MetricsClient
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import kotlinx.serialization.json.JsonObject
import com.segment.analytics.kotlin.core.System as SystemState
import com.segment.analytics.kotlin.core.UserInfo as UserState
import androidx.navigation.Navigation.findNavController as findNav
import network.ContinuationCallback
import okhttp3.Call
import app.products.category.ProductsCategoryEvent as PageEvents
import pipes.Producer
import pipes.SendingProducer
import com.segment.analytics.kotlin.core.platform.Plugin.Type as PluginType
import com.segment.analytics.kotlin.core.platform.Plugin as SettingsPlugin
import com.segment.analytics.kotlin.core.platform.Plugin.UpdateType
import com.onesignal.OneSignal as PushSdk
import runtime.CancelHandler
import runtime.CollectTarget
import app.flows.MultiTypeHolder as EventPropertiesBlock
import runtime.ForwardingCollector
import app.callbacks3.SetTitleEvent
import app.sync.CoreControllerLogger as ControllerMessage
import sdkcore.ControllerTask
import app.sync.IdentifierProvider as CoreControllers
import app.sync.InstanceRegistry as SdkInstances
import app.task.TaggedRunnable as BackgroundJob
import app.continuations.LogoutEvent as LogoutReceived
import siftscience.android.Sift
import com.segment.analytics.kotlin.core.platform.plugins.StartupQueue as QueuePlugin
import com.segment.analytics.kotlin.core.platform.plugins.SegmentDestination as ToggledPlugin
import sovran.kotlin.Store as StateStore
import streams.Source
import app.splash.awaitFirst
import kotlinx.coroutines.Dispatchers as DispatcherHolder
import tasks.TaskScope
import tasks.isScopeActive
import kotlinx.coroutines.delay as pause
import kotlinx.coroutines.launch as startTask
import kotlinx.coroutines.suspendCancellableCoroutine as suspendCancellable
import app.tracking2.AnalyticsEvent as TrackingEvent
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet as NotMetState

/**
 * Suspend blocks used by several screens, data stores and analytics setup.
 * [caseIndex] picks the block; [capturedA] and [capturedB] hold the values it captured.
 */
class SuspendBlock(var capturedA: Any?, val capturedB: Any?, val caseIndex: Int) : suspend (Any?) -> Any? {

    /**
     * This constructor leaves capturedA null, so it only suits branches that never read capturedA,
     * such as 6, 11 or 20; case 0 or 2 built this way would fail casting null to a non-null type.
     */
    constructor(capturedB: Any?, caseIndex: Int) : this(null, capturedB, caseIndex)

    /**
     * The form the coroutine launchers build it in: both captures, then the (unused) completion.
     */
    constructor(capturedA: Any?, capturedB: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(capturedA, capturedB, caseIndex)

    /** Runs the block with no input, the form the view-model launchers call it in. */
    suspend fun run(): Any? = invoke(null)

    /**
     * Each branch ends in its own return, and all of them return Unit except case 9, which returns
     * whatever value the call's callback resumes the continuation with.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val action = capturedB as Function0<*>
                val repo = capturedA as CartRepository
                // Polls once a second until the cart is assigned.
                var result = awaitFirst(repo.cartFlow()) as GenerateCart?
                while (result?.isAssign != true) {
                    // A null cart, or one whose isAssign is false or null, keeps the loop going.
                    // The loop has no retry limit, so only cancelling the coroutine, which makes
                    // pause throw, ends it before the cart is assigned.
                    pause(1000L)
                    result = awaitFirst(repo.cartFlow()) as GenerateCart?
                }
                // The action runs only after the loop exits, so the last cart read before it had
                // isAssign equal to true.
                action()
                return Unit
            }
            1 -> {
                val q = capturedB as CartFragment
                // The login flag is read once, and that single value decides between opening the
                // special price sheet and sending the user to login.
                val allowed = awaitFirst((capturedA as CartTotalView).userDataStore.isLoggedIn()) as Boolean
                if (allowed) {
                    val fragment = SpecialPriceSheetFragment()
                    fragment.closeListener = CallbackAction(2, q, fragment)
                    // closeListener is set before show so the sheet has its callback from the start.
                    fragment.show(q.childFragmentManager, "SpecialPriceSheetFragment")
                } else {
                    // pendingAction is set on the fragment before the login sheet opens, which
                    // records SPECIAL_PRICE as the step that did not run.
                    q.pendingAction = TrackEventTask.SPECIAL_PRICE
                    CartFragment.showLoginSheet(q)
                }
                return Unit
            }
            2 -> {
                val p = capturedA as MainRestaurantViewModel
                p.languageWordsDataStore.saveLanguage(capturedB as LanguageWords, null)
                return Unit
            }
            3 -> {
                val p = capturedA as Source
                val q = capturedB as CollectTarget
                // The block returns only when collect returns. Each value from the source reaches
                // the target through ForwardingCollector.
                p.collect(ForwardingCollector(q, 1))
                return Unit
            }
            4 -> {
                val p = capturedA as GiftingSystemSheetFragment
                // The sender name prefers the gift model's senderName. The stored user's first and
                // last name are used only when the model or its senderName is null.
                val user = awaitFirst(p.userDataStore.getUserFlow()) as User?
                (capturedB as SheetGiftingSystemBinding).senderLayout.tvSenderName.text = p.giftModel?.senderName ?: "${user?.firstName} ${user?.lastName}"
                return Unit
            }
            5 -> {
                val q = capturedB as SendCommentCell
                val binding = q.binding
                // The login flag and the user are read from two separate flows, one after the
                // other. The label is hidden for a logged-in user and shown otherwise.
                binding.signInLabel.visibility = if (awaitFirst(q.userDataStore.isLoggedIn()) as Boolean) View.GONE else View.VISIBLE
                val user = awaitFirst(q.userDataStore.getUserFlow()) as User?
                val avatar = user?.avatar
                // A null or empty avatar skips loading, so the image view keeps whatever it
                // already shows.
                if (!avatar.isNullOrEmpty()) {
                    binding.imageView.loadImage(avatar)
                }
                return Unit
            }
            6 -> {
                val q = capturedB as SendCommentLaverneCell
                // Same rule as the comment cell: a logged-in user hides the sign-in label, and
                // anyone else sees it.
                q.binding.signInLabel.visibility = if (awaitFirst(q.userDataStore.isLoggedIn()) as Boolean) View.GONE else View.VISIBLE
                return Unit
            }
            7 -> {
                val p = capturedA as BranchesSheetFragment
                // A null cart count reads as 0, which hides the alert. For example, a count of 2
                // shows the alert unless isAlertDismissed reports it was dismissed, and then it
                // stays hidden.
                val count = (awaitFirst((p.viewModel as BranchesViewModel).cartCount) as Int?) ?: 0
                val binding = capturedB as SheetBranchesBinding
                binding.tvAlertEmptyCart.visibility = if (count > 0 && !BranchesSheetFragment.isAlertDismissed(p)) View.VISIBLE else View.GONE
                return Unit
            }
            8 -> {
                val q = capturedB as ResponseListModel<StoreCategory>
                val p = capturedA as CategoriesViewModel
                // A null data list is replaced by a new empty list in both calls, so the save and
                // the posted success state always receive a list, even when the response carries
                // none.
                p.categoriesDataStore.saveCategories(q.data ?: arrayListOf())
                p.postState(GetDefaultCategoriesSuccess(q.data ?: arrayListOf()))
                return Unit
            }
            9 -> {
                val q = capturedB as Call
                // Turns the OkHttp call into a cancellable suspension. enqueue runs the call
                // asynchronously, and the coroutine resumes through the continuation handed to
                // ContinuationCallback.
                return suspendCancellable<Any?> { continuation ->
                    q.enqueue(ContinuationCallback(continuation))
                    // The handler is registered after enqueue. Cancelling the coroutine at any
                    // point, even before this line runs, passes the call to CancelHandler.
                    continuation.invokeOnCancellation(CancelHandler(q, 1))
                }
            }
            10 -> {
                (capturedA as AppAdsView).appAdsDataStore.addCloseInPage(capturedB as AdModel)
                return Unit
            }
            11 -> {
                val q = capturedB as LaverneCategoriesFragment
                // listType is stored before the binding check, so it updates even when the
                // fragment has no view.
                q.listType = awaitFirst(q.listTypeDataStore.getVerticalLayoutFlow()) as ListType
                val binding = q.binding as FragmentLaverneCategoriesBinding?
                if (binding != null) {
                    // A null binding skips tab selection. Otherwise setSelectedCategoryTab runs as
                    // a separate coroutine in the fragment's scope, and this block returns without
                    // waiting for it.
                    scopeOf(q).startTask { q.setSelectedCategoryTab(binding) }
                }
                return Unit
            }
            12 -> {
                val p = capturedA as FlushTimer
                // Runs only when the interval has passed since the last run.
                if (System.currentTimeMillis() - p.lastRunAt > p.interval) {
                    (capturedB as MetricsClient).flush()
                    // lastRunAt is taken after flush returns, so the next interval counts from the
                    // end of this flush. With an interval of 30000, a call 30001 ms after
                    // lastRunAt flushes, while one at exactly 30000 does not, because the
                    // comparison is strict.
                    p.lastRunAt = System.currentTimeMillis()
                }
                return Unit
            }
            13 -> {
                val p = capturedA as Source
                val q = capturedB as Producer
                // SendingCollector passes each collected value into the producer. The block ends
                // when the source's collect returns.
                p.collect(SendingCollector(q))
                return Unit
            }
            14 -> {
                // The scope is the invoke input, not a capture. capturedB is a suspend function
                // run with that scope, and its result is discarded.
                val p = input as TaskScope
                (capturedB as suspend (TaskScope) -> Any?).invoke(p)
                return Unit
            }
            15 -> {
                val p = input as TaskScope
                val q = capturedB as PickerLayout
                // Re-reads the anchor's screen position on every frame while the scope is active.
                while (isScopeActive(p)) {
                    // Waits for the next frame, through the context's InfiniteAnimationPolicy when
                    // one is set.
                    withInfiniteAnimationFrameNanos { }
                    q.pollForLocationOnScreenChange()
                }
                return Unit
            }
            16 -> {
                val p = capturedA as BaseEvent
                val q = capturedB as MetricsClient
                // The event's base fields are filled from the client's store before any plugin
                // stage sees it.
                p.applyBaseEventData(q.store)
                q.logMessage("processing event on " + Thread.currentThread().name)
                val chain = q.timeline
                // Each stage gets the previous stage's result: Enrichment runs on the output of
                // Before. A null result is passed on as null.
                val before = chain.applyPlugins(PluginType.Before, p)
                val enriched = chain.applyPlugins(PluginType.Enrichment, before)
                chain.applyPlugins(PluginType.Destination, enriched)
                // After receives the enriched event, not the Destination result, which is ignored,
                // so Destination plugins cannot change what After sees.
                chain.applyPlugins(PluginType.After, enriched)
                return Unit
            }
            17 -> {
                val p = capturedA as MetricsClient
                val store = p.store
                // capturedB is the id passed to the reset action. Plugins are reset only after
                // this dispatch, and only those that are EventPlugin instances.
                store.dispatch(UserState.ResetAction(capturedB as String), UserState::class)
                p.timeline.applyClosure { (it as? EventPlugin)?.reset() }
                return Unit
            }
            18 -> {
                val q = capturedB as FragmentProductsCategoryBinding
                val p = capturedA as ProductsCategoryFragment
                val listType = awaitFirst(p.listTypeDataStore.getVerticalLayoutFlow()) as ListType
                // The layout changes only when the stored type differs from the fragment's, so
                // reading the same type again does nothing. Vertical maps to layout type 0, and
                // every other type maps to 1.
                if (listType != p.listType) {
                    p.listType = listType
                    when (listType) {
                        ListType.Vertical -> {
                            q.productsList.setLayoutType(0)
                            p.showVerticalList()
                        }
                        else -> {
                            q.productsList.setLayoutType(1)
                            p.showGridList()
                        }
                    }
                }
                return Unit
            }
            19 -> {
                val p = capturedA as ProductsCategoryFragment
                // The category tree is flattened first, and entries with a null numId are then
                // dropped, so only categories with numeric ids can match.
                val list = ProductsCategoryFragment.flattenCategories(awaitFirst(p.categoriesData.categories()) as ArrayList<StoreCategory>)
                    .filter { (it as StoreCategory).numId != null }
                var name = ""
                val q = capturedB as String
                // A non-numeric id leaves the name empty, and so does a numeric id that matches
                // nothing. For example, "42" is parsed to 42L and matched against numId.
                if (q.isNumeric()) {
                    val category = list.firstOrNull { (it as StoreCategory).numId == q.toLong() } as StoreCategory?
                    category?.name?.let { name = it }
                }
                p.categoryName = name
                // The title event is sent 250 ms later and reads categoryName again, so any change
                // made to the field during the pause is what gets sent.
                pause(250L)
                p.dispatchEvent(SetTitleEvent(p.categoryName), false)
                return Unit
            }
            20 -> {
                val q = capturedB as ProductsCategoryFragment
                val p = q.categories
                // The stored categories are appended to the existing list, not swapped in, so a
                // second run adds every category again.
                p.addAll(awaitFirst(q.categoriesDataStore.categories()) as Collection<StoreCategory>)
                return Unit
            }
            21 -> {
                val d1 = (capturedA as MetricsClient).store
                val state = d1.currentState(SystemState::class) as SystemState?
                val settings = state?.settings
                // Nothing happens until the system state holds settings, and a null state counts
                // as having no settings.
                if (settings != null) {
                    val q = capturedB as SettingsPlugin
                    if ((state!!.initializedPlugins as Collection<*>).isNotEmpty()) {
                        q.update(settings, UpdateType.Initial)
                        // After update, the plugin's hashCode is added to the set of initialized
                        // plugins in the system state.
                        d1.dispatch(SystemState.AddInitializedPlugins(setOf(q.hashCode())), SystemState::class)
                    }
                }
                return Unit
            }
            22 -> {
                val p = capturedA as HomePageFragment
                // A logged-in user reloads the current cart. Anyone else collects the cart id of
                // the NEW_CART type, with HomeCallback case 4 as the success handler.
                if (awaitFirst(p.userPreferencesRepository.isLoggedIn()) as Boolean) {
                    p.viewModel.loadCurrentCart()
                } else {
                    val model = p.viewModel
                    with(model) {
                        model.collectFlowInScope(flow = model.cartRepository.cartIdByType(CartLatestType.NEW_CART), onSuccess = HomeCallback(4, model))
                    }
                }
                // loadStore, the toolbar title and the REFRESH event run whether or not the user
                // is logged in.
                p.viewModel.loadStore()
                (p.binding as FragmentHomePageBinding?)?.toolbar?.setLocationTitle((capturedB as StoreScope).name)
                // Child fragments get REFRESH even when the binding is null and the title was
                // skipped.
                p.sendToChildFragments(PageEvents.REFRESH)
                return Unit
            }
            23 -> {
                val q = capturedB as ResponseListModel<StoreCategory>
                val p = capturedA as HomePageViewModel
                p.categoriesDataStore.saveCategories(q.data ?: arrayListOf())
                p.postState(CategoriesLoadedEvent(q.data ?: arrayListOf()))
                // Matches the categories branch, case 8, but posts CategoriesLoadedEvent and then
                // loads the store, so the categories are saved before the store load starts.
                p.loadStore()
                return Unit
            }
            24 -> {
                val q = capturedB as ToggledPlugin
                val d1 = (capturedA as MetricsClient).store
                // The initial-state flag is true, so onEnableToggled runs once with the current
                // SystemState and then again on each change. The handler runs on the Default
                // dispatcher.
                d1.subscribe(q, SystemState::class, true, DispatcherHolder.Default, { q.onEnableToggled(it) })
                return Unit
            }
            25 -> {
                val q = capturedB as QueuePlugin
                val d1 = (capturedA as MetricsClient).store
                // Same subscription as the case above, but each SystemState goes to runningUpdate,
                // first with the current state and then with every later one.
                d1.subscribe(q, SystemState::class, true, DispatcherHolder.Default, { q.runningUpdate(it) })
                return Unit
            }
            26 -> {
                pause(1000L)
                // logger lookup only; nothing is written
                WorkLogger.get()
                val q = capturedB as Producer
                (q as SendingProducer).trySend(NotMetState(7))
                return Unit
            }
            27 -> {
                val p = input as Producer
                val q = capturedB as TrackedController
                // The controller's tracker and its listener class are private to the library: its
                // public track flow registers the same listener on the tracker, sends each
                // state to this producer and removes the listener when collecting ends.
                q.track(Constraints.NONE).collect(SendingCollector(p))
                return Unit
            }
            28 -> {
                val p = capturedA as MainActivity
                val events = p.sessionTracker
                val signedOut = TrackingEvent.UserSignedOut
                // The signed-out event goes to three trackers, each given an empty property set in
                // its own form. This happens before any SDK logout below.
                events.webEngageTracker.trackEvent(signedOut, emptyMap())
                events.moEngageTracker.trackEvent(signedOut, EventPropertiesBlock(1))
                events.segmentJitsuTracker.trackEvent(signedOut, JsonObject(emptyMap()))

                // the trackers are lateinit; reading them fails fast when they were not injected
                p.webEngageTracker
                val user = WebEngage.get().user()
                user.logout()

                p.oneSignalTracker
                // The push logout is skipped when that SDK reports it is not initialized.
                if (PushSdk.isInitialized) PushSdk.logout()

                val context = p.moEngageTracker.context
                val instance = SdkInstances.defaultInstance
                // With no default SDK instance, no logout task is queued.
                if (instance != null) {
                    val controller = CoreControllers.getInstance(instance)
                    val sdkInstance = controller.sdkInstance
                    try {
                        // The logout is queued on the SDK's task handler. A failure to submit is
                        // logged at level 1 and not rethrown, so the rest of the cleanup still
                        // runs.
                        sdkInstance.taskHandler.submit(BackgroundJob("LOGOUT_USER", false, ControllerTask(controller, context, 3)))
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(1, e, message = ControllerMessage(controller, 13))
                    }
                }

                val segmentTracker = p.segmentTracker
                if (segmentTracker.isEnabled()) {
                    val analytics = segmentTracker.analytics
                    // After logout, Segment gets a fresh random anonymous id instead of the
                    // previous user's id (reset stores it, then resets the plugins: case 17).
                    analytics.reset()
                }

                // Local state is cleared after the SDK logouts. The state holder is cleared, the
                // payment and cart ids are saved as empty lists, the cached user is dropped, and
                // the Sift user id is unset.
                p.appStateHolder.clear()
                p.paymentTracker.saveIds(arrayListOf())
                p.cartTracker.saveIds(arrayListOf())
                p.userTracker.cache = null
                Sift.unsetUserId()
                val it = capturedB as LogoutReceived
                // isMenuTheme picks which of the two destinations opens after logout.
                findNav(p, 2131428878)
                    .navigate(if (it.isMenuTheme) 2131427500 else 2131427518, null)
                return Unit
            }
            else -> {
                val p = capturedA as MainActivity
                // Settings are read after a 350 ms wait. Missing settings, or a null maintenance
                // flag, count as not in maintenance, so the deep link is parsed.
                pause(350L)
                val maintenance: Boolean = p.settingsManager.settingsModel?.maintenance ?: false
                if (!maintenance) {
                    val linking = DeepLinkParser.parseDeepLink(p, capturedB as Intent)
                    if (linking != null) {
                        // The parsed link is delivered as a fragment result under the key
                        // deep_linking. A listener on this fragment manager receives it, whether
                        // that listener is registered now or later.
                        p.supportFragmentManager.setFragmentResult("deep_linking", bundleFrom(Pair("deep_linking", linking)))
                    }
                }
                return Unit
            }
        }
    }
}
