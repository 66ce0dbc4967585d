/*
 * Routes a two-argument call to one of many handlers, chosen by the integer kind. Each handler
 * casts the stored target and both arguments to the types that kind expects, so a kind paired with
 * the wrong target fails with a ClassCastException. The handlers cover screen callbacks (web view
 * messages, fragment result bundles, option and branch lists, price labels) and Compose runtime
 * glue (slot release, snapshot apply observers, saver wrappers). They also cover a
 * coroutine-context fold that enforces the flow emission rule, and a rectangle inclusion test. No
 * state is kept beyond target and kind; the private helpers and file-level extensions only adapt
 * calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.callbacks

import app.action.OpenNotifyMeSheet
import app.callbacks3.ShowSuccessMessageEvent
import kotlinx.coroutines.flow.internal.SafeCollector
import common.DispatchRunnable
import androidx.compose.runtime.RememberManager as ChannelSender
import androidx.navigation.compose.DialogNavigator as CartStore
import androidx.compose.runtime.MutableState as ActionHandler
import androidx.compose.runtime.mutableStateOf as BooleanState
import androidx.compose.runtime.composeRuntimeError
import app.compose.ComposeUtils
import androidx.compose.runtime.RememberObserverHolder as ListCollector
import androidx.compose.runtime.ComposeNodeLifecycleCallback as ListHolder
import androidx.compose.runtime.SnapshotMutationPolicy as MutationPolicy
import androidx.compose.runtime.RecomposeScopeImpl as Operation
import androidx.compose.runtime.Recomposer as RecomposerHost
import androidx.compose.runtime.Recomposer.State as RecomposerState
import androidx.compose.runtime.Composer as ScopeComposer
import app.layout.MatrixTransforms
import kotlinx.coroutines.CancellableContinuation as CancellableContinuationHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.JobSupport
import androidx.navigation.fragment.NavHostFragment
import app.observe.ChangeObserver
import optionitems.OptionItemAdapterItem
import app.orders.cells.OrderProductView
import app.orders.cells.OrderShipmentView
import productdetails.ProductAddonViewHolder
import productdetails.ProductDetailsViewHolder
import productdetails.ProductDetailsViewHolder2
import productdetails.ProductGalleryViewHolder
import productdetails.ProductOptionViewHolder
import productdetails.ProductTagsViewHolder
import app.render.StoreRenderer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import kotlinx.coroutines.internal.ScopeCoroutine
import app.tracking.WrappedSet
import app.ui.binding.ForceUpdateMobileNumberBinding
import app.ui.binding.FragmentOptionBinding
import app.work.dispatch.ChangeNotifier as AtomicSet
import app.work.dispatch.DispatchTask
import androidx.compose.runtime.snapshots.SnapshotMutableState as ObservableState
import androidx.compose.runtime.snapshots.Snapshot as ResponseResult
import androidx.compose.runtime.snapshots.StateObjectImpl as StatusCarrier
import androidx.compose.runtime.snapshots.ReaderKind
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragment
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.DateWebViewSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.features.store.productOptions.subControllers.isSingleSelection
import com.elmerio.features.store.productOptions.subControllers.optionsAdapter
import com.elmerio.features.store.productOptions.subControllers.selectedOptions
import com.elmerio.features.store.productOptions.subControllers.value
import com.elmerio.models.BaseProduct
import com.elmerio.models.Branch
import com.elmerio.models.OrderOptionReservationsModel
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.SchemaModel
import androidx.compose.ui.text.TextInclusionStrategy as X_2
import androidx.collection.MutableScatterSet
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import kotlin.coroutines.CoroutineContext

/**
 * Both fields are fixed at construction: kind selects the branch in invoke, and target is the
 * receiver that branch casts to.
 */
