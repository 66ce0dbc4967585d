/*
 * Runs one two-argument suspend lambda whose body is chosen by an index, covering tasks such as
 * writing data to stores, reading login state, loading images, forwarding flows into channels and
 * receiving mouse-wheel deltas. A caller builds an instance with its captured values. invoke then
 * makes a fresh copy through create, where some indices take the call argument as their first
 * capture, and starts invokeSuspend on it at label 0. Each body is a small state machine: before a
 * suspending call it sets the next label and, where needed, keeps a value in firstCapture; it
 * returns COROUTINE_SUSPENDED if the call suspended and reads the delivered value from the result
 * when resumed. secondCapture is fixed at construction, while firstCapture and label are the
 * mutable state of one run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.continuations

import app.callbacks.ValueCollector
import app.flow.SwitchingCollector
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import app.branches.adapters.BranchListAdapter
import tasks.CampaignPathManager
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.compose.AsyncImagePainter.State.Error as AsyncImagePainterStateError
import coil.compose.AsyncImagePainter.State.Success as AsyncImagePainterStateSuccess
import collectors.IndexedFlowCollector
import com.elmerio.bases.BaseFragment
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.menuTheme.menu.MenuViewModel
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.ResponseListModel
import com.elmerio.models.User
import androidx.compose.foundation.gestures.AnimationSpeed
import androidx.compose.foundation.gestures.AnimationThreshold
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic as e0_2
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic.MouseWheelScrollDelta
import androidx.compose.foundation.gestures.PressGestureScopeImpl as i0_2
import kotlinx.coroutines.yield
import app.flow4.CartServiceCall
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.ui.binding.AbstractLoadingListBinding
import app.ui.binding.SearchBinding
import app.branch.handlers.OnPostAssignShippingSuccess
import androidx.paging.PageFetcher
import androidx.paging.PageFetcherSnapshot
import androidx.paging.SimpleProducerScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.consumeAsFlow
import hostmenu.BranchClickedEvent
import hostmenu.HostMenuAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import coroutines.CoroutineLauncher
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import app.loyalty.program.LoyaltyProgramSuccess
import app.menu2.GetCategoriesSuccess
import com.elmerio.models.StoreCategory
import com.elmerio.models.Notification
import androidx.paging.PagingData
import app.notifications.state.GetNotificationsSuccess
import app.flow4.CartRepository
import storage.DataStoreKeys
import com.elmerio.coroutines.MultiTaskLambda
import com.elmerio.domain.responseHandler.ApplicationError

/**
 * Suspend lambda shared by several screens and coroutine helpers; [stateIndex] selects
 * which body runs, [firstCapture] and [secondCapture] hold its captured values.
 */
