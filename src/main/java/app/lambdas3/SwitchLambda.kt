/*
 * Implements one zero-argument function class whose integer kind selects which of its bodies runs
 * on the two values captured at construction. Most kinds resolve a ViewModel factory: they force a
 * lazily created owner and fall back to a fragment's own default factory. Other kinds build log
 * messages, create lazy grid or list item providers, or run the lookahead placement of a layout
 * node's children. The rest send input events to the view's inherited dispatch through reflection,
 * or report scroll changes to accessibility. The suppressions let the private extensions at the
 * bottom reach internal Compose members, and kinds 12 and 20 reach those members only through
 * them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.lambdas3

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.runtime.State as J
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as N_2
import com.moengage.inbox.ui.view.InboxFragment
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeFragment
import com.elmerio.features.authentication.createAccountLaverne.CreateAccountLaverneFragment
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.hostLoginLaverne.HostLoginLaverneFragment
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogs.BlogsFragment
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionDetailsSheetFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderTrackingWebViewFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import com.elmerio.features.store.updateUserInfo.UpdateUserInfoFragment
import com.elmerio.features.store.wallet.WalletFragment
import com.elmerio.features.store.wallet.subControllers.GiftCardRedeemSuccessSheetFragment
import com.elmerio.features.store.wallet.subControllers.WalletGiftCardBottomSheet
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState as H_2
import app.lambdas3.InboxListAdapter as b_2
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent as d_2
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl as e_2
import androidx.compose.foundation.lazy.grid.LazyGridState as z
import androidx.compose.foundation.lazy.LazyListState as E_2
import androidx.compose.foundation.lazy.LazyListIntervalContent as r_2
import androidx.compose.foundation.lazy.LazyListItemProviderImpl as s_2
import androidx.compose.ui.node.LayoutNode.UsageByParent as I_2
import androidx.compose.ui.node.LayoutNode as L_2
import androidx.compose.ui.node.LookaheadDelegate as V_2
import androidx.compose.ui.node.LookaheadPassDelegate as Z_2
import app.pushtoken.ProviderHost as c_2
import androidx.compose.ui.platform.ScrollObservationScope as C0_2
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat as C_2
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import inboxdata.MessageBatch

/**
 * Shared [Function0] implementation: [kind] selects the behaviour, [first] and [second]
 * hold the captured values.
 */
class SwitchLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes kind 13, so invoke builds the push-token message with token as first and registeredBy
     * as second.
     */
    constructor(controller: c_2, token: String, registeredBy: String) : this(13, token, registeredBy)

    /**
     * Every branch casts first and second to the types its kind expects, so a mismatch shows up as
     * ClassCastException only when invoked, never at construction. Any kind not matched below,
     * including negative ones and values above 28, falls to the else branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // With an adapter whose tag is "Inbox" and a list of 3 items, this returns "Inbox
                // setInboxList() : 3".
                return "${(first as b_2).tag} setInboxList() : ${(second as java.util.ArrayList<*>).size}"
            }
            1 -> {
                // Reading the Lazy's value creates the owner on the first call and reuses it
                // afterwards. If that owner supplies a default factory it wins; otherwise the
                // fragment in first supplies its own. Kinds 2–7, 9, 10, 14–17, 21–25, 27, 28 and
                // else repeat this shape and differ only in the fragment type.
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as CancelOrderSheetFragment).defaultViewModelProviderFactory
            }
            2 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as OrderInvoiceWebViewFragment).defaultViewModelProviderFactory
            }
            3 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as OrderOptionDetailsSheetFragment).defaultViewModelProviderFactory
            }
            4 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as OrderOptionsSheetFragment).defaultViewModelProviderFactory
            }
            5 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as OrderProductOptionsSheetFragment).defaultViewModelProviderFactory
            }
            6 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as OrderTrackingWebViewFragment).defaultViewModelProviderFactory
            }
            7 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as SortingSheetFragment).defaultViewModelProviderFactory
            }
            8 -> {
                // The content is read from the State on every invocation, so each provider is
                // built from whatever content the State holds at that moment.
                val x = (first as J<*>).value as d_2
                val scopeHolder = second as z
                // The provider gets the grid state, the content and a key-to-index map built only
                // over the item range nearest the current scroll position, read from the grid
                // state at call time.
                return e_2(
                    scopeHolder,
                    x,
                    N_2(
                        scopeHolder.scrollPosition.nearestRangeState.value as IntRange,
                        x
                    )
                )
            }
            9 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as OrdersFragment).defaultViewModelProviderFactory
            }
            10 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as UpdateUserInfoFragment).defaultViewModelProviderFactory
            }
            11 -> {
                // Same construction as kind 8, but for a lazy list; the nearest range comes
                // through the list's scroll position.
                val x = (first as J<*>).value as r_2
                val listScope = second as E_2
                // Unlike the grid provider, the list provider also gets a new item scope on every
                // invocation.
                return s_2(
                    listScope,
                    x,
                    LazyItemScopeImpl(),
                    N_2(
                        (listScope.scrollPosition.nearestRangeState as H_2).value as IntRange,
                        x
                    )
                )
            }
            12 -> {
                val layoutContext = first as Z_2
                // First is the lookahead pass delegate of the node being laid out; second is the
                // lookahead delegate whose measure result places the children.
                val layoutDelegate = layoutContext.i
                // Restarting the counter at zero means the children placed in this pass get place
                // orders 0, 1, 2 and so on.
                layoutDelegate.h = 0
                val vector = layoutDelegate.a.K()

                var i = 0
                // Only indices below the vector's size are read; slots past it in the backing
                // array are not children.
                var i2 = vector.f
                while (i < i2) {
                    // The not-null assertion requires every child to have a lookahead pass
                    // delegate; a child without one throws NullPointerException here.
                    val child = (vector.d[i] as L_2).t().q!!
                    // The last order is saved and the current one set to Int.MAX_VALUE, so any
                    // child the placement below skips keeps MAX_VALUE and can be found afterwards.
                    child.k = child.l
                    child.l = Int.MAX_VALUE
                    // Usage is cleared for children measured in the layout block, so only those
                    // measured again during this placement take that usage back.
                    if (child.m == I_2.InLayoutBlock) {
                        child.m = I_2.NotUsed
                    }
                    i++
                }
                val node = layoutDelegate.a
                val vector2 = layoutDelegate.a.K()

                var i3 = 0
                val size2 = vector2.f
                while (i3 < size2) {
                    (vector2.d[i3] as L_2).t().q!!.v.d = false
                    i3++
                }
                // When the inner coordinator has a lookahead delegate, its isPlacingForAlignment
                // flag is copied to each child's outer lookahead delegate for the time of the
                // placement.
                val container = layoutContext.H().T
                if (container != null) {
                    val enabled = container.n

                    val collection = node.q()

                    val size = collection.size
                    i = 0
                    while (i < size) {
                        (collection[i] as L_2).H.d.W0()?.n = enabled
                        i++
                    }
                }
                (second as V_2).G0().b()
                // The lookahead delegate is fetched again instead of reusing container, and the
                // children's flags are reset to false once placement is done.
                if (layoutContext.H().T != null) {
                    val collection2 = node.q()

                    val size = collection2.size
                    i = 0
                    while (i < size) {
                        (collection2[i] as L_2).H.d.W0()?.n = false
                        i++
                    }
                }
                val vector3 = node.K()

                i = 0
                i2 = vector3.f
                while (i < i2) {
                    val child = (vector3.d[i] as L_2).t().q!!
                    val previous = child.k
                    val current = child.l
                    // A child that had a real order but was not placed this time is marked, with
                    // its subtree, as not placed in lookahead. With previous 2 and current
                    // MAX_VALUE it is marked; with both at MAX_VALUE it was already unplaced and
                    // is left alone.
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.w0(true)
                    }
                    i++
                }
                val vector4 = node.K()

                var i4 = 0
                i2 = vector4.f
                while (i4 < i2) {
                    val lines = (vector4.d[i4] as L_2).t().q!!.v
                    // The current flag is saved as the previous one, so the next pass can compare
                    // against it.
                    lines.e = lines.d
                    i4++
                }
                // Kind 12 works only by side effects on the layout nodes, so it returns Unit.
                return Unit
            }
            13 -> {
                // Builds a log line that contains the token and the value of registeredBy.
                return "FCM_8.0.0_FcmController processToken() : Will try to process push token. Token:" +
                    (first as String) + " registered by: " + (second as String)
            }
            14 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as AppPreviewQrCodeFragment).defaultViewModelProviderFactory
            }
            15 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as AllCommentsSheetFragment).defaultViewModelProviderFactory
            }
            16 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as ReportCommentSheetFragment).defaultViewModelProviderFactory
            }
            17 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as WalletFragment).defaultViewModelProviderFactory
            }
            18 -> {
                // Returns the boolean from the view's inherited key-event dispatch.
                return superDispatch("access\$dispatchKeyEvent\$s",
                    first as AndroidComposeView,
                    second as KeyEvent
                )
            }
            19 -> {
                val view = first as AndroidComposeView
                // Uses the overload that takes the event first; it reorders the arguments into the
                // common helper.
                return superDispatch("access\$dispatchGenericMotionEvent\$s",
                    second as MotionEvent,
                    view
                )
            }
            20 -> {
                // Inside this block the accessibility extension names take priority over the
                // top-level ones with the same spelling.
                with(AccessibilityNames) {
                val dragHandler = second as C_2
                val dragState = first as C0_2
                val horizontalRange = dragState.h
                val verticalRange = dragState.i
                val oldX = dragState.f
                val oldY = dragState.g
                // Each delta is the range's current value minus the stored old value, and 0 when
                // either is missing. With an old X of 10 and a current value of 25, deltaX is 15.
                val deltaX = if (horizontalRange != null && oldX != null) {
                    ((horizontalRange.a as Function0<*>).invoke() as Number).toFloat() - oldX
                } else 0.0f
                val deltaY = if (verticalRange != null && oldY != null) {
                    ((verticalRange.a as Function0<*>).invoke() as Number).toFloat() - oldY
                } else 0.0f
                // Bounds updates and queued scroll events happen only when at least one axis
                // moved; the old values further down are stored in either case.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    // Converts the semantics node id into the view's virtual accessibility id,
                    // which is also the key used for the pending-event maps.
                    val nodeId = dragHandler.r(dragState.d)
                    // The input-focused node is looked up among the current semantics nodes. If
                    // its cached node info exists, its screen bounds are refreshed to match the
                    // scroll.
                    val pointerHit = dragHandler.k().b(dragHandler.k) as SemanticsNodeWithAdjustedBounds?
                    if (pointerHit != null) {
                        try {
                            // IllegalStateException from the bounds update is swallowed, so one
                            // failed refresh does not stop the accessibility-focus update or the
                            // event queueing that follow.
                            dragHandler.m?.h(dragHandler.b(pointerHit))
                        } catch (ignored: IllegalStateException) {
                            // the update is skipped
                        }
                    }
                    // Same refresh as above, but for the node holding accessibility focus.
                    val pointerHit2 = dragHandler.k().b(dragHandler.l) as SemanticsNodeWithAdjustedBounds?
                    if (pointerHit2 != null) {
                        try {
                            dragHandler.n?.h(dragHandler.b(pointerHit2))
                        } catch (ignored: IllegalStateException) {
                            // the update is skipped
                        }
                    }
                    // Requests a redraw of the view after the bounds updates.
                    dragHandler.a.invalidate()
                    // For the scrolled node itself, each present range is stored under its virtual
                    // id. A newer range for the same id replaces the one already pending.
                    val pointerHit3 = dragHandler.k().b(nodeId) as SemanticsNodeWithAdjustedBounds?
                    if (pointerHit3 != null) {
                        val pointerRegion = pointerHit3.a
                        if (pointerRegion != null) {
                            val layoutNode = pointerRegion.c
                            if (layoutNode != null) {
                                if (horizontalRange != null) {
                                    dragHandler.p.h(nodeId, horizontalRange)
                                }
                                if (verticalRange != null) {
                                    dragHandler.q.h(nodeId, verticalRange)
                                }
                                // Only reached when the scrolled node resolves to a semantics node
                                // with a layout node.
                                dragHandler.n(layoutNode)
                            }
                        }
                    }
                }
                if (horizontalRange != null) {
                    // Stores the current values so the next invocation measures its delta from
                    // here; an axis without a range keeps its old value.
                    dragState.f = (horizontalRange.a as Function0<*>).invoke() as Float?
                }
                if (verticalRange != null) {
                    dragState.g = (verticalRange.a as Function0<*>).invoke() as Float?
                }
                return Unit
                }
            }
            21 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as CreateAccountLaverneFragment).defaultViewModelProviderFactory
            }
            22 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as BlogArticleFragment).defaultViewModelProviderFactory
            }
            23 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as HostLoginFragment).defaultViewModelProviderFactory
            }
            24 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as GiftCardRedeemSuccessSheetFragment).defaultViewModelProviderFactory
            }
            25 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as WalletGiftCardBottomSheet).defaultViewModelProviderFactory
            }
            26 -> {
                return "${(first as InboxFragment).t} onMessagesReceived(): messages count = " +
                    "${(second as MessageBatch).messages.size},  will show the messages."
            }
            27 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as HostLoginLaverneFragment).defaultViewModelProviderFactory
            }
            28 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as BlogsFragment).defaultViewModelProviderFactory
            }
            else -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as PageInfoFragment).defaultViewModelProviderFactory
            }
        }
    }
}

/**
 * The view's inherited (ViewGroup) dispatch of [event], which AndroidComposeView reaches only from
 * inside its own overrides: the compiler's accessor whose name starts with [accessor] is called.
 */
