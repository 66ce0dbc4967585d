/*
 * Packs about thirty suspend lambdas into one coroutine state machine, and the caseId given at
 * construction picks which body runs. invoke makes a fresh copy through create and runs
 * invokeSuspend on it with a Unit result. Each body then works through its steps. Before each call
 * that may suspend, a body stores its resume point in label and any value it will need later in
 * receiver. It starts the call through suspendCall, so the callee resumes this same object. That
 * resume re-enters invokeSuspend, which branches on label and reads the value or failure from
 * result. A body must set label before the call it guards, or the resume would rerun the wrong
 * step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, androidx.compose.ui.text.InternalTextApi::class)

package app.coroutines4

import app.callbacks.ValueCollector
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.about.adapter.HomeAdapter
import android.app.Activity
import android.net.Uri
import android.view.View
import blogs.BlogsLoadedState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import app.splash.SplashClickListener as SplashClickAction
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogsByTag.BlogsByTagFragment
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.Comment
import com.elmerio.models.Currency
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView
import app.comments.ui.CommentViewHolder
import app.comments.ui.CompactCommentViewHolder as ReplyViewHolder
import common.UiState
import app.ui.binding.ListScreenBinding as OrdersBinding
import app.ui.binding.SplashPermissionBinding
import app.ui.binding.FragmentWishListBinding as WishListBinding
import datastore.ContainsIdFlow
import app.userstore.CurrencyRepository as CurrencyDataStore
import app.userstore.ProductsListType as ListType
import app.userstore.DataStoreManager
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow2.ErrorSuspendLambda
import extensions.CompletedEvent
import app.util4.setClickAction
import app.util4.openUrl
import app.settings.handlers.ViewModelResponseHandler
import com.elmerio.models.ResponseModel
import com.elmerio.models.Wallet
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.userstore.SettingsRepository
import storage.JavaDataStorage
import app.coroutines.MultiTargetSuspendLambda as LinkTaskLambda
import app.flow4.StoreRepository as StoreViewModel
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.runtime.withFrameMillis

// Several suspend lambdas merged into one class; caseId selects the body that runs.
class DispatchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * The resume point inside the current body. Zero means a fresh start. Each body sets it just
     * before a call that may suspend. A label a body does not handle throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Picks the body that invokeSuspend and invoke run. create keeps it for 0 to 28 and maps
     * anything else to 29, which reaches the same else body.
     */
    @JvmField
    val caseId: Int

    /**
     * The first captured input for most cases. Cases 1, 2, 16, 27 and 28 also use it as a slot to
     * carry a value across a suspension, and case 7 clears it.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * The second captured input. It is set only by the constructors and read by almost every body.
     */
    @JvmField
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, continuation: Continuation<*>?, caseId: Int) :
        super(2, continuation as Continuation<Any?>?) {
        // Arity 2 passed to SuspendLambda matches the two-parameter invoke of Function2.
        this.caseId = caseId
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null. create uses this form for cases whose receiver comes from invoke's
     * first parameter or is stored later by the body.
     */
    constructor(argument: Any?, continuation: Continuation<*>?, caseId: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.argument = argument
    }

    /**
     * Returns a new instance so every run starts at label 0 and state from an earlier run is not
     * reused. Cases 0, 7 and 16 take the invoke value as receiver. Cases 1, 2, 27 and 28 drop it,
     * and 3 to 26 copy the stored receiver. For example, a caseId of 40 is rebuilt as 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = when (caseId) {
            // receiver is filled in after construction, because the two-argument constructor has
            // no receiver slot.
            0, 7, 16 -> DispatchingSuspendLambda(argument, completion, caseId).also { it.receiver = value }
            1, 2, 27, 28 -> DispatchingSuspendLambda(argument, completion, caseId)
            in 3..26 -> DispatchingSuspendLambda(receiver, argument, completion, caseId)
            else -> DispatchingSuspendLambda(receiver, argument, completion, 29)
        }
        // The cast only changes the static type; the new DispatchingSuspendLambda itself is
        // returned.
        return created as Continuation<Unit>
    }

    /**
     * p2 must be a Continuation, or the cast throws ClassCastException before any body runs. A
     * failure thrown by invokeSuspend leaves invoke at once in every branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda
        return when (caseId) {
            // these bodies never complete normally
            16, 18, 23, 24 -> {
                // The body's own return value is dropped here, and invoke reports
                // COROUTINE_SUSPENDED to its caller instead.
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Runs [block] as a suspending call that resumes this lambda: returns its value, or
     * COROUTINE_SUSPENDED when it suspends (the value then comes back through invokeSuspend).
     */
    private fun suspendCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /** The pager's per-gesture drag-direction body, a private lambda of LazyLayoutPager: built by reflection. */
    private fun pagerDragDirectionBody(state: PagerState): suspend AwaitPointerEventScope.() -> Unit {
        // The class is loaded by name at run time. A missing class throws ClassNotFoundException,
        // and first throws NoSuchElementException if the class has no constructors.
        val constructor = Class.forName("androidx.compose.foundation.pager.LazyLayoutPagerKt\$dragDirectionDetector\$1\$1\$1")
            .declaredConstructors.first()
        // Lifts the access check so the non-public constructor can be called.
        constructor.isAccessible = true
        // Passes the pager state and a null continuation, and casts the instance to a receiver
        // suspend function so awaitEachGesture can run it.
        return constructor.newInstance(state, null) as suspend AwaitPointerEventScope.() -> Unit
    }

    /**
     * Returns the body's result, or COROUTINE_SUSPENDED while a call is pending. A failure
     * delivered in result is rethrown by getOrThrow at the label where the body resumes.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        // A failure handed in at start is rethrown here, before the body does any
                        // work.
                        result.getOrThrow()
                        val data = receiver as androidx.paging.PagingData<Any>
                        val target = (argument as androidx.paging.AsyncPagingDataDiffer<Any>).presenter
                        label = 1
                        val runResult = suspendCall { target.collectFrom(data) }
                        // Any value other than the suspend marker becomes Unit, so only a real
                        // suspension returns early.
                        if ((if (runResult !== suspended) Unit else runResult) === suspended) {
                            return suspended
                        }
                    }
                    // Resume after collectFrom. The value is ignored, and only a failure matters.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                // argument is the fragment. Its settings adapter is captured into receiver before
                // the suspension.
                val fragment = argument as SettingsFragment
                val adapter: HomeAdapter
                val loggedIn: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        adapter = fragment.settingAdapter
                        val flow = fragment.userDataStore.isLoggedIn()
                        // The adapter is saved in receiver because locals do not survive a
                        // suspension. Label 1 reads it back from there.
                        receiver = adapter
                        label = 1
                        loggedIn = suspendCall { flow.first() }
                        if (loggedIn === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        adapter = receiver as HomeAdapter
                        // The value that first produced, delivered through the resume.
                        loggedIn = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The login flag must arrive as a Boolean, or this cast throws. The currency
                // symbol is then set without suspending.
                adapter.isLoggedIn = loggedIn as Boolean
                fragment.settingAdapter.userCurrencySymbol = fragment.languageStore.getUserCurrencySymbol()
                return Unit
            }
            2 -> {
                val model = argument as SettingsViewModel
                val target: SettingsViewModel
                val flow: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The wallet's first page, through the account service the wallet screen
                        // reads too.
                        val useCase = model.authRepository
                        // The view model is parked in receiver so the resume at label 1 can
                        // restore it as target.
                        receiver = model
                        label = 1
                        flow = useCase.toFlow<ResponseModel<Wallet>> { useCase.authService.getWallet(1) }
                        if (flow === suspended) {
                            return suspended
                        }
                        target = model
                    }
                    1 -> {
                        target = receiver as SettingsViewModel
                        // On resume the flow built by toFlow arrives as the result value.
                        flow = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The fetched value must be a Flow, or the cast throws before it is collected. A
                // loaded wallet goes to the screen as OnWalletDataSuccess; the error handler
                // captures nothing, so a failed load is dropped.
                with(target) {
                    (flow as Flow<Any?>).collectFlowInScope(onSuccess = { ViewModelResponseHandler(model, 3)(it) }, onError = {})
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // receiver is a two-argument function called with argument and this lambda
                        // as its continuation, so a suspension inside it resumes this body at
                        // label 1.
                        val block = receiver as Function2<Any?, Any?, Any?>
                        val value = argument
                        label = 1
                        if (block.invoke(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val storage = receiver as JavaDataStorage
                // A shared flag marks an edit in progress on this storage. A nested edit sees it
                // set and throws before touching the store.
                val editing = storage.isEditing
                var edited: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Compared with true, so a null flag counts as not editing.
                        if (editing.get() == true) {
                            throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        }
                        // Once set, the flag is cleared on every way out. That covers a failure at
                        // start, a failure on resume, a failed cast and normal completion, so the
                        // storage cannot stay locked.
                        editing.set(true)
                        try {
                            val store = storage.dataStore
                            val transform = argument as (MutablePreferences) -> Unit
                            label = 1
                            // The transform edits the mutable preferences inside DataStore's edit,
                            // and the call's value is the preferences after the update.
                            edited = suspendCall { store.edit { transform(it) } }
                            // still editing while suspended; the flag is cleared on resume
                            if (edited === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            // The value edit produced, delivered through the resume.
                            edited = result.getOrThrow()
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val preferences = try {
                    edited as Preferences
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                // The flag is cleared only after the cast succeeds, just before the preferences
                // are returned.
                editing.set(false)
                return preferences
            }
            5 -> {
                val first: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Takes the first snapshot of the store's data. firstOrNull gives null if
                        // the flow ends without emitting.
                        val data = (receiver as JavaDataStorage).dataStore.data
                        label = 1
                        first = suspendCall { data.firstOrNull() }
                        if (first === suspended) {
                            return suspended
                        }
                    }
                    1 -> first = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null snapshot or a missing key both end at -1L. For example, a key never
                // written returns -1L rather than null.
                val preferences = first as Preferences?
                if (preferences != null) {
                    // argument must be a Preferences.Key, and the stored value is returned as is,
                    // untyped.
                    val value = preferences[argument as Preferences.Key<Any>]
                    if (value != null) {
                        return value
                    }
                }
                return -1L
            }
            6 -> {
                // A null currency makes both saved values fall back to the literal "SAR".
                val currency = argument as Currency?
                val store = (receiver as StoreViewModel).currencyDataStore
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The symbol is saved first, at label 1, and the code second, at label 2,
                        // so the two writes never overlap.
                        val symbol = currency?.symbol ?: "SAR"
                        label = 1
                        if (suspendCall { store.saveSymbol(symbol) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    // Resume after the second save, so the body is finished.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val code = currency?.code ?: "SAR"
                // Set before the code save so that its resume lands in the branch for label 2.
                label = 2
                if (suspendCall { store.saveCurrency(code) } === suspended) {
                    return suspended
                }
                return Unit
            }
            7 -> {
                val viewModel = argument as StoreViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // receiver came from invoke's first parameter through create, and it is
                        // the downstream collector of the enclosing flow.
                        val collector = receiver as FlowCollector<Any?>
                        // refresh keeps each settings response (settings and payment methods)
                        // before passing it on, so the collector is handed on as it is.
                        val flow = viewModel.refresh(true)
                        val storeCollector = collector
                        // The collector now lives in a local for the call, and receiver is not
                        // read again by this body.
                        receiver = null
                        label = 1
                        // Every value of the refresh flow is sent straight to the captured
                        // collector.
                        if (suspendCall { flow.collect(storeCollector) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                val binding = argument as SplashPermissionBinding
                val fragment = receiver as SplashFragment
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val store = fragment.userDataStore
                        label = 1
                        // The user store must finish prepare before the permission screen is
                        // shown, because the view work below runs only after the resume.
                        if (suspendCall { store.prepare() } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val root = binding.root
                root.setVisibility(View.VISIBLE)
                val button = binding.btnRequestPermission
                // The button gets a click action built from the fragment. The view is made visible
                // first.
                button.setClickAction(SplashClickAction(fragment, 2))
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler = (receiver as l4.b_2).a
                        val uri = argument as Uri
                        label = 1
                        // Waits for the handler's call on the Uri. The body then ends with Unit,
                        // and a failure on resume is rethrown at label 1.
                        if (suspendCall { handler.i(uri) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                val fragment = receiver as OrderProductOptionsSheetFragment
                val handled: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The pending URL is read on the calling dispatcher before the switch to
                        // IO.
                        val link = fragment.pendingUrl
                        label = 1
                        Dispatchers.IO
                        // The link task runs on Dispatchers.IO, and its Boolean answer comes back
                        // here or through the resume at label 1.
                        handled = suspendCall { withContext(Dispatchers.IO, LinkTaskLambda(link, null, 25) as suspend CoroutineScope.() -> Any?) }
                        if (handled === suspended) {
                            return suspended
                        }
                    }
                    1 -> handled = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When the task handled the link, the fragment sends CompletedEvent without
                // suspending. Otherwise the URL is opened from the text view's context.
                if (handled as Boolean) {
                    fragment.events.trySend(CompletedEvent)
                } else {
                    val context = (argument as ElmerioTextView).context
                    // A null context means nothing is opened.
                    if (context != null) {
                        context.openUrl(fragment.pendingUrl)
                    }
                }
                return Unit
            }
            11 -> {
                var liked = false
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val store = (receiver as CommentViewHolder).favoriteIdsStore
                        // With no favourites store the body returns false at once and never
                        // suspends.
                        if (store != null) {
                            val id = (argument as Comment).id
                            // A comment with a null id is looked up as 0L.
                            val commentId = id ?: 0L
                            val contains = ContainsIdFlow(store.getIdsFlow(), commentId, 1)
                            label = 1
                            val first = suspendCall { contains.first() }
                            if (first === suspended) {
                                return suspended
                            }
                            // The first emission of the contains flow decides whether the comment
                            // is marked as liked.
                            liked = first as Boolean
                        }
                    }
                    1 -> liked = result.getOrThrow() as Boolean
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Returns a Boolean, either from the direct path or from the resume at label 1.
                return liked
            }
            12 -> {
                var liked = false
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The same lookup as case 11, done here for a reply's view holder.
                        val store = (receiver as ReplyViewHolder).favoriteIdsStore
                        if (store != null) {
                            val id = (argument as Comment).id
                            val commentId = id ?: 0L
                            val contains = ContainsIdFlow(store.getIdsFlow(), commentId, 1)
                            label = 1
                            val first = suspendCall { contains.first() }
                            if (first === suspended) {
                                return suspended
                            }
                            // The first emission of the contains flow decides whether the reply is
                            // marked as liked.
                            liked = first as Boolean
                        }
                    }
                    1 -> liked = result.getOrThrow() as Boolean
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The false default is kept when the holder has no store.
                return liked
            }
            13 -> {
                val fragment = receiver as OrdersFragment
                val loggedIn: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val store = fragment.userDataStore
                        val flow = store.isLoggedIn()
                        label = 1
                        loggedIn = suspendCall { flow.first() }
                        if (loggedIn === suspended) {
                            return suspended
                        }
                    }
                    1 -> loggedIn = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When the user is logged out nothing happens, and neither the spinner nor a load
                // starts.
                if (loggedIn as Boolean) {
                    // Both the fragment's binding and its refresh layout are null-checked before
                    // the spinner is started.
                    val binding = fragment.binding as OrdersBinding?
                    if (binding != null) {
                        val refresh = binding.refreshLayout
                        if (refresh != null) {
                            refresh.setRefreshing(true)
                        }
                    }
                    // The tab comes from the binding passed in as argument. Position 0 loads
                    // current orders, and any other position loads archived ones. For example,
                    // position 1 calls loadArchivedOrders.
                    if ((argument as OrdersBinding).tabLayout.getSelectedTabPosition() == 0) {
                        fragment.viewModel.loadOrders()
                    } else {
                        fragment.viewModel.loadArchivedOrders()
                    }
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The pager's drag-direction detector: each gesture runs the pager's private
                        // gesture body for this state.
                        val scope = receiver as PointerInputScope
                        // The gesture body is built once per run and reused for every gesture
                        // awaitEachGesture handles.
                        val block = pagerDragDirectionBody(argument as PagerState)
                        label = 1
                        // awaitEachGesture repeats the body for each new gesture until the
                        // coroutine is cancelled.
                        if (suspendCall { scope.awaitEachGesture(block) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A bring-into-view responder passes the request on to its parent.
                        val target = receiver as DelegatableNode
                        // The rectangle provider is passed on unchanged, so the parent works out
                        // the area when it handles the request.
                        val value = argument as () -> Rect?
                        label = 1
                        if (suspendCall { target.bringIntoView(value) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // receiver holds the session taken from invoke's first parameter, and it
                        // is the one disposed when the session is cancelled.
                        val scope = receiver as androidx.compose.ui.platform.InputMethodSession
                        val owner = argument as androidx.compose.ui.platform.AndroidPlatformTextInputSession
                        receiver = scope
                        label = 1
                        // A cancellable continuation over the intercepted form of this lambda.
                        // Nothing in the body resumes it, so only cancellation ends the wait.
                        val continuation = kotlinx.coroutines.CancellableContinuationImpl(this.intercepted(), 1)
                        // The handler is registered before getResult reads the result.
                        continuation.initCancellability()
                        val holder = owner.textInputService
                        val source = holder.platformTextInputService
                        // Platform input starts before the session object is recorded as current.
                        source.startInput()
                        val entry = androidx.compose.ui.text.input.TextInputSession(holder, source)
                        // The new session becomes the service's current one.
                        holder._currentInputSession.set(entry)
                        // Cancelling the session disposes it and stops the text input.
                        continuation.invokeOnCancellation { scope.dispose(); owner.textInputService.stopInput() }
                        // Normally gives the suspend marker. Cancellation later resumes at label 1
                        // with a failure, which getOrThrow rethrows.
                        val value = continuation.getResult()
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A successful resume is not expected here, so it throws
                // KotlinNothingValueException.
                throw KotlinNothingValueException()
            }
            17 -> {
                val owner = receiver as Recomposer
                val view = argument as View
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            label = 1
                            // Returns once the recomposer has shut down.
                            val collected = suspendCall { owner.join() }
                            if ((if (collected !== suspended) Unit else collected) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // The view's composition context is cleared only while it is still
                            // this recomposer, so a context set elsewhere meanwhile is kept. The
                            // same check runs on each of the three ways out.
                            if (view.compositionContext === owner) {
                                view.compositionContext = null
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            if (view.compositionContext === owner) {
                                view.compositionContext = null
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (view.compositionContext === owner) {
                    view.compositionContext = null
                }
                return Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The StateFlow of floats is collected into a value collector built around
                        // the motion duration scale.
                        val flow: Flow<Any?> = receiver as StateFlow<Float>
                        val collector = ValueCollector(argument as MotionDurationScaleImpl, 18)
                        label = 1
                        // Collecting a StateFlow does not end on its own, so this body either
                        // stays suspended or fails.
                        if (suspendCall { flow.collect(collector) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only if the collection returned normally, and it throws.
                throw KotlinNothingValueException()
            }
            19 -> {
                val fragment = argument as BlogArticleFragment
                val view = receiver as ElmerioTextWithIconView
                val liked: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The view is shown before the like state is known, and the count title is
                        // set without suspending.
                        view.setVisibility(View.VISIBLE)
                        // A null count leaves the title unchanged. A count above zero shows the
                        // number, and zero or a negative count shows an empty title. For example,
                        // 5 shows "5" and 0 shows "".
                        val likesCount: Number? = fragment.article.likesCount
                        if (likesCount != null) {
                            if (likesCount.toInt() > 0) {
                                view.setTitle(fragment.article.likesCount?.toString() ?: "")
                            } else {
                                view.setTitle("")
                            }
                        }
                        val store = fragment.likedBlogsDataStore
                        val articleId = fragment.articleId
                        // Checks whether the article id is in the stored set of liked blogs.
                        val contains = ContainsIdFlow(store.idsFlow, articleId, 0)
                        label = 1
                        liked = suspendCall { contains.first() }
                        if (liked === suspended) {
                            return suspended
                        }
                    }
                    1 -> liked = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The liked result picks one of two icon glyphs, and a non-Boolean value makes the
                // cast throw.
                if (liked as Boolean) {
                    view.setIcon("\uf206")
                } else {
                    view.setIcon("\uf207")
                }
                return Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A scrim's dismiss: any tap runs the captured dismiss callback.
                        val scope = receiver as PointerInputScope
                        val onDismiss = argument as () -> Unit
                        label = 1
                        // detectTapGestures keeps listening tap after tap until the coroutine is
                        // cancelled, so the callback can run more than once.
                        if (suspendCall { scope.detectTapGestures(onTap = { onDismiss() }) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                val binding = argument as WishListBinding
                val fragment = receiver as WishListFragment
                val loggedIn: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val store = fragment.userDataStore
                        val flow = store.isLoggedIn()
                        label = 1
                        loggedIn = suspendCall { flow.first() }
                        if (loggedIn === suspended) {
                            return suspended
                        }
                    }
                    1 -> loggedIn = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When logged in, the spinner starts and page 1 of the wish list loads. When
                // logged out, the spinner is switched off.
                if (loggedIn as Boolean) {
                    binding.refreshLayout.setRefreshing(true)
                    fragment.viewModel.loadProducts(1)
                } else {
                    binding.refreshLayout.setRefreshing(false)
                }
                return Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Waits one frame before the stylus handwriting trigger is collected.
                        label = 1
                        // Waits for the next frame. The frame time is ignored.
                        if (suspendCall { withFrameMillis { } } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null trigger means there is nothing to collect, and the body ends with Unit
                // after the frame.
                val flow = (receiver as AndroidLegacyPlatformTextInputServiceAdapter).stylusHandwritingTrigger
                if (flow != null) {
                    // Trigger values go to a value collector built around the input method
                    // manager.
                    val collector = ValueCollector(argument as InputMethodManager, 22)
                    label = 2
                    suspendCall { flow.collect(collector) }
                    // From here the body stays suspended, and a resume at label 2 throws.
                    return suspended
                }
                return Unit
            }
            23 -> {
                val cursor = argument as androidx.compose.foundation.text.input.internal.CursorAnimationState
                // phase tells a resume which step it came back from, taken from labels 2, 3 and 4.
                // Zero means a fresh start or a resume after the join.
                var phase = 0
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // When a job is given, it is cancelled and joined first, and the cursor is
                        // only touched after the join completes.
                        val job = receiver as Job?
                        if (job != null) {
                            label = 1
                            // The old job is cancelled before this body waits for it, so the join
                            // does not wait on work that is still running.
                            job.cancel(null)
                            val joined = suspendCall { job.join() }
                            if ((if (joined !== suspended) Unit else joined) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // A resume after the join goes on as a fresh start in phase 0.
                    1 -> result.getOrThrow()
                    2 -> phase = 2
                    3 -> phase = 3
                    4 -> phase = 4
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    when (phase) {
                        2 -> {
                            result.getOrThrow()
                            throw KotlinNothingValueException()
                        }
                        // Back from a 500 ms delay, the cursor is still shown, so the body goes
                        // straight into the loop that hides it.
                        3 -> result.getOrThrow()
                        4 -> {
                            result.getOrThrow()
                            // Back from the hidden delay, the cursor is shown again, and then
                            // another visible delay follows.
                            cursor.cursorAlpha = 1.0f
                        }
                        else -> {
                            // A first entry shows the cursor at 1.0f. If the cursor does not animate, the
                            // body parks here, and resuming at 2 throws.
                            cursor.cursorAlpha = 1.0f
                            if (!cursor.animate) {
                                label = 2
                                suspendCall { kotlinx.coroutines.awaitCancellation() }
                                return suspended
                            }
                        }
                    }
                    // Phase 3 skips this delay because its wait has already happened.
                    if (phase != 3) {
                        label = 3
                        if (suspendCall { delay(500L) } === suspended) {
                            return suspended
                        }
                    }
                    // toggles between 0 and 1 every 500 ms until cancelled
                    do {
                        cursor.cursorAlpha = 0.0f
                        // Set before the delay so the resume comes back as phase 4.
                        label = 4
                        if (suspendCall { delay(500L) } === suspended) {
                            return suspended
                        }
                        cursor.cursorAlpha = 1.0f
                        // Set before the delay in the loop condition so the resume comes back as
                        // phase 3. If delay returns without suspending, the loop simply goes on.
                        label = 3
                    } while (suspendCall { delay(500L) } !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any failure, including cancellation, leaves the cursor hidden at 0.0f before
                    // it is rethrown.
                    cursor.cursorAlpha = 0.0f
                    throw e
                }
            }
            24 -> {
                when (label) {
                    0 -> {}
                    1 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 0 falls through to here, so a start failure is rethrown before the session
                // runs.
                result.getOrThrow()
                // receiver is the modifier node that opens the session, and argument is the
                // session block.
                val target = receiver as PlatformTextInputModifierNode
                val block = argument as suspend PlatformTextInputSessionScope.() -> Nothing
                label = 1
                suspendCall { target.establishTextInputSession(block) }
                // The session call's own result is not used, and the body reports itself as
                // suspended. A resume at label 1 throws.
                return suspended
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val adapter = (receiver as BlogsByTagFragment).blogsAdapter
                        // argument must be a BlogsLoadedState. Any other UiState makes the cast
                        // throw before submitData runs.
                        val data = ((argument as UiState) as BlogsLoadedState).pagingData
                        label = 1
                        // The paging data is handed to the fragment's blogs adapter, and the body
                        // ends once submitData returns.
                        if (suspendCall { adapter.submitData(data) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            26 -> {
                // Compose's scroll capture end: scroll back to the start, end the session, then
                // report ready.
                val state = receiver as ComposeScrollCaptureCallback
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The fragment's scroll tracker drives the scroll back to the start.
                        val animatable = state.scrollTracker
                        label = 1
                        // Scrolls by the negated scrolled amount. For example, 120f scrolls by -120f.
                        val animated = suspendCall { animatable.scrollTo(0.0f) }
                        if ((if (animated !== suspended) Unit else animated) === suspended) {
                            return suspended
                        }
                    }
                    // Resume after the scroll. A failure here leaves the session open.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                state.listener.onSessionEnded()
                (argument as Runnable).run()
                // The session ends and the callback runs only after the scroll returns. A failure
                // skips both.
                return Unit
            }
            27 -> {
                val fragment: BrandDetailsFragment
                val listType: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        fragment = argument as BrandDetailsFragment
                        val store = fragment.layoutHelper
                        val flow = store.getVerticalLayoutFlow()
                        // The fragment is kept in receiver for the resume at label 1.
                        receiver = fragment
                        label = 1
                        listType = suspendCall { flow.first() }
                        if (listType === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        fragment = receiver as BrandDetailsFragment
                        listType = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only an identity match with ListType.Vertical gives true. Any other value,
                // including null, gives false.
                fragment.updateLayoutManager(listType === ListType.Vertical)
                return Unit
            }
            28 -> {
                val store = argument as CurrencyDataStore
                // The store's DataStore is read again on every entry, so both reads use the same
                // store.
                val preferences = store.dataStore
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val symbolState = store.symbolState
                        // receiver holds the symbol state while the first read may suspend. Later
                        // it is swapped for the currency state at label 2.
                        receiver = symbolState
                        label = 1
                        // A symbol that was never stored reads as the literal "SAR".
                        val symbol = suspendCall { preferences.flowOf(DataStoreManager.currentSymbolKey, "SAR").first() }
                        if (symbol === suspended) {
                            return suspended
                        }
                        // The symbol state is updated before the currency read starts, so the two
                        // reads run one after the other.
                        symbolState.value = symbol as String
                    }
                    1 -> {
                        val symbolState = receiver as MutableStateFlow<String>
                        val symbol = result.getOrThrow()
                        symbolState.value = symbol as String
                    }
                    2 -> {
                        val codeState = receiver as MutableStateFlow<String>
                        val code = result.getOrThrow()
                        // Resume after the currency read, and the body ends.
                        codeState.value = code as String
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val codeState = store.currencyState
                receiver = codeState
                label = 2
                // A currency code that was never stored also reads as the literal "SAR".
                val code = suspendCall { preferences.flowOf(DataStoreManager.currentCurrencyKey, "SAR").first() }
                if (code === suspended) {
                    return suspended
                }
                codeState.value = code as String
                return Unit
            }
            else -> {
                // receiver is the folding feature observer. It is wrapped in the collector that
                // receives each feature.
                val adapter = receiver as FoldingFeatureObserver
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The observer keeps its tracker to itself; the activity's own tracker
                        // gives the same layout updates.
                        val activity = argument as Activity
                        // The tracker comes from the activity passed as argument.
                        val tracker = WindowInfoTracker.getOrCreate(activity)
                        val source = tracker.windowLayoutInfo(activity)
                        // Each layout's first folding feature, if it has one, passed on only when
                        // it differs from the last.
                        val flow = source.mapNotNull { info -> info.displayFeatures.find { it is FoldingFeature } as? FoldingFeature }
                            .distinctUntilChanged()
                        val collector = ValueCollector(adapter, 23)
                        label = 1
                        // Collection lasts as long as the layout flow keeps emitting, or until the
                        // coroutine is cancelled.
                        if (suspendCall { flow.collect(collector) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
