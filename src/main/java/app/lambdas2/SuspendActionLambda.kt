/*
 * Runs one of eleven suspend bodies, chosen by kind, against a single captured target and Long
 * payload. The constructors only reorder the same three values: those taking a Continuation drop
 * it, and the fragment constructor pins kind 7. Kinds 6 to 9 share one pattern. They read the
 * owner's login flow, then either open a ReportCommentSheetFragment with payload as its comment_id
 * and a screen-specific submit callback, or take a login fallback. The file-wide suppression lets
 * the bodies reach library members that are not public, such as the packed-Long constructors of
 * Velocity and Offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas2

import allcomments.callbacks.AllCommentsCallbacks
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.AndroidViewHolder
import app.bundles.BundleUtils
import app.continuations.CheckoutEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import app.flows.FlowOps
import com.segment.analytics.kotlin.core.Analytics as AnalyticsClient
import com.segment.analytics.kotlin.core.System.ToggleRunningAction as CheckRequest
import com.segment.analytics.kotlin.core.System as CheckResponse
import app.productdetails.callbacks.ProductDetailsFunction1
import app.viewmodel.CommentsSheetCallback
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.orderDetails.OrderDetailsViewModel
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import pageinfo.PageInfoCommentLambda

/**
 * Suspend bodies launched in a coroutine scope. [kind] selects the body,
 * [target] is the captured receiver and [payload] the captured long value
 * (a delay, a comment id or a packed value, depending on the body).
 */