private fun superDispatch(accessor: String, view: AndroidComposeView, event: Any): Boolean {
    // Picks the first declared method whose name starts with the prefix; if there is none, first
    // throws NoSuchElementException.
    val method = AndroidComposeView::class.java.declaredMethods.first { it.name.startsWith(accessor) }
    // Making the method accessible lets invoke run it even when it is not public.
    method.isAccessible = true
    // The receiver is null because the accessor is static; it takes the view and then the event.
    return method.invoke(null, view, event) as Boolean
}

/**
 * Takes the event before the view, as kind 19 passes them, and reorders them for the common
 * helper.
 */
private fun superDispatch(accessor: String, event: MotionEvent, view: AndroidComposeView): Boolean =
    superDispatch(accessor, view, event as Any)

// The names kind 12 reads on the lookahead pass of a layout node's children.
private val Z_2.i: LayoutNodeLayoutDelegate get() = layoutNodeLayoutDelegate
/**
 * Counter from which the children placed in the next lookahead placement take their orders.
 */
private var LayoutNodeLayoutDelegate.h: Int
    get() = nextChildLookaheadPlaceOrder
    set(value) { nextChildLookaheadPlaceOrder = value }
private val LayoutNodeLayoutDelegate.a: L_2 get() = layoutNode
private val LayoutNodeLayoutDelegate.q: Z_2? get() = lookaheadPassDelegate
/**
 * K gives the raw child vector, used by the order loops in kind 12; q gives the children list,
 * used by the alignment-flag loops.
 */
