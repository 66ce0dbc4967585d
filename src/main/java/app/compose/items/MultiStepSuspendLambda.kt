@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_SUPER_CLASS")

package app.compose.items

import android.view.View
import collectors.FlowCollectorLambda
import com.elmerio.features.authentication.hostLoginLaverne.HostLoginLaverneFragment
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.wishList.WishListViewModel
import coroutines.ScopeBuilders
import coroutines.TaskScope
import app.userstore.ProductsListType as ListType
import datastore.PreferencesStore
import drawer.AnimateOffsetLambda
import drawer.DrawerController
import drawer.DrawerState
import effects.EffectOwner
import flows.FlowOps
import gestures.ScrollOrientation
import gestures.ScrollingScope
import holders.InteractionList
import interaction.InteractionCollector
import interaction.InteractionObserver
import app.compose.items.SentryCalls as Sentry
import io.sentry.protocol.User
import lambdas.ScopedSuspendLambda
import mutation.MutateLambda
import mutation.MutationPriority
import ordertabs.OrdersTabSelectedListener
import paymentsheet.AdsCollector
import utils.AppSession
import utils.ColorUtils
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambdas sharing one class; [kind] selects the body and [captured] holds its receiver.
 */
class MultiStepSuspendLambda(
    captured: Any?,
    completion: Continuation<Any?>?,
    kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 to 9 are matched explicitly. Any other value is treated as kind 10, which expects a
     * DrawerState.
     */
    @JvmField
    val kind: Int = kind

    @JvmField
    val captured: Any? = captured

    // Resume state; for kind 0 it holds the target item index instead.
    @JvmField
    var label: Int = 0

    /**
     * Kind 0 stores the target index in label. This is only safe because the kind 0 body never
     * suspends, so label is never read as resume state there.
     */
    constructor(state: GridState, index: Int, completion: Continuation<Any?>?) : this(state, completion, 0) {
        label = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Each kind must cast captured to the receiver type its body reads. A mismatch fails here
        // with a ClassCastException.
        return when (kind) {
            // Only kind 0 carries label into the fresh instance, because there it is the index.
            // Every other kind starts at label 0, the "not started" state.
            0 -> MultiStepSuspendLambda(captured as GridState, label, continuation)
            1 -> MultiStepSuspendLambda(captured as OrdersFragment, continuation, 1)
            2 -> MultiStepSuspendLambda(captured as HostLoginLaverneFragment, continuation, 2)
            3 -> MultiStepSuspendLambda(captured as EffectOwner, continuation, 3)
            4 -> MultiStepSuspendLambda(captured as InteractionObserver, continuation, 4)
            5 -> MultiStepSuspendLambda(captured as PaymentSheetFragment, continuation, 5)
            6 -> MultiStepSuspendLambda(captured as WishListViewModel, continuation, 6)
            7 -> MultiStepSuspendLambda(captured as BrandDetailsFragment, continuation, 7)
            8 -> MultiStepSuspendLambda(captured as PreferencesStore, continuation, 8)
            9 -> MultiStepSuspendLambda(captured as DrawerController, continuation, 9)
            else -> MultiStepSuspendLambda(captured as DrawerState, continuation, 10)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Each call builds a fresh instance through create, so concurrent runs never share
            // label, then starts it with a Unit result.
            0 -> (create(p1 as ScrollingScope, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as TaskScope, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as TaskScope, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as TaskScope, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as TaskScope, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(p1 as TaskScope, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(p1 as TaskScope, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            7 -> (create(p1 as TaskScope, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            8 -> (create(p1 as TaskScope, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            9 -> (create(p1 as TaskScope, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as TaskScope, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Label 0 means not started, and 1 or 2 means resumed after that suspension point. Any other
     * label throws.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any?
        return when (kind) {
            0 -> {
                result.getOrThrow()
                val state = captured as GridState
                val index = label
                val position = state.scrollPosition
                val indexState = position.indexState
                val offsetState = position.offsetState
                // This is false only when the grid already sits at the index with offset 0. In
                // that case the animator is left untouched.
                val changed = !(indexState.readInt() == index && offsetState.readInt() == 0)
                if (changed) {
                    val animator = state.itemAnimator
                    animator.e()
                    animator.b = null
                    animator.c = -1
                }
                val layoutInfo = state.layoutInfoState.value
                val visibleItems = layoutInfo.visibleItems
                val item = if (!visibleItems.isEmpty()) {
                    val firstIndex = visibleItems.first().index
                    // The binary search assumes visibleItems is sorted by index. A miss returns a
                    // negative insertion point, and getOrNull turns that into null, which sends
                    // the flow down the refill branch.
                    if (index <= visibleItems.last().index && firstIndex <= index) {
                        visibleItems.getOrNull(visibleItems.binarySearch { it.index - index })
                    } else {
                        null
                    }
                } else {
                    null
                }
                // A visible target keeps the current lane indices and only realigns offsets.
                // Otherwise the indices are refilled from the target with zero offsets.
                if (item != null && changed) {
                    val orientation = layoutInfo.orientation
                    val laneOffsets = layoutInfo.laneOffsets
                    // The item offset packs both axes into one long.
                    val itemOffset = (if (orientation == ScrollOrientation.Vertical) 0xffffffffL and item.offset else item.offset shr 32).toInt()
                    // Each lane offset is shifted by the item offset. For lanes [0, 5] and item
                    // offset 20 this gives [20, 25].
                    val offsets = IntArray(laneOffsets.size) { laneOffsets[it] + itemOffset }
                    position.offsets = offsets
                    offsetState.writeInt(GridScrollPosition.firstOffset(position.indices, offsets))
                } else {
                    // The lane count is kept: the refill asks for as many indices as there were
                    // before.
                    val indices = position.fillIndices(index, position.indices.size)
                    val offsets = IntArray(indices.size)
                    position.indices = indices
                    position.indexState.writeInt(GridScrollPosition.firstIndex(indices))
                    position.offsets = offsets
                    offsetState.writeInt(GridScrollPosition.firstOffset(indices, offsets))
                    position.nearestRange.update(index)
                    position.lastKnownKey = null
                }
                // With no remeasurement attached, the new position is only picked up on the next
                // natural layout pass.
                state.remeasurement?.forceRemeasure()
                Unit
            }
            1 -> {
                val fragment = captured as OrdersFragment
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    value = result.getOrThrow()
                    val loggedIn = fragment.userDataStore.loggedInFlow()
                    // Label must be set before the suspending call, so that a resume enters the
                    // state 1 branch and skips the read.
                    label = 1
                    value = FlowOps.first(loggedIn, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                if (value as Boolean) {
                    fragment.binding?.tabLayout?.visibility = View.VISIBLE
                    val binding = fragment.binding
                    if (binding != null) {
                        val tabLayout = binding.tabLayout
                        // A missing app bar colour falls back to 4294967295L. toInt keeps the low
                        // 32 bits, so the fallback becomes -1.
                        val iconsColor = fragment.appData.appBar?.iconsColor ?: 4294967295L
                        // When the icon colour is light, the indicator takes the app bar
                        // background instead, so both fallbacks can end up applied.
                        val colorValue: Long = if (ColorUtils.isLightColor(iconsColor.toInt())) {
                            fragment.appData.appBar?.bg ?: 4294967295L
                        } else {
                            fragment.appData.appBar?.iconsColor ?: 4294967295L
                        }
                        val color = colorValue.toInt()
                        tabLayout.setSelectedTabIndicatorColor(color)
                        tabLayout.addOnTabSelectedListener(OrdersTabSelectedListener(fragment, color, binding))
                        // Tabs are created only when the layout has none. Tag true marks the
                        // orders tab and false marks the pending tab.
                        if (tabLayout.tabCount == 0) {
                            val ordersTab = tabLayout.newTab().apply {
                                setTag(true)
                                c(fragment.styledTitle(fragment.getLanguageWords().common.titles["orders"]))
                            }
                            tabLayout.addTab(ordersTab)
                            val pendingOrdersTab = tabLayout.newTab().apply {
                                setTag(false)
                                c(fragment.styledTitle(fragment.getLanguageWords().common.titles["pending_orders"]))
                            }
                            tabLayout.addTab(pendingOrdersTab)
                        }
                    }
                    // Fetching happens only for the selected tab whose adapter is empty. The
                    // pending branch also needs tab 1 to be selected.
                    if (fragment.getOrdersAdapter().itemCount == 0 && fragment.binding?.tabLayout?.selectedTabPosition == 0) {
                        fragment.getViewModel().fetchOrders()
                    } else if (fragment.getPendingOrdersAdapter().itemCount == 0) {
                        val tabLayout = fragment.binding?.tabLayout
                        if (tabLayout != null && tabLayout.selectedTabPosition == 1) {
                            fragment.getViewModel().fetchPendingOrders()
                        }
                    }
                } else {
                    // When logged out, the tabs are hidden, but the filter below is still cleared.
                    fragment.binding?.tabLayout?.visibility = View.GONE
                }
                fragment.applyFilter(null)
                Unit
            }
            2 -> {
                val fragment = captured as HostLoginLaverneFragment
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    value = result.getOrThrow()
                    val introImagesDataStore = fragment.introImagesDataStore
                    val introSeenFlow = introImagesDataStore.store.read(PreferencesStore.INTRO_SEEN, false)
                    label = 1
                    value = FlowOps.first(introSeenFlow, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val introSeen = value as Boolean
                val introImageList = fragment.appData.introImageList
                fragment.navigate(
                    if (!(introImageList ?: ArrayList()).isEmpty() && !introSeen) 2131427528 else 2131427527
                )
                Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = captured as EffectOwner
                    label = 1
                    val scoped = ScopeBuilders.runScoped(ScopedSuspendLambda(owner, null, 23), this)
                    // Any result that is not COROUTINE_SUSPENDED collapses to Unit.
                    if ((if (scoped !== suspended) Unit else scoped) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            4 -> {
                // In the start branch this stays COROUTINE_SUSPENDED, so the lambda reports
                // suspension whatever collect returns.
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    // Resuming after collection ends completes with Unit.
                    outcome = Unit
                } else {
                    result.getOrThrow()
                    val observer = captured as InteractionObserver
                    label = 1
                    val interactions = InteractionList()
                    // Collecting never finishes normally, so the lambda stays suspended here.
                    observer.source.interactions.collect(InteractionCollector(interactions, observer), this)
                }
                outcome
            }
            5 -> {
                val fragment = captured as PaymentSheetFragment
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val ads = fragment.appAdsDataStore.adsFlow()
                    val collector = AdsCollector(fragment)
                    label = 1
                    // Collection lasts as long as the flow. The lambda finishes only if the flow
                    // completes.
                    if (ads.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            6 -> {
                val model = captured as WishListViewModel
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val listType = model.listTypeDataStore.listTypeFlow()
                    val collector = FlowCollectorLambda(model, 20)
                    label = 1
                    // The same rule applies here: this returns only when the list type flow
                    // completes.
                    if (listType.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            7 -> {
                val fragment = captured as BrandDetailsFragment
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    value = result.getOrThrow()
                    val listType = fragment.listTypeDataStore.getVerticalLayoutFlow()
                    label = 1
                    value = FlowOps.first(listType, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Vertical selects arrangement 0 without the grid. Any other list type selects
                // arrangement 1 with the grid.
                if (value == ListType.Vertical) {
                    fragment.binding?.arrangeSortView?.selectArrangement(0)
                    fragment.showGrid(false)
                } else {
                    fragment.binding?.arrangeSortView?.selectArrangement(1)
                    fragment.showGrid(true)
                }
                Unit
            }
            8 -> {
                val store = captured as PreferencesStore
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // State 0 reads the stored id, state 1 resumes after the read, and state 2 resumes
                // after writing a new id. Every path then falls through to the Sentry setup below.
                run installId@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            result.getOrThrow()
                            // After the write the id is already in AppSession, so the read
                            // handling is skipped.
                            return@installId
                        }
                        value = result.getOrThrow()
                    } else {
                        value = result.getOrThrow()
                        val storedId = store.read(PreferencesStore.INSTALL_ID, "")
                        label = 1
                        value = FlowOps.first(storedId, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    val installId = value as String?
                    AppSession.installId = installId
                    if (installId == null || installId.length == 0) {
                        // First launch: generate and persist a new id.
                        AppSession.installId = UUID.randomUUID().toString()
                        val key = PreferencesStore.INSTALL_ID
                        // The !! cannot fail, because the id was assigned on the line above.
                        val newId = AppSession.installId!!
                        // Label 2 makes a resume after the write skip straight to the Sentry
                        // setup.
                        label = 2
                        if (store.write(key, newId, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The Sentry user is set only once the id is final, whether it was read or newly
                // generated.
                val user = User()
                user.e = AppSession.installId
                Sentry.setUser(user)
                Sentry.k("STORE_IDENTIFIRE", "0000000000")
                Sentry.k("RELEASE_TAG", "5.0.32")
                Sentry.k("SENTRY_TAG", "5.0.32-236")
                Sentry.k("MODULE", "app-maker")
                Sentry.k("PRODUCTS", "mobile-apps")
                Unit
            }
            9 -> {
                val controller = captured as DrawerController
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A pending snap forces target 1 before the offset is resolved, which can
                    // change which anchor is chosen below.
                    if (controller.pendingSnap) {
                        controller.drawerState.setTarget(1)
                    }
                    val drawerState = controller.drawerState
                    label = 1
                    // Anchor 0 resolves the closed offset, and any other anchor resolves the open
                    // offset.
                    val target = drawerState.resolveOffset(
                        if (drawerState.anchorState.current() == 0) drawerState.closedOffset else drawerState.openOffset
                    )
                    val mutex = drawerState.mutex
                    val priority = MutationPriority.PreventUserInput
                    val animate = AnimateOffsetLambda(drawerState, target, null, 1)
                    // The animation runs through the drawer's mutex at PreventUserInput priority,
                    // not as a direct offset change.
                    val scoped = ScopeBuilders.runScoped(MutateLambda(priority, mutex, animate, null), this)
                    if ((if (scoped !== suspended) Unit else scoped) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val drawerState = captured as DrawerState
                    label = 1
                    val anchorState = drawerState.anchorState
                    var outcome: Any?
                    // Skip the animation when the drawer already rests at the target anchor.
                    if (anchorState.current() == 0 && DrawerState.roundOffset((drawerState.swipeState.offsetState.value as Number).toFloat()) == DrawerState.roundOffset(drawerState.closedOffset)
                        || anchorState.current() == 1 && DrawerState.roundOffset((drawerState.swipeState.offsetState.value as Number).toFloat()) == DrawerState.roundOffset(drawerState.openOffset)
                    ) {
                        outcome = Unit
                    } else {
                        // This uses the same mapping as kind 9: anchor 0 goes to the closed
                        // offset, and anything else goes to the open one.
                        val target = if (anchorState.current() == 0) drawerState.resolveOffset(drawerState.closedOffset) else drawerState.resolveOffset(drawerState.openOffset)
                        val mutex = drawerState.mutex
                        val priority = MutationPriority.PreventUserInput
                        val animate = AnimateOffsetLambda(drawerState, target, null, 0)
                        outcome = ScopeBuilders.runScoped(MutateLambda(priority, mutex, animate, null), this)
                        // A non-suspended result becomes Unit, so only COROUTINE_SUSPENDED leaves
                        // early.
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }
}