class CampaignPathManager(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The Int argument is ignored; this constructor always builds kind 11, the CartStore render
     * callback.
     */
    constructor(store: CartStore, unused: Int) : this(store as Any?, 11)

    /**
     * Most kinds return Unit. Kind 6 returns a list copy or null, kind 7 a new state or null, kind
     * 12 the updated fold count, and the default branch the inclusion result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {

            0 -> {
                // Kind 0 forwards both arguments unchanged inside OpenNotifyMeSheet to the
                // fragment's dispatchActionUp.
                val frag = target as CartFragment
                val productId = p1 as Long
                val availability = p2 as BaseProduct.AvailabilityNotify
                frag.dispatchActionUp(OpenNotifyMeSheet(productId, availability), false)
                return Unit
            }

            1 -> {
                // The three type checks are independent, so a value implementing several of these
                // interfaces gets each matching call, in the order releasing, forgetting, then
                // release.
                val helper = target as ChannelSender
                val capacity = p1 as Int

                if (p2 is ListHolder) {
                    // The manager keeps the released node and records it as leaving.
                    helper.releasing(p2)
                }
                if (p2 is ListCollector) helper.collect(p2)
                if (p2 is Operation) p2.execute()
                return Unit
            }

            2 -> {
                val composer = target as RecomposerHost
                val invalids = p1 as Set<*>
                val snapshot = p2 as ResponseResult

                // The continuation is chosen inside the lock but resumed only after the
                // synchronized block returns, so resuming happens with stateLock released.
                val frameToResume: CancellableContinuationHolder<Unit>? =
                    synchronized(composer.stateLock) {
                        // When the recomposer's state is below Idle, nothing is recorded and
                        // nothing is resumed.
                        if (composer.currentState.value >= RecomposerState.Idle) {
                            val invalidations = composer.snapshotInvalidations
                            // Both paths apply the same filter: a value is recorded unless it is a
                            // StatusCarrier not read with reader kind 1. The WrappedSet path walks
                            // its scatter backing storage directly instead of iterating the set.
                            if (invalids is WrappedSet) {
                                val backing = invalids.backingSet
                                forEachScatterElement(backing.elements, backing.metadata) { item ->
                                    if (item !is StatusCarrier || item.isReadIn(1)) {
                                        invalidations.add(item)
                                    }
                                }
                            } else {
                                for (item in invalids) {
                                    if (item is StatusCarrier && !item.isReadIn(1)) {
                                        continue
                                    }
                                    invalidations.add(item)
                                }
                            }
                            // The derived state is cast to a continuation; null means no waiting
                            // frame needs resuming.
                            composer.deriveStateLocked() as CancellableContinuationHolder<Unit>?
                        } else null
                    }

                frameToResume?.resumeWith(Result.success(Unit))
                return Unit
            }

            3 -> {
                val runner = target as ChangeObserver
                val recompositions = p1 as Set<*>
                val snapshot = p2 as ResponseResult

                // Kind 3 notifies at most once per apply: because the walk is inline, the return
                // inside the lambda leaves invoke itself, and later elements are not visited.
                if (recompositions is WrappedSet) {
                    val backing = recompositions.backingSet
                    forEachScatterElement(backing.elements, backing.metadata) { recomposition ->
                        if (recomposition !is StatusCarrier || recomposition.isReadIn(4)) {
                            runner.onChanged(recompositions)
                            return Unit
                        }
                    }
                    return Unit
                }
                // Any element that is not a StatusCarrier, or one read with reader kind 4,
                // triggers a single onChanged carrying the whole set, not only the matching
                // elements.
                if (recompositions.any { it !is StatusCarrier || it.isReadIn(4) }) {
                    runner.onChanged(recompositions)
                }
                return Unit
            }

            4 -> {
                val frag = target as DateWebViewSheetFragment
                val event = p1 as String
                val payload = p2 as String

                // Any other event name is ignored, and the payload is not parsed.
                if (event == "booking::date-selected") {
                    val json = Gson().fromJson(payload, JsonObject::class.java) as JsonObject
                    val details = json.getAsJsonObject("details")
                    details.get("type").asString

                    val message = details.getAsJsonObject("message")
                    // The !! makes a payload without a message object fail with a
                    // NullPointerException rather than be skipped.
                    val dateData = message!!.getAsJsonObject("data")
                    val productId = message.get("productId").asString

                    val type = object : TypeToken<OrderOptionReservationsModel>() {}.type
                    // Gson maps the data object onto OrderOptionReservationsModel; if that yields
                    // null, the let below is skipped and nothing is posted.
                    val model: OrderOptionReservationsModel? = Gson().fromJson(dateData, type)

                    model?.let {
                        val list = ArrayList<String>()
                        // Only the first time slot of each reservation is shown: a date D with
                        // slots F1 to T1 and F2 to T2 becomes "D F1 - T1". With no slots or a
                        // missing end, the entry is the bare date, and a null bare date adds
                        // nothing.
                        it.reservations?.forEach { reservation ->
                            val time = reservation.time
                            val from = time?.takeIf { t -> t.isNotEmpty() }?.let { t ->
                                t.first().from
                            }
                            val to = reservation.time?.takeIf { t -> t.isNotEmpty() }?.let { t ->
                                t.first().to
                            }

                            val display = if (from != null && to != null) {
                                "${reservation.date} $from - $to"
                            } else reservation.date

                            display?.let { d -> list.add(d) }
                        }

                        // The list is handed over by posting to the main looper, so the fragment
                        // update runs later on the main thread rather than inside this call.
                        Handler(Looper.getMainLooper())
                            .post(DispatchRunnable(frag, productId, list, 7))

                    }
                }
                return Unit
            }

            5 -> {
                val binding = target as ForceUpdateMobileNumberBinding
                val uiEvent = p1 as Boolean
                val result = p2 as Boolean
                // The button state is recomputed from the phone input on every call, whatever the
                // two Booleans hold.
                binding.buttonNext.setButtonEnabled(binding.phoneInput.isValid())
                return Unit
            }

            6 -> {
                val saver = target as Function2<Any?, Any?, Any?>
                val scope = p1 as SaverScope
                // The wrapped saver produces the list; its items are then checked against the same
                // scope in index order.
                val list = saver(scope, p2) as List<Any?>
                for (index in 0 until list.size) {
                    val item = list[index]
                    if (item != null) {
                        // Nulls are never checked; the first item the scope rejects aborts the save
                        // with its index in the message.
                        if (!scope.canBeSaved(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // An empty list comes back as null, and a non-empty one as a fresh ArrayList copy.
                // For example, [a, null, b] with a and b saveable yields a three-item copy with
                // the null kept.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }

            7 -> {
                val setter = target as Saver<Any?, Any>
                val scope = p1 as SaverScope
                val state = p2 as ActionHandler<*>
                // Only ObservableState values are accepted. The setter saves the current value; a
                // null result makes the whole call return null, and otherwise the saved form is
                // wrapped by BooleanState with the original state's policy.
                return if (state is ObservableState<*>) with(setter) {
                    scope.save(state.value)
                }?.let {
                    BooleanState(it, state.policy as MutationPolicy<Any?>)
                } else throw IllegalArgumentException(
                    "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                )
            }

            8 -> {
                val set = target as AtomicSet
                val changes = p1 as Set<*>
                val snapshot = p2 as ResponseResult
                // pending holds null, a single Set, or a List of Sets; any other value aborts
                // through composeRuntimeError.
                val pending = set.pendingChanges

                // When another writer changes pending first, the inner loop exits and this loop
                // rebuilds next from the fresh value, so the new set is added to whatever is
                // pending at that moment.
                while (true) {
                    val expected = pending.get()
                    // Example: with nothing pending, set B is stored alone; with set A pending, B
                    // turns it into [A, B]; a later C makes [A, B, C].
                    val next: Collection<*> = when (expected) {
                        null -> changes
                        is Set<*> -> listOf(expected, changes)
                        is List<*> -> expected + listOf(changes)
                        else -> composeRuntimeError("Unexpected notification")
                    }

                    // Retry the swap while nobody else has replaced the pending value.
                    do {
                        if (pending.compareAndSet(expected, next)) {
                            // Only a successful swap reaches this point. The DispatchTask goes to
                            // onChangedExecutor only when drainChanges returns true, and either
                            // way the call returns.
                            if (set.drainChanges()) set.onChangedExecutor(DispatchTask(set, 0))
                            return Unit
                        }
                    } while (pending.get() === expected)
                }
            }

            9 -> return handleSelectionEvent(p1, p2)

            10 -> return handleBranchSelection(p1, p2)

            11 -> {
                val listState = target as CartStore
                val id = p1 as ScopeComposer
                val anchor = p2 as Int
                // Renders with the composer taken from p1 and fixed flags from
                // ComposeUtils.changedFlags(1).
                StoreRenderer.render(listState, id, ComposeUtils.changedFlags(1))
                return Unit
            }

            12 -> {
                // Kind 12 is one fold step over an emitting context: acc counts the elements that
                // match the collector's collectContext.
                val context = target as SafeCollector<*>
                val acc = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val existing = context.collectContext[key]
                // A Job element goes through handleFlowInvariant, which adds one for a non-null
                // collector Job. Any other element adds one when it equals the collector's entry
                // for its key, and yields Int.MIN_VALUE when it differs. For example, two matching
                // non-Job elements folded from 0 give 2.
                return if (key === Job) {
                    handleFlowInvariant(acc, existing as Job?, element as Job?)
                } else if (element != existing) Int.MIN_VALUE else acc + 1
            }

            13 -> {
                val splash = target as SplashFragment
                val userLang = p1 as String
                val bundle = p2 as Bundle

                ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("language", SchemaModel.Supported::class.java) as Parcelable?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("language")
                }) as SchemaModel.Supported?)?.let { lang ->
                    splash.viewModel.hasLanguage = true
                    splash.viewModel.changeLanguage(lang)
                }
                return Unit
            }

            14 -> {
                val view = target as OrderShipmentView
                val dateField = p1 as Any
                val timeField = p2 as String
                // A null onLocationClicked makes kinds 14 and 15 do nothing; otherwise both
                // arguments are forwarded unchanged.
                view.onLocationClicked?.invoke(dateField, timeField)
                return Unit
            }

            15 -> {
                val view = target as OrderProductView
                val dateField = p1 as Any
                val timeField = p2 as String
                view.onLocationClicked?.invoke(dateField, timeField)
                return Unit
            }

            16 -> {
                val frag = target as RegistrationWebViewFragment
                val event = p1 as String
                val payload = p2 as String

                // Only these two event names have any effect: registration success navigates up
                // from the fragment, and an alert may post a message.
                if (event == "auth::registration.success") {
                    NavHostFragment.findNavController(frag).navigateUp()
                } else if (event == "user-web-view-alerts") {
                    val json = Gson().fromJson(payload, JsonObject::class.java) as JsonObject
                    val message: JsonElement = json.getAsJsonObject("details").get("message")
                    // An explicit JSON null message posts nothing; a string message is shown
                    // through ShowSuccessMessageEvent.
                    if (message !is JsonNull) {
                        json.getAsJsonObject("details").get("message").asString?.let {
                            frag.postEvent(ShowSuccessMessageEvent(it))
                        }
                    }
                }
                return Unit
            }

            17 -> {
                val holder = target as ProductOptionViewHolder
                val title = p1 as String
                val subtitle = p2 as String
                val totalView = holder.binding.totalText
                // Kinds 17 and 18 write only the total label from p1; kinds 19 to 22 also write p2
                // into previousPriceText.
                StringUtils.setTextValue(totalView, title, "getContext(...)", totalView)
                return Unit
            }

            18 -> {
                val holder = target as ProductAddonViewHolder
                val title = p1 as String
                val subtitle = p2 as String
                val totalView = holder.binding.totalText
                StringUtils.setTextValue(totalView, title, "getContext(...)", totalView)
                return Unit
            }

            19 -> {
                val holder = target as ProductDetailsViewHolder
                val title = p1 as String
                val sub = p2 as String
                val binding = holder.binding

                val totalView = binding.totalText
                StringUtils.setTextValue(totalView, title, "getContext(...)", totalView)
                val previousPriceView = binding.previousPriceText
                StringUtils.setTextValue(previousPriceView, sub, "getContext(...)", previousPriceView)
                return Unit
            }

            20 -> {
                val holder = target as ProductGalleryViewHolder
                val t = p1 as String
                val s = p2 as String
                val b = holder.binding
                val totalView = b.totalText
                StringUtils.setTextValue(totalView, t, "getContext(...)", totalView)
                val previousPriceView = b.previousPriceText
                StringUtils.setTextValue(previousPriceView, s, "getContext(...)", previousPriceView)
                return Unit
            }

            21 -> {
                val holder = target as ProductTagsViewHolder
                val t = p1 as String
                val s = p2 as String
                val b = holder.binding
                val totalView = b.totalText
                StringUtils.setTextValue(totalView, t, "getContext(...)", totalView)
                val previousPriceView = b.previousPriceText
                StringUtils.setTextValue(previousPriceView, s, "getContext(...)", previousPriceView)
                return Unit
            }

            22 -> {
                val holder = target as ProductDetailsViewHolder2
                val left = p1 as String
                val right = p2 as String
                val b = holder.binding
                val totalView = b.totalText
                StringUtils.setTextValue(totalView, left, "getContext(...)", totalView)
                val previousPriceView = b.previousPriceText
                StringUtils.setTextValue(previousPriceView, right, "getContext(...)", previousPriceView)
                return Unit
            }

            else -> {
                val aligner = target as X_2
                val src = p1 as RectF
                val dst = p2 as RectF

                // Both rectangles go through the same MatrixTransforms.toBounds conversion before
                // the test, with src as the first argument.
                val a = MatrixTransforms.toBounds(src)
                val b = MatrixTransforms.toBounds(dst)

                // The paragraph's inclusion strategy decides: any overlap, or the source centre
                // lying inside the destination. This branch covers every kind not listed above.
                return aligner.isIncluded(a, b)
            }
        }
    }

    /**
     * Walks the occupied slots of a hashed set: each metadata long holds eight
     * control bytes, and a byte below 0x80 marks a filled slot in [elements].
     */
    private inline fun forEachScatterElement(elements: Array<Any?>, metadata: LongArray, action: (Any?) -> Unit) {
        // With fewer than two metadata longs, lastIndex is negative and no element is visited.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Only groups that pass this mask test are walked byte by byte; the others are
                // skipped whole.
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 for every group before the last and 7 for the last. For i below
                    // lastIndex, i - lastIndex is negative, its inverse is non-negative and the
                    // shift gives 0; for i equal to lastIndex, the inverse is -1 and the shift
                    // gives 1.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            // Slot j of group i maps to element index i * 8 + j; for example,
                            // group 2, slot 3 reads elements[19].
                            action(elements[(i shl 3) + j])
                        }
                        // Shifting right by one byte brings the next slot's control byte into the
                        // low eight bits.
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
    }

    /** Helper for selection event 9 */
    private fun handleSelectionEvent(p1: Any?, p2: Any?): Unit {
        // The fragment's optionValues state holds the option list that both selection modes change
        // in place.
        val itemState = (target as SelectOptionBottomSheetFragment).optionValues
        val clicked = p1 as ProductOption.OptionValue
        val previous = p2 as ProductOption.OptionValue

        val frag = target as SelectOptionBottomSheetFragment
        val singleSelection = frag.isSingleSelection()
        val adapter = frag.optionsAdapter
        val selected = frag.selectedOptions

        // In both modes, any click enables the confirm button when the binding is present.
        if (!singleSelection) {
            val binding = frag.binding as FragmentOptionBinding?
            binding?.confirmButton?.setButtonEnabled(true)

            // Multi-selection finds the clicked option by id and flips its flag in place.
            val match = (itemState.value as ArrayList<ProductOption.OptionValue>?)
                ?.find { opt -> opt.id == clicked.id }
                ?.also { it.isSelected = !it.isSelected }

            adapter.notifyDataSetChanged()
            val currentState = OptionItemAdapterItem(match, isSelected = match != null && match.isSelected)
            // Membership in selected is toggled by option id: a first click on an option adds an
            // entry, and a second click removes every entry with that id.
            val alreadyExists = selected.find { old ->
                old.option?.id == currentState.option?.id
            }

            if (alreadyExists == null) {
                selected.add(currentState)
            } else {
                selected.removeIf { item -> item.option?.id == currentState.option?.id }
            }

        } else {
            val binding = frag.binding as FragmentOptionBinding?
            binding?.confirmButton?.setButtonEnabled(true)

            // Single selection clears every flag and then sets only the clicked one, so one option
            // is marked when the id is found and none otherwise.
            val newItem = (itemState.value as ArrayList<ProductOption.OptionValue>?)
                ?.find { opt -> opt.id == clicked.id }

            (itemState.value as ArrayList<ProductOption.OptionValue>?)
                ?.forEach { opt -> opt.isSelected = false }

            newItem?.also { it.isSelected = true }

            adapter.notifyDataSetChanged()
            // selectedOption pairs the newly chosen value with the previous one passed as p2.
            frag.selectedOption = OptionItemAdapterItem(newItem, previous)
        }
        return Unit
    }

    /** Branch selection event 10 */
    private fun handleBranchSelection(p1: Any?, p2: Any?): Unit {
        val frag = target as BranchesFragment
        val language = p1 as String
        val bundle = p2 as Bundle

        val selectedBranch = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("data", Branch::class.java) as Parcelable?
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("data")
        }) as Branch?

        val newAddress = bundle.getBoolean("isNewAddress", true)

        // Without a "data" branch in the bundle, the list is left untouched.
        selectedBranch?.let { branch ->
            val adapter = frag.branchesAdapter
            // Every element of the adapter's items is a Branch.
            @Suppress("UNCHECKED_CAST")
            val data = adapter.items as MutableList<Branch>

            if (newAddress) {
                // A new address goes to the top of the list.
                data.add(0, branch)
            } else {
                var idx = 0
                // The walk does not stop at a match, so with duplicate ids the last match sets idx
                // and supplies the copied isSelected.
                data.forEachIndexed { i, item ->
                    if (item.id == branch.id) {
                        branch.isSelected = item.isSelected
                        idx = i
                    }
                }

                // Removing and then inserting at the same index replaces the old entry in place
                // and keeps the list order.
                data.removeAt(idx)
                data.add(idx, branch)
            }

            adapter.notifyDataSetChanged()
        }
        return Unit
    }

    /** Flow invariant for event 12 */
    @OptIn(InternalCoroutinesApi::class)
    private fun handleFlowInvariant(acc: Int, countCtx: Job?, expectedParent: Job?): Any {
        var child: Job? = expectedParent
        var found: Job? = null
        // Climbs from the emitting Job through parent handles, passing over ScopeCoroutine jobs.
        // It stops at the collector's Job or at the first job that is not a ScopeCoroutine.
        while (child != null) {
            if (child === countCtx || child !is ScopeCoroutine<*>) {
                found = child
                break
            }
            val handle = (child as JobSupport).parentHandle
            child = handle?.parent
        }
        // Example: an emission from a ScopeCoroutine whose parent is the collector's Job finds
        // that Job and passes. An emission from an unrelated coroutine stops at that coroutine,
        // and the check throws IllegalStateException.
        check(found === countCtx) {
            "Flow invariant is violated:\n" +
                    "\t\tEmission from another coroutine is detected.\n" +
                    "\t\tChild of $found, expected child of $countCtx.\n" +
                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
        }
        // When both the collector Job and the climb end up null, the check passes and acc is
        // returned unchanged.
        return if (countCtx != null) acc + 1 else acc
    }
}

// Kind 1 copies compose-runtime's removeCurrentGroup slot walk: the remember manager's forgetting
// and the scope's release in the called form.
private fun ChannelSender.collect(holder: ListCollector) = forgetting(holder)
private fun Operation.execute() = release()

// Kinds 2 and 3 copy the Recomposer's and snapshotFlow's apply observers: the wrapped scatter set,
// the reader-kind check and the flow's channel send in the called form.
private val WrappedSet.backingSet get() = this.set

// Kind 2 adds the scatter set's filled slots, which hold no null.
private fun <T : Any> MutableScatterSet<T>.add(element: T?) = add(element!!)
/**
 * Wraps the raw mask in ReaderKind so callers can pass plain numbers such as 1 or 4.
 */
private fun StatusCarrier.isReadIn(mask: Int) = isReadIn(ReaderKind(mask))
private fun ChangeObserver.onChanged(changes: Set<*>) {
    // The whole set is handed over after an unchecked cast, and the result of trySend is not
    // examined.
    trySend(changes as Set<Any>)
}