private fun L_2.K(): MutableVector<L_2> = _children
private fun L_2.t(): LayoutNodeLayoutDelegate = layoutDelegate
private fun L_2.q(): List<L_2> = children
private val L_2.H: NodeChain get() = nodes
private val NodeChain.d: NodeCoordinator get() = outerCoordinator
/**
 * W0 and T both return the coordinator's lookahead delegate; kind 12 calls W0 on a child's outer
 * coordinator and T on the node's inner coordinator.
 */
private fun NodeCoordinator.W0(): V_2? = lookaheadDelegate
private val NodeCoordinator.T: V_2? get() = lookaheadDelegate
/**
 * f and d expose the vector's size and its backing array, which the loops in kind 12 read
 * together.
 */
private val <T> MutableVector<T>.f: Int get() = size
private val <T> MutableVector<T>.d: Array<T?> get() = this.content
/**
 * k holds the order from the previous placement and l the order from the current one; MAX_VALUE in
 * l means not placed yet.
 */
private var Z_2.k: Int
    get() = previousPlaceOrder
    set(value) { previousPlaceOrder = value }
private var Z_2.l: Int
    get() = placeOrder
    set(value) { placeOrder = value }
private var Z_2.m: I_2
    get() = measuredByParent
    set(value) { measuredByParent = value }