class DispatchingSuspendLambda private constructor(
    @JvmField val stateIndex: Int,
    @JvmField var firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Resume point of the current body. It is 0 on the first call and is set to 1 or 2 just before
     * each suspending call, so the next invokeSuspend continues after that call. Any label a body
     * does not expect makes it throw IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Producer form: index 29 matches no listed branch, so invokeSuspend runs the final else body,
     * which runs block with the channel and then closes the channel.
     */
    constructor(channel: ProducerScope<Any?>, block: (Any?, Any?) -> Any?, completion: Continuation<Any?>?) :
        this(29, channel, block, completion)

    /**
     * General form taking both captures; the index comes last here but first in the primary
     * constructor.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, completion: Continuation<Any?>?, stateIndex: Int) :
        this(stateIndex, firstCapture, secondCapture, completion)

    /**
     * Starts with firstCapture null. Bodies that need a first capture either fill it themselves
     * before suspending (1 and 4) or get it from create.
     */
    constructor(secondCapture: Any?, completion: Continuation<Any?>?, stateIndex: Int) :
        this(stateIndex, null, secondCapture, completion)

    /**
     * Builds the fresh instance that actually runs; the receiver stays at label 0 and serves only
     * as a template. For 1 and 4 the copy starts with a null first capture, and for 7, 15 to 19
     * and 26 its first capture becomes value. Other indices copy firstCapture unchanged. Example:
     * index 7 with an ImageRequest as value gives a copy holding the request first and the painter
     * second, which is what branch 7 reads at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Some bodies start without the first capture, some take the call argument in its place
        return DispatchingSuspendLambda(
            stateIndex,
            if (stateIndex in setOf(1, 4, 7, 15, 16, 17, 18, 19, 26)) null else firstCapture,
            secondCapture,
            completion as Continuation<Any?>
        ).also {
            // Runs after the copy is built, so it replaces the null set just above. Indices 1 and
            // 4 are only in the first set, so their copies stay null.
            if (stateIndex in setOf(7, 15, 16, 17, 18, 19, 26)) it.firstCapture = value
        } as Continuation<Unit>
    }

    /**
     * p1 is the lambda's argument and p2 the continuation to resume when the body ends. invoke
     * starts the fresh copy at label 0 with a successful Unit result and returns its value or
     * COROUTINE_SUSPENDED. Since each call builds its own copy, separate calls never share label
     * or firstCapture.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Runs [block] as a suspending call that resumes this lambda: returns its value, or
     * COROUTINE_SUSPENDED when it suspends (the value then comes back through invokeSuspend).
     */
    private fun suspendCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Called once through invoke and again on each resumption; result holds the awaited call's
     * value or failure. Bodies rethrow a failure with throwOnFailure, so an exception from the
     * awaited call surfaces at the resume point, except where a try block first runs cleanup or
     * keeps the failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // secondCapture never changes, unlike firstCapture, which several bodies overwrite to keep
        // a value across a suspension.
        val capture1 = secondCapture
        // The index is fixed per instance; within the chosen body, label alone decides where
        // execution continues.
        when (stateIndex) {
            0 -> {
                // Stores the list as JSON
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val dataStore = (firstCapture as MainViewModel).appDataStore
                        val list = capture1 as ArrayList<*>
                        // Set before the write starts, so a suspended write resumes in branch 1,
                        // which only checks for failure.
                        label = 1
                        val json = dataStore.json.toJson(list)
                        if (suspendCall { dataStore.preferences.writeValue(DataStoreKeys.MAIN_LISTS, json) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Gets the cart flow from the cart repository and hands it to request with a
            // MainViewModelCallback for success and a MultiTaskLambda for errors. getCart itself
            // may suspend, and then the flow arrives through result at label 1.
            1 -> {
                val viewModel = capture1 as MainViewModel
                val flow: Any?
                val vm2: MainViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val repositories = viewModel.repositories
                        // The view model is kept in firstCapture so branch 1 can read it back
                        // after getCart suspends.
                        firstCapture = viewModel
                        label = 1
                        flow = (repositories.cart as CartRepository).getCart()
                        if (flow === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        vm2 = viewModel
                    }
                    1 -> {
                        vm2 = firstCapture as MainViewModel
                        result.throwOnFailure()
                        flow = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached on both paths once the flow is known, so request is called exactly once
                // per run.
                vm2.request(
                    flow = flow as Flow<*>,
                    onSuccess = MainViewModelCallback(viewModel, 2),
                    onError = MultiTaskLambda(viewModel, null, 8) as suspend (ApplicationError) -> Unit
                )
                return Unit
            }
            2 -> {
                // Sends the token once the user is logged in and it was not sent yet
                val vm2 = firstCapture as MainViewModel
                val dataStore = vm2.userDataStore
                val tokenSent: Any?
                if (label == 2) {
                    result.throwOnFailure()
                    tokenSent = result.getOrThrow()
                } else {
                    val loggedIn: Any?
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            val flow = dataStore.isLoggedIn()
                            label = 1
                            loggedIn = suspendCall { flow.first() }
                            if (loggedIn === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            result.throwOnFailure()
                            loggedIn = result.getOrThrow()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A user who is not logged in ends the run before TOKEN_SENT is read, so no
                    // request is made. Example: loggedIn false returns Unit at once; loggedIn true
                    // with TOKEN_SENT false goes on to the request below.
                    if (!(loggedIn as Boolean)) {
                        return Unit
                    }
                    val flow = dataStore.dataStore.flowOf(DataStoreKeys.TOKEN_SENT, false)
                    label = 2
                    tokenSent = suspendCall { flow.first() }
                    if (tokenSent === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Only a false flag leads to the request; a true one ends the run with nothing
                // sent.
                if (!(tokenSent as Boolean)) {
                    val repository = vm2.storeRepository
                    val token = capture1 as String
                    // The store's OneSignal endpoint takes the token as its "token" value.
                    val call = CartServiceCall(repository, token, 5)
                    vm2.request(
                        flow = repository.toFlow<JsonObject> { call() as JsonObject },
                        onSuccess = MainViewModelCallback(vm2, 4),
                        onError = null
                    )
                }
                return Unit
            }
            // Saves the assigned branch as JSON in the location helper's store, then navigates.
            // Navigation waits until the write has finished, whether or not it suspended.
            3 -> {
                val fragment = firstCapture as BranchesFragment
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val dataStore = fragment.locationHelper.dataStore
                        val branch = (capture1 as OnPostAssignShippingSuccess).branch
                        label = 1
                        val json = Gson().toJson(branch)
                        if (suspendCall { dataStore.writeValue(DataStoreKeys.BRANCH, json) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only after the write completes without failure; a failed write throws
                // before any navigation.
                fragment.navigateWithDefaults(2131427524, popUpTo = 2131428883)
                return Unit
            }
            // Reads the login state once and passes it to the adapter of nearby branches.
            4 -> {
                val adapter: BranchListAdapter
                val loggedIn: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val fragment = capture1 as BranchesFragment
                        adapter = fragment.nearbyAdapter
                        val flow = fragment.locationHelper.isLoggedIn()
                        // The adapter is saved in firstCapture so branch 1 can update it after
                        // first() resumes.
                        firstCapture = adapter
                        label = 1
                        loggedIn = suspendCall { flow.first() }
                        if (loggedIn === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        adapter = firstCapture as BranchListAdapter
                        result.throwOnFailure()
                        loggedIn = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                adapter.isLoggedIn = loggedIn as Boolean
                // Only the last item is redrawn; with three items, position 2 is notified.
                adapter.notifyItemChanged(adapter.items.size - 1)
                return Unit
            }
            5 -> {
                // Copies the program's points onto the stored user
                val program = capture1 as LoyaltyProgram
                val vm2 = firstCapture as LoyaltyProgramViewModel
                val dataStore = vm2.userDataStore
                // Label 2 means saveUser suspended and has now finished, so the run skips to
                // posting the success state.
                if (label == 2) {
                    result.throwOnFailure()
                } else {
                    val storedUser: Any?
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            val flow = dataStore.getUserFlow()
                            label = 1
                            storedUser = suspendCall { flow.first() }
                            if (storedUser === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            result.throwOnFailure()
                            storedUser = result.getOrThrow()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A missing stored user skips the save but still posts the success state
                    // below.
                    val user = storedUser as User?
                    if (user != null) {
                        val customer = program.customer
                        // A null customer stores 0 points.
                        user.loyaltyProgramPoints = customer?.points ?: 0L
                        label = 2
                        if (suspendCall { dataStore.saveUser(user) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Posted on every path that reaches here, after any save has completed.
                vm2.postState(LoyaltyProgramSuccess(program))
                return Unit
            }
            // Executes the request with the first capture as image loader and returns the image
            // result itself as the lambda's value.
            6 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val chain = firstCapture as ImageLoader
                        val request = capture1 as ImageRequest
                        label = 1
                        // The result of execute is returned as is. If it suspends, the resume in
                        // branch 1 returns the delivered value instead.
                        return suspendCall { chain.execute(request) }
                    }
                    // On resume the delivered image result is returned unchanged.
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                // Adjusts the request to the painter, loads it and maps the result to a painter state
                var painter = capture1 as AsyncImagePainter
                val imageResult: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val request = firstCapture as ImageRequest
                        val imageLoader = painter.imageLoader
                        // The painter fills what the request left undefined: its own target, its
                        // draw size, FIT or FILL from its content scale, and INEXACT precision
                        // unless the request asked for EXACT.
                        val sizedRequest = painter.updateRequest(request)
                        // firstCapture swaps from the request, no longer needed, to the painter,
                        // which branch 1 reads back after execute resumes.
                        firstCapture = painter
                        label = 1
                        imageResult = suspendCall { imageLoader.execute(sizedRequest) }
                        if (imageResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        painter = firstCapture as AsyncImagePainter
                        result.throwOnFailure()
                        imageResult = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A success gives a success state and an error an error state, each with the
                // result's drawable as a painter (none for an error without a drawable).
                return with(painter) { (imageResult as ImageResult).toState() }
            }
            // Loads the saved search history once and shows it in the history list of the given
            // binding.
            8 -> {
                val fragment = firstCapture as SearchFragment
                val viewSearchHistoryBinding = capture1 as SearchBinding
                val history: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val dataStore = fragment.searchHistoryDataStore
                        val flow = dataStore.fetchSearchHistory()
                        label = 1
                        history = suspendCall { flow.first() }
                        if (history === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                        history = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // An empty list hides both the list and the clear button; any element shows both.
                val list = history as ArrayList<*>
                val recyclerView = viewSearchHistoryBinding.historyRecycler
                recyclerView.adapter = fragment.searchHistoryAdapter
                // The adapter is attached before the posted runnable runs, which happens on a
                // later pass of the view's message queue.
                recyclerView.post(CampaignPathManager(14, fragment, list))
                recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                viewSearchHistoryBinding.btnClearSearchHistory.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                return Unit
            }
            // Records a search and then switches to the full search view for it.
            9 -> {
                val searchHistoryFetchKey = capture1 as String
                val fragment = firstCapture as SearchFragment
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Set before the store write, so the flag is already true while addSearch
                        // runs and when toggleSearchMode reads it below.
                        fragment.isFullSearchMode = true
                        val dataStore = fragment.searchHistoryDataStore
                        label = 1
                        if (suspendCall { dataStore.addSearch(searchHistoryFetchKey) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs only after addSearch has completed; loadSearchResults receives 1 and the
                // same key that was stored.
                fragment.toggleSearchMode(fragment.isFullSearchMode)
                fragment.loadSearchResults(1, searchHistoryFetchKey)
                return Unit
            }
            // Emits the captured interaction into the interaction source. If emit suspends, branch
            // 1 only checks for failure.
            10 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val source = firstCapture as MutableInteractionSource
                        val interaction = capture1 as Interaction
                        label = 1
                        if (suspendCall { source.emit(interaction) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same steps as branch 10: the second capture is emitted into the source held as first
            // capture.
            11 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val source = firstCapture as MutableInteractionSource
                        val interaction = capture1 as Interaction
                        label = 1
                        if (suspendCall { source.emit(interaction) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                val fragment = firstCapture as BaseFragment<*, *>
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // appDataStoreLazy.value creates the lazy store on its first read and
                        // returns the same one after that.
                        val flow = fragment.appDataStoreLazy.value.observeAds()
                        // The stored ads of the page named by the capture are shown on the screen.
                        val collector = SwitchingCollector(1, capture1 as String, fragment)
                        label = 1
                        // collect suspends for as long as the ads flow keeps emitting, so branch 1
                        // is reached only when that flow completes or fails.
                        if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // On a branch click, removes the branch for a logged-in user and opens the login
            // screen otherwise.
            13 -> {
                val fragment = firstCapture as HostMenuFragment
                val loggedIn: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = fragment.userDataStore.isLoggedIn()
                        label = 1
                        loggedIn = suspendCall { flow.first() }
                        if (loggedIn === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                        loggedIn = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (loggedIn as Boolean) {
                    // The !! throws NullPointerException if the fragment has no view model at this
                    // point.
                    val model = fragment.getViewModel()!!
                    val branchId = (capture1 as BranchClickedEvent).branchId
                    // removeBranch gets false as its second argument and HostMenuAction(model, 0)
                    // handles success; no error handler is passed.
                    model.request(
                        flow = model.repository.removeBranch(branchId, false),
                        onSuccess = HostMenuAction(model, 0)
                    )
                } else {
                    fragment.openScreen(MenuNavigation.LOGIN)
                }
                return Unit
            }
            // Saves the fetched categories, then posts them as the success state.
            14 -> {
                val model = capture1 as ResponseListModel<StoreCategory>
                val viewModel2 = firstCapture as MenuViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val dataStore = viewModel2.categoriesDataStore
                        // Null data is saved as an empty list, and the same rule gives an empty
                        // list in the posted state below.
                        val list = model.data ?: ArrayList()
                        label = 1
                        if (suspendCall { dataStore.saveCategories(list) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Posted only after saveCategories completes.
                viewModel2.postState(GetCategoriesSuccess(model.data ?: ArrayList()))
                return Unit
            }
            // Forwards every value of the captured flow into the producer scope given as the call
            // argument.
            15 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstCapture as ProducerScope<Any?>
                        val flow = capture1 as Flow<Any?>
                        label = 1
                        // send suspends while the channel cannot take the element, which holds
                        // back collection. The run resumes in branch 1 only after the flow
                        // completes.
                        if (suspendCall { flow.collect { scope.send(it) } } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the second capture into the collector passed as the call argument; the
            // lambda returns Unit, not a value from the flow.
            16 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val collector = firstCapture as FlowCollector<Any?>
                        val flow = capture1 as Flow<Any?>
                        label = 1
                        if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Emits the call argument, stored as firstCapture by create, into the captured
            // collector.
            17 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val value = firstCapture
                        val collector = capture1 as FlowCollector<Any?>
                        label = 1
                        if (suspendCall { collector.emit(value) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            18 -> {
                // Receives one element while a helper job runs; the job is cancelled afterwards
                val job: Job
                var received: Any? = null
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The job is cancelled with c(null) on every exit below: a failed receive,
                        // a failed cast, and a normal return.
                        // The helper job only yields while it is active (the busy receive of the mouse-wheel logic).
                        val busyWait: suspend CoroutineScope.() -> Unit = { while (isActive) yield() }
                        job = CoroutineLauncher.launch(firstCapture as CoroutineScope, null, null, busyWait, 3)
                        try {
                            val channel = capture1 as ReceiveChannel<Any?>
                            // The scope is no longer needed, so firstCapture now keeps the job for
                            // branch 1, which must cancel it on every exit.
                            firstCapture = job
                            label = 1
                            received = suspendCall { channel.receive() }
                            if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    1 -> {
                        job = firstCapture as Job
                        try {
                            result.throwOnFailure()
                            received = result.getOrThrow()
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val value = try {
                    received as MouseWheelScrollDelta
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                job.cancel(null)
                // The received delta becomes the lambda's result, returned only after the job has
                // been cancelled.
                return value
            }
            19 -> {
                // Handles channel elements while the scope is active; clears the node's field when done
                val node = capture1 as e0_2
                val scope: CoroutineScope
                var received: Any? = null
                // True only when this run resumed from receive with a value, so the loop uses that
                // value instead of receiving again.
                var hasReceived = false
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        scope = firstCapture as CoroutineScope
                    }
                    // Label 1 resumes after receive and carries the element; label 2 resumes after
                    // a dispatch and carries nothing to keep.
                    1, 2 -> {
                        scope = firstCapture as CoroutineScope
                        try {
                            result.throwOnFailure()
                            if (label == 1) {
                                received = result.getOrThrow()
                                hasReceived = true
                            }
                        } catch (e: Throwable) {
                            node.receivingMouseWheelEventsJob = null
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Trace: label 0 checks the scope and receives. A suspended receive resumes at
                    // label 1 with a delta, skips the receive and dispatches at label 2. After
                    // that resume hasReceived is false, so the scope is checked again and the next
                    // receive starts.
                    while (true) {
                        if (!hasReceived) {
                            // The loop stops once the scope's context is no longer active, and
                            // is checked before each receive.
                            if (!scope.coroutineContext.isActive) {
                                break
                            }
                            val channel = node.channel
                            firstCapture = scope
                            label = 1
                            received = suspendCall { channel.receive() }
                            if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        hasReceived = false
                        val element = received as MouseWheelScrollDelta
                        // Both distances are converted to pixels with the node's current density
                        // for each element.
                        val firstDistance = with(node.density) { AnimationThreshold.toPx() }
                        val secondDistance = with(node.density) { AnimationSpeed.toPx() }
                        val target = node.scrollingLogic
                        // firstCapture keeps the scope across each suspension and is written again
                        // before every suspending call.
                        firstCapture = scope
                        label = 2
                        if (suspendCall { with(node) { target.dispatchMouseWheelScroll(element, firstDistance, secondDistance) } } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    node.receivingMouseWheelEventsJob = null
                    throw e
                }
                // Clearing the field here as well as in both catch blocks means it is cleared on
                // every exit from this body.
                node.receivingMouseWheelEventsJob = null
                return Unit
            }
            // Runs the captured block on the scrollable state with MutatePriority.UserInput;
            // scroll returns after the block finishes.
            20 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val target = firstCapture as ScrollableState
                        val block = capture1 as suspend ScrollScope.() -> Unit
                        label = 1
                        if (suspendCall { target.scroll(MutatePriority.UserInput, block) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits for the first capture's job to finish, then calls reset on the second capture.
            21 -> {
                // Label 2 means reset suspended and has now finished, so only a failure is left to
                // check.
                if (label == 2) {
                    result.throwOnFailure()
                    return Unit
                }
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val job = firstCapture as Job
                        label = 1
                        if (suspendCall { job.join() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // reset starts only after join has returned, so it never runs before the job has
                // completed.
                val channel = capture1 as i0_2
                label = 2
                if (suspendCall { channel.reset() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            // Submits the notifications' PagingData to the fragment's adapter.
            22 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val adapter = (firstCapture as NotificationsFragment).adapter
                        // A payload of another type throws ClassCastException here, before any
                        // suspension.
                        val notifications = (capture1 as GetNotificationsSuccess).notifications as PagingData<Notification>
                        label = 1
                        if (suspendCall { adapter.submitData(notifications) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // For a logged-in user, loads notifications and turns the refresh indicator on;
            // otherwise turns it off.
            23 -> {
                val binding = capture1 as AbstractLoadingListBinding
                val fragment = firstCapture as NotificationsFragment
                val loggedIn: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = fragment.userDataStore.isLoggedIn()
                        label = 1
                        loggedIn = suspendCall { flow.first() }
                        if (loggedIn === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                        loggedIn = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (loggedIn as Boolean) {
                    fragment.viewModel.loadNotifications()
                    binding.refreshLayout.isRefreshing = true
                } else {
                    binding.refreshLayout.isRefreshing = false
                }
                return Unit
            }
            // Collects the source's interactions into an IndexedFlowCollector built with a new
            // list and the captured MutableState<Boolean>.
            24 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // A new list is made on each run, so nothing in it carries over between
                        // runs.
                        val interactions = ArrayList<Any?>()
                        val flow = (firstCapture as MutableInteractionSource).interactions
                        val collector = IndexedFlowCollector(2, interactions, capture1 as MutableState<Boolean>)
                        label = 1
                        suspendCall { flow.collect(collector) }
                        return COROUTINE_SUSPENDED
                    }
                    // A later resume lands here and ends with Unit.
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Collects the captured flow as indexed values into ValueCollector(capture1, 11).
            25 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = firstCapture as Flow<Any?>
                        val action = ValueCollector(capture1, 11)
                        label = 1
                        // Each value goes on with its index, counted afresh for each collection.
                        if (suspendCall { flow.withIndex().collect(action) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the page fetcher's flow and passes each value to a ValueCollector built
            // with the producer scope given as the call argument.
            26 -> {
                val pair = capture1 as PageFetcher<*, *>
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val coroutineWrapper = firstCapture as SimpleProducerScope<Any?>
                        // The page fetcher's own flow runs this chain: its refresh events, started
                        // and scanned into generations, non-null ones mapped to the latest
                        // PagingData. Each value is sent on to coroutineWrapper.
                        val flow = pair.flow
                        val collector = ValueCollector(coroutineWrapper, 12)
                        label = 1
                        if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Forwards the snapshot's page events to a ValueCollector built with the producer
            // scope in the second capture.
            27 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The flow from consumeAsFlow can be collected only once, and cancelling
                        // or failing that collection cancels the channel.
                        val flow = (firstCapture as PageFetcherSnapshot<*, *>).pageEventCh.consumeAsFlow()
                        val action = ValueCollector(capture1 as ProducerScope<Any?>, 13)
                        label = 1
                        if (suspendCall { flow.collect(action) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same steps as branch 27, but collects the snapshot's retryFlow into
            // ValueCollector(…, 14); collect returns only when that flow completes.
            28 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = (firstCapture as PageFetcherSnapshot<*, *>).retryFlow
                        val action = ValueCollector(capture1 as ProducerScope<Any?>, 14)
                        label = 1
                        if (suspendCall { flow.collect(action) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Runs the block in its own scope, then closes the channel or cancels it with the failure
                val continuation = firstCapture as ProducerScope<Any?>
                // Holds the failure from the block, from the resumed result or from close, and
                // decides below how the channel is closed.
                var failure: Throwable? = null
                // Label 1 means coroutineScope suspended. Its failure is kept rather than thrown,
                // so the channel is still closed.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // On the invoke path this result is the success passed at label 0, so the
                    // check passes.
                    result.throwOnFailure()
                    try {
                        // The block runs with the producer scope as its receiver.
                        val block: suspend CoroutineScope.() -> Any? = { (capture1 as suspend (Any?) -> Any?)(continuation) }
                        label = 1
                        // coroutineScope returns only after block and every child it launched have
                        // completed; a failure in any of them is caught below as failure.
                        if (suspendCall { coroutineScope(block as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // close(null) is called only when the block finished without failure. If close itself
                // throws, that failure is passed on below.
                if (failure == null) {
                    try {
                        continuation.close(null)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Any failure from the block or from close closes the channel with that failure, so
                // the channel is never left open.
                if (failure != null) {
                    continuation.close(failure)
                }
                // Unit is returned even after a failure, since the failure goes to the channel
                // rather than being thrown.
                return Unit
            }
        }
    }
}
