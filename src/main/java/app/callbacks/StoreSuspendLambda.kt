/*
 * Runs one of six suspending tasks chosen by kind, and each task reads the shared subject, target,
 * payload, itemId and label fields in its own way. Kind 0 sends a cart item update, and kind 1
 * refreshes a product for a signed-in user or else opens a login sheet. Kind 3 and any kind
 * outside 0 to 4 toggle a comment's like state through a fragment's view model. Kind 2 emits a
 * press on a clickable node, first waiting TapIndicationDelay when an enabled scroll container or
 * a press-delaying view lies above it. Kind 4 cancels any press still held before it emits a new
 * one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import datastore.ContainsIdFlow
import allcomments.callbacks.CommentActionHandler
import allcomments.callbacks.CommentErrorHandler
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.Fragment
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.TapIndicationDelay
import app.productdetails.callbacks.ConflictErrorHandler
import app.productdetails.callbacks.ProductIdJsonHandler
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.runtime.MutableState
import app.ui.binding.OrderOptionsSheetBinding
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireView
import app.userstore.SequenceMappedFlow
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.Comment
import com.elmerio.models.SelectedOption
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

// Kind bit of nodes that take part in ancestor traversal
private const val TRAVERSABLE_KIND_MASK = 0x40000

/**
 * The fields have no fixed meaning: each public constructor decides what goes into each field, and
 * invoke casts them back according to kind. A cast fails if a field was filled for a different
 * kind.
 */