private val Z_2.v: AlignmentLines get() = alignmentLines
/**
 * w0(true) marks the node and its whole subtree as not placed in the lookahead pass.
 */
private fun Z_2.w0(inLookahead: Boolean) = markNodeAndSubtreeAsNotPlaced(inLookahead)
private fun Z_2.H(): NodeCoordinator = innerCoordinator
/**
 * d records whether the parent read these alignment lines during its layout, and e keeps the value
 * from the previous pass.
 */
private var AlignmentLines.d: Boolean
    get() = usedDuringParentLayout
    set(value) { usedDuringParentLayout = value }
private var AlignmentLines.e: Boolean
    get() = previousUsedDuringParentLayout
    set(value) { previousUsedDuringParentLayout = value }
/**
 * n mirrors isPlacingForAlignment, which kind 12 sets on the children before placing and clears
 * afterwards.
 */
private var V_2.n: Boolean
    get() = isPlacingForAlignment
    set(value) { isPlacingForAlignment = value }
private fun V_2.G0(): MeasureResult = measureResult
private fun MeasureResult.b() = placeChildren()

// The names kind 20 reads on the accessibility delegate's scroll observation.
private val C0_2.d: Int get() = semanticsNodeId
/**
 * h and i are null for a node that has no scroll range on that axis, and kind 20 then treats that
 * axis's delta as 0.
 */
private val C0_2.h: ScrollAxisRange? get() = horizontalScrollAxisRange
private val C0_2.i: ScrollAxisRange? get() = verticalScrollAxisRange
/**
 * f and g hold the offsets seen at the last invocation; null means none has been recorded yet.
 */
private var C0_2.f: Float?
    get() = oldXValue
    set(value) { oldXValue = value }
private var C0_2.g: Float?
    get() = oldYValue
    set(value) { oldYValue = value }
/**
 * Calling this function gives the range's current offset at the moment of the call.
 */
private val ScrollAxisRange.a: Function0<Float> get() = value
// Kind 20's names on the accessibility delegate: members of one object that kind 20 runs with, because the
// same minified names stand at the top level for kind 12's layout types, and the two sets met ambiguous.
private object AccessibilityNames {
    fun C_2.r(semanticsNodeId: Int): Int = semanticsNodeIdToAccessibilityVirtualNodeId(semanticsNodeId)
    /**
     * k() with parentheses is the map of current semantics nodes, while the property k is the
     * input-focused view id; call syntax tells them apart.
     */
    fun C_2.k(): IntObjectMap<SemanticsNodeWithAdjustedBounds> = currentSemanticsNodes
    val C_2.k: Int get() = focusedVirtualViewId
    val C_2.l: Int get() = accessibilityFocusedVirtualViewId
    /**
     * m and n may be null; the safe calls in kind 20 then skip the bounds update.
     */
    val C_2.m: AccessibilityNodeInfoCompat? get() = currentlyFocusedANI
    val C_2.n: AccessibilityNodeInfoCompat? get() = currentlyAccessibilityFocusedANI
    fun C_2.b(node: SemanticsNodeWithAdjustedBounds): android.graphics.Rect = boundsInScreen(node)
    val C_2.a: AndroidComposeView get() = view
    /**
     * p and q queue horizontal and vertical scroll ranges by virtual id.
     */
    val C_2.p: MutableIntObjectMap<ScrollAxisRange> get() = pendingHorizontalScrollEvents
    val C_2.q: MutableIntObjectMap<ScrollAxisRange> get() = pendingVerticalScrollEvents
    fun C_2.n(layoutNode: L_2) = notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode)
}
/**
 * b returns null for an absent key, and kind 20 then skips that node.
 */
private fun <V> IntObjectMap<V>.b(key: Int): V? = get(key)
/**
 * h replaces any value already stored under the key.
 */
private fun <V> MutableIntObjectMap<V>.h(key: Int, value: V) = set(key, value)
private fun AccessibilityNodeInfoCompat.h(bounds: android.graphics.Rect) = setBoundsInScreen(bounds)
private val SemanticsNodeWithAdjustedBounds.a: SemanticsNode get() = semanticsNode
private val SemanticsNode.c: L_2 get() = layoutNode