@Suppress("ktlint:standard:class-naming")
public class SuspendActionLambda(
    public val payload: Long,
    public val target: Any?,
    public val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * These are the same values with target first; kind is still whatever the caller passes.
     */
    public constructor(target: Any?, payload: Long, kind: Int) : this(payload, target, kind)

    /** The compiled form's order, with the continuation slot that is not kept. */
    public constructor(target: Any?, payload: Long, completion: Continuation<*>?, kind: Int) : this(payload, target, kind)

    /**
     * This is the payload-first counterpart of the constructor above; the continuation is likewise
     * not stored.
     */
    public constructor(payload: Long, target: Any?, completion: Continuation<*>?, kind: Int) : this(payload, target, kind)

    /** The all-comments sheet's report flow: always kind 7. */
    public constructor(fragment: AllCommentsSheetFragment, payload: Long) : this(payload, fragment, 7)

    /**
     * Each branch casts target to one fixed type. Any kind outside 0..9 falls to the last branch,
     * so target must then be the magnifier's Animatable.
     */
    public override suspend fun invoke(scope: CoroutineScope) {
        // Captured once and passed to dispatchAction by the login fallbacks of kinds 6 and 8.
        val dispatchKind = CheckoutEvent
        when (kind) {
            0 -> {
                val delegate = target as AndroidViewHolder
                // payload holds the velocity packed into one Long; the pre-fling result is
                // discarded.
                delegate.dispatcher.dispatchPreFling(Velocity(payload))
            }
            1 -> {
                // Suspends for payload milliseconds before touching the store. If the scope is
                // cancelled, delay throws and nothing is dispatched.
                delay(payload)
                val client = target as AnalyticsClient
                val source = client.store
                // The processing flag is forced back on once the wait is over.
                source.dispatch(CheckRequest(true), CheckResponse::class)
            }
            2 -> {
                val repo = (target as MainViewModel).cartDataStore
                repo.clearCart()
            }
            3 -> {
                // Waits out the payload time, then fails the pending wait with a timeout.
                delay(payload - 8L)
                // The two waits add up to payload only when payload is at least 8, because delay
                // returns at once for a non-positive time. So payload 5 still waits 8 ms, while
                // payload 100 waits 92 ms and then 8 ms.
                delay(8L)
                val holder = (target as SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<*>).pointerAwaiter
                // With a null awaiter nothing is resumed; otherwise the waiting call fails with
                // the exception, which carries payload as its timeout.
                holder?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(payload)))
            }
            4 -> {
                val repo = (target as OrderDetailsViewModel).cartRepository
                // payload goes to assignCart unchanged.
                repo.assignCart(payload)
            }
            5 -> {
                // Kinds 2 and 5 differ only in which view model the cart store is read from.
                val repo = (target as SplashViewModel).cartDataStore
                repo.clearCart()
            }
            6 -> {
                // Shows the report sheet for comment [payload] when the store's flag is set.
                val fragment = target as AllCommentsFragment
                val store = fragment.userDataStore
                // The Boolean result of awaitTrue on the login flow decides between the report
                // sheet and the login fallback.
                val loggedIn = FlowOps.awaitTrue(store.loginStateFlow)
                if (loggedIn) {
                    // The same comment_id key and sheet tag appear in all four report kinds; only
                    // the submit callback and the fallback differ.
                    val sheet = ReportCommentSheetFragment()
                    sheet.arguments = BundleUtils.of("comment_id" to payload)
                    sheet.onReportSubmitted = AllCommentsCallbacks(fragment, 4)
                    sheet.show(fragment.childFragmentManager, "ReportCommentSheetFragment")
                } else {
                    fragment.dispatchAction(dispatchKind)
                }
            }
            7 -> {
                val fragment = target as AllCommentsSheetFragment
                val store = fragment.userDataStore
                val loggedIn = FlowOps.awaitTrue(store.loginStateFlow)
                if (loggedIn) {
                    val sheet = ReportCommentSheetFragment()
                    sheet.arguments = BundleUtils.of("comment_id" to payload)
                    sheet.onReportSubmitted = CommentsSheetCallback(fragment, 5)::invoke
                    sheet.show(fragment.childFragmentManager, "ReportCommentSheetFragment")
                } else {
                    // Unlike kind 6, the fallback here is the sheet fragment's static login sheet
                    // rather than a dispatched action.
                    AllCommentsSheetFragment.showHostLoginSheet(fragment)
                }
            }
            8 -> {
                val fragment = target as PageInfoFragment
                val store = fragment.userDataStore
                val loggedIn = FlowOps.awaitTrue(store.loginStateFlow)
                if (loggedIn) {
                    val sheet = ReportCommentSheetFragment()
                    sheet.arguments = BundleUtils.of("comment_id" to payload)
                    sheet.onReportSubmitted = PageInfoCommentLambda(fragment, 1)::invoke
                    // Only this kind guards the show. childFragmentManager throws if the fragment
                    // is not attached, and FragmentManager throws IllegalStateException for a
                    // commit after state is saved. In either case the sheet is skipped without
                    // notice.
                    if (fragment.isAdded && !fragment.childFragmentManager.isStateSaved) {
                        sheet.show(fragment.childFragmentManager, "ReportCommentSheetFragment")
                    }
                } else {
                    fragment.dispatchAction(dispatchKind)
                }
            }
            9 -> {
                val fragment = target as ProductDetailsFragment
                val loggedIn = FlowOps.awaitTrue(fragment.userDataStore.loginStateFlow)
                if (loggedIn) {
                    val sheet = ReportCommentSheetFragment()
                    sheet.arguments = BundleUtils.of("comment_id" to payload)
                    // Here the callback object itself is assigned, with kind 21, rather than a
                    // bound invoke reference.
                    sheet.onReportSubmitted = (ProductDetailsFunction1(fragment, 21))
                    sheet.show(fragment.childFragmentManager, "ReportCommentSheetFragment")
                } else {
                    // This login fallback goes through the fragment's own handler instead of
                    // dispatchAction.
                    fragment.handleLoginAction()
                }
            }
            else -> {
                // The remaining arguments keep their defaults.
                @Suppress("UNCHECKED_CAST")
                val slot = target as Animatable<Offset, AnimationVector2D>
                // payload is wrapped whole into an Offset.
                slot.animateTo(Offset(payload), MagnifierSpringSpec)
            }
        }
    }
}