class StoreSuspendLambda private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val target: Any?,
    private val payload: Any?,
    private val itemId: Long,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Used by the comment like toggles; kind should be 3 for the all-comments sheet or another
     * value outside 0 to 4 for product details. target, itemId and label stay unused.
     */
    constructor(fragment: Fragment, comment: Comment, kind: Int) :
        this(kind, fragment, null, comment, 0L, 0)

    /**
     * Always builds kind 0, with the view model as target and the selected options as payload.
     */
    constructor(
        model: CartViewModel,
        itemId: Long,
        label: Int,
        subject: String,
        payload: ArrayList<SelectedOption>,
    ) : this(0, subject, model, payload, itemId, label)

    /**
     * Always builds kind 1; the binding as payload lets the branch switch on the swipe refresh
     * indicator.
     */
    constructor(
        fragment: OrderOptionsSheetFragment,
        itemId: Long,
        optionName: String,
        binding: OrderOptionsSheetBinding,
    ) : this(1, optionName, fragment, binding, itemId, 0)

    /**
     * Used for kinds 2 and 4, where itemId carries the packed press position later turned into an
     * Offset.
     */
    constructor(owner: Any, itemId: Long, interactions: MutableInteractionSource?, kind: Int) :
        this(kind, owner, null, interactions, itemId, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val model = (target as CartViewModel)
                val repository = model.cartRepository
                // The repository flow is created here, and the view model's collector reports
                // through a success callback and a separate error handler.
                model.collectFlowInScope(
                    repository.updateCartItem(
                        label, itemId, (subject as String), payload as ArrayList<SelectedOption>
                    ),
                    onSuccess = CartStepCallback(model, 12),
                    errorHandler = CartErrorLambda(model, null, 2),
                )
            }
            1 -> {
                val fragment = (target as OrderOptionsSheetFragment)
                val userDataStore = fragment.userDataStore
                // first() suspends until the user flow emits once; a null value is treated as
                // signed out, and the login sheet is shown instead of refreshing.
                val isLoggedIn = userDataStore.getUserFlow().first()
                if (isLoggedIn != null) {
                    val viewModel = fragment.cartViewModel
                    val source = viewModel.productsRepository.refreshProduct(itemId, true)
                    val handler = CartResponseHandler(viewModel, (subject as String), 0)
                    // The refresh indicator is switched on only after collection of the refresh
                    // flow has been started.
                    viewModel.collectFlowInScope(source, onSuccess = handler)
                    (payload as OrderOptionsSheetBinding).verticalSwipe.isRefreshing = true
                } else {
                    HostLoginSheetFragment().show(fragment.childFragmentManager, "HostLoginSheetFragment")
                }
            }
            2 -> {
                // Decides whether the press indication must wait: it waits if an enabled scroll
                // container is among the node's modifier ancestors, or failing that, if a view
                // ancestor delays child pressed state.
                val node = subject as AbstractClickableNode
                var delayPress = false
                val ref = Ref.BooleanRef()
                // Records in ref whether an enabled scroll container was met, and stops the walk
                // at the first one.
                val visitor = { container: TraversableNode ->
                    ref.element = ref.element || (container as ScrollableContainerNode).enabled
                    !ref.element
                }
                // The ancestor walk needs an attached node, so an unattached one ends here with an
                // IllegalStateException.
                if (!node.node.isAttached) {
                    error("visitAncestors called on an unattached node")
                }
                // Visit traversable ancestors carrying the scroll container key; the visitor
                // records in ref whether the press should be delayed.
                var current: Modifier.Node? = node.node.parent
                // The walk starts at the node's own parent modifier node inside its layout node,
                // then moves to ancestor layout nodes.
                var layoutNode: LayoutNode? = node.requireLayoutNode()
                traversal@ while (layoutNode != null) {
                    // The aggregate kind set lets a layout node whose chain holds no traversable
                    // node be skipped without visiting its modifiers.
                    if ((layoutNode.nodes.head.aggregateChildKindSet and TRAVERSABLE_KIND_MASK) != 0) {
                        while (current != null) {
                            if ((current.kindSet and TRAVERSABLE_KIND_MASK) != 0) {
                                // This stack holds delegates still to be checked when a delegating
                                // node has more than one traversable delegate; it is allocated
                                // only when first needed.
                                var pending: MutableVector<Modifier.Node>? = null
                                var candidate: Modifier.Node? = current
                                while (candidate != null) {
                                    if (candidate is TraversableNode) {
                                        // Only nodes keyed as scroll containers reach the visitor,
                                        // and its false result ends both the inner and outer loops
                                        // at once.
                                        if (ScrollableContainerNode.TraverseKey == candidate.traverseKey &&
                                            !visitor(candidate)
                                        ) {
                                            break@traversal
                                        }
                                    } else if ((candidate.kindSet and TRAVERSABLE_KIND_MASK) != 0 &&
                                        candidate is DelegatingNode
                                    ) {
                                        // This scans the delegate chain for traversable delegates.
                                        // For example, with matching delegates A and B, the first
                                        // pass sets candidate to A; the second pass pushes A and
                                        // then B and clears candidate. Since two matched, B is
                                        // popped next and A after it.
                                        var delegate: Modifier.Node? = candidate.delegate
                                        var matches = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and TRAVERSABLE_KIND_MASK) != 0) {
                                                matches++
                                                if (matches == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = MutableVector<Modifier.Node>(16)
                                                    }
                                                    if (candidate != null) {
                                                        pending.add(candidate)
                                                        candidate = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // With exactly one match, that delegate is examined
                                        // directly without touching the stack.
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    // Once a candidate is done, the most recently pushed pending
                                    // node is taken next; null ends the scan of this modifier
                                    // node.
                                    candidate = if (pending == null || pending.isEmpty()) null else pending.removeAt(pending.size - 1)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.parent
                    // Each ancestor layout node is scanned from the tail of its chain upward
                    // through parent links.
                    current = layoutNode?.nodes?.tail
                }
                if (!ref.element) {
                    // Walk up the view tree; an ancestor that delays child-pressed state
                    // also delays the press.
                    var delayed = false
                    var parent: ViewParent? = node.requireView().parent
                    // The loop stops at the first parent that is not a ViewGroup, including a null
                    // parent.
                    while (parent is ViewGroup) {
                        if (parent.shouldDelayChildPressedState()) {
                            delayed = true
                            break
                        }
                        parent = parent.parent
                    }
                    if (delayed) {
                        delayPress = true
                    }
                } else {
                    delayPress = true
                }
                if (delayPress) {
                    // delay is cancellable, so if the coroutine is cancelled during the wait, the
                    // press below is never emitted.
                    delay(TapIndicationDelay)
                }
                // itemId is read as a packed Offset, which gives the press position.
                val press = PressInteraction.Press(Offset(itemId))
                (payload as MutableInteractionSource).emit(press)
                // The emitted press is kept on the node, so the node holds the interaction that is
                // currently open.
                node.pressInteraction = press
            }
            3 -> {
                // Kind 3 toggles the like state of a comment from the all-comments sheet.
                val fragment = (subject as AllCommentsSheetFragment)
                val comment = payload as Comment
                val userDataStore = fragment.userDataStore
                val isLoggedIn = userDataStore.getUserFlow().first()
                if (isLoggedIn != null) {
                    // A comment with a null id ends the task without sending any request.
                    val commentId = comment.id?.toLong() ?: return
                    val likedStore = fragment.likedCommentsDataStore
                    // The first value of a flow built from the stored liked ids and this comment
                    // id decides whether to unlike or like.
                    val isLiked = ContainsIdFlow(likedStore.getIdsFlow(), commentId, 1).first()
                    val viewModel = fragment.viewModel
                    if (isLiked) {
                        // Already liked, so an unlike request is sent; the like path below uses
                        // different handler codes.
                        viewModel.collectFlowInScope(
                            viewModel.prodRepository.unlikeComment(commentId),
                            onSuccess = CommentActionHandler(viewModel, commentId, 1),
                            errorHandler = CommentErrorHandler(viewModel, commentId, null, 1),
                        )
                    } else {
                        viewModel.collectFlowInScope(
                            viewModel.prodRepository.likeComment(commentId),
                            onSuccess = CommentActionHandler(viewModel, commentId, 2),
                            errorHandler = CommentErrorHandler(viewModel, commentId, null, 0),
                        )
                    }
                } else {
                    // Without a user, the sheet's login prompt is shown instead of any request.
                    AllCommentsSheetFragment.showHostLoginSheet(fragment)
                }
            }
            4 -> {
                // Kind 4 keeps at most one open press in the holder, and a new press replaces the
                // old one.
                val holder = subject as MutableState<PressInteraction.Press?>
                val interactions = payload as MutableInteractionSource?
                val previous = holder.value
                // Any earlier press is cancelled before the new one is emitted, so observers never
                // see two presses open from this holder.
                if (previous != null) {
                    val removed = PressInteraction.Cancel(previous)
                    if (interactions != null) {
                        interactions.emit(removed)
                    }
                    holder.value = null
                }
                val source = PressInteraction.Press(Offset(itemId))
                // Without an interaction source nothing is emitted, yet the holder is still
                // updated below.
                if (interactions != null) {
                    interactions.emit(source)
                }
                holder.value = source
            }
            else -> {
                // This branch runs for any kind not matched above. It mirrors kind 3 but uses the
                // product details view model, passes a null dispatcher and wraps each success
                // handler in a lambda.
                val fragment = (subject as ProductDetailsFragment)
                val comment = payload as Comment
                val userDataStore = fragment.userDataStore
                val isLoggedIn = userDataStore.getUserFlow().first()
                if (isLoggedIn != null) {
                    val commentId = comment.id?.toLong() ?: return
                    val likedStore = fragment.likedCommentsDataStore
                    // As in kind 3, this first value decides between unlike and like.
                    val isLiked = ContainsIdFlow(likedStore.getIdsFlow(), commentId, 1).first()
                    val viewModel = fragment.viewModel
                    if (isLiked) {
                        viewModel.collectFlowInScope(
                            viewModel.productsRepository.unlikeComment(commentId),
                            dispatcher = null,
                            onSuccess = { ProductIdJsonHandler(viewModel, commentId, 0)(it) },
                            errorHandler = ConflictErrorHandler(viewModel, commentId, null, 1),
                        )
                    } else {
                        viewModel.collectFlowInScope(
                            viewModel.productsRepository.likeComment(commentId),
                            dispatcher = null,
                            onSuccess = { ProductIdJsonHandler(viewModel, commentId, 1)(it) },
                            errorHandler = ConflictErrorHandler(viewModel, commentId, null, 0),
                        )
                    }
                } else {
                    // A signed-out user is sent to the fragment's login handling, and no request
                    // is made.
                    fragment.handleLoginAction()
                }
            }
        }
    }
}
