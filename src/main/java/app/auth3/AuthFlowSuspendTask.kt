/*
 * Bundles many unrelated suspending steps into one class: cache freshness checks, sign-up and
 * login completion, ripple, elevation and tap handling, data store updates and snackbar timing.
 * The integer case index picks the step. Each instance fixes the index, an untyped receiver and an
 * argument when it is built. invoke hands its coroutine scope to run as the value, and run casts
 * all three inputs to the types its branch needs, so a wrong pairing throws ClassCastException.
 * Branches share no state beyond these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth3

import kotlinx.coroutines.CoroutineScope as C_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.datastore.core.DataStoreImpl as y_2
import androidx.datastore.core.Message.Update as K_2
import androidx.datastore.core.SimpleActor as N_2
import analytics.ProductAnalyticsTracker as AnalyticsEvents
import androidx.compose.material.ripple.RippleNode
import androidx.compose.foundation.interaction.InteractionSource
import app.flow.SwitchingCollector
import b0.g_2
import kotlinx.coroutines.flow.first
import androidx.datastore.core.Data
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.InitializerApi
import app.auth4.LoginSuccess as VerifiedState
import app.flows.MultiTypeHolder
import app.tracking2.AnalyticsEvent as TrackedEvent
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.models.LoginModel
import com.elmerio.models.User
import d0.E0_2
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.Interaction as h_2
import androidx.compose.ui.input.pointer.PointerInputScope as v_2
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.material.ripple.StateLayer as k_2
import keys.AnalyticsKeys
import kotlin.Unit
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function0
import androidx.compose.ui.platform.AccessibilityManager as f_2
import results.LoginSucceeded
import registration.SignupSuccessEvent as SignUpCompleted
import Na.GeneralUtils
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.FloatingActionButtonElevation as r1
import androidx.compose.material3.FloatingActionButtonElevationAnimatable as u1_2

class AuthFlowSuspendTask(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : suspend (C_2) -> Unit {
    /** The launched form (the continuation slot is not kept): the scope is the case's value. */
    constructor(receiver: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(caseIndex, receiver, argument)

    /** The launched form holding only the case's value (kind 8's tracker): it is the argument. */
    constructor(argument: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(caseIndex, null, argument)

    override suspend fun invoke(scope: C_2) {
        run(scope)
    }

    /**
     * Indexes 0 through 13 each select their own branch, and any other index, negatives included,
     * runs the verification login branch. Only branches 0, 5 and 8 return a value other than Unit,
     * and invoke discards it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val owner = receiver as CacheConfig
            val storage = argument as CacheStorage
            val timestampTag = GeneralUtils.newNamedTag(owner.timestampKey)
            // A missing timestamp defaults to "0", so age is measured from the epoch and the entry
            // counts as stale unless maxAgeMinutes is enormous. A non-numeric stored string makes
            // toLong throw.
            val storedTimestamp = storage.preferences.flowOf<String>(timestampTag, "0").first().toLong()
            // Minutes are truncated: a timestamp stored 150000 ms ago gives 2, which counts as
            // fresh when maxAgeMinutes is 2 or more.
            TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().getTimeInMillis() - storedTimestamp) <= owner.maxAgeMinutes
        }

        1 -> {
            val viewModel = receiver as RegisterNewUserViewModel
            // All three trackers get the same sign-up event, with an empty map, a holder of 1 and
            // null as their payloads.
            viewModel.analyticsEvents.webEngageTracker.trackEvent(TrackedEvent.UserSignedUp, emptyMap())
            viewModel.analyticsEvents.moEngageTracker.trackEvent(TrackedEvent.UserSignedUp, MultiTypeHolder(1))
            viewModel.analyticsEvents.segmentJitsuTracker.trackEvent(TrackedEvent.UserSignedUp, null)
            viewModel.userDataStore.saveLoginModel(argument as LoginModel)
            // The sign-up event is sent only after the save returns, and an exception from any
            // earlier call skips it.
            viewModel.sendEvent(SignUpCompleted)
            Unit
        }

        2 -> {
            val node = argument as RippleNode
            val interactions = (node.interactionSource as InteractionSource).interactions
            // collect returns only when the interaction flow completes, and the collector receives
            // both the node and the scope passed as value.
            interactions.collect(
                SwitchingCollector(15, node, value as C_2),
            )
            Unit
        }

        3 -> {
            val indicator = (receiver as k_2).animatedAlpha as Animatable<Float, AnimationVector1D>
            // Suspends until the alpha reaches zero under the supplied spec, or until the
            // animation is interrupted.
            indicator.animateTo(0.0f, argument as AnimationSpec<Float>)
            Unit
        }

        4 -> {
            // Builds the initializer from the migration list and runs it with the initializer API
            // passed as value.
            DataMigrationInitializer.getInitializer(argument as List<DataMigration<Any?>>)(value as InitializerApi<Any?>)
            Unit
        }

        // Passes the unwrapped data value to the receiver's suspend function and returns that
        // function's result unchanged.
        5 -> {
            (receiver as suspend (Any?) -> Any?).invoke((argument as Data<*>).value)
        }

        6 -> {
            (argument as y_2<Any?>).handleUpdate(value as K_2<Any?>)
            Unit
        }

        7 -> {
            val frame = argument as N_2<Any?>
            // Runs at least one pass; the counter must already be positive. Each pass consumes one
            // message, and the loop ends when the decrement reaches zero.
            check(frame.remainingMessages.get() > 0)
            do {
                // Checked before every receive, so cancelling the scope ends the loop with
                // CancellationException before another message is consumed.
                frame.scope.coroutineContext.ensureActive()
                frame.consumeMessage.invoke(frame.messageQueue.receive())
            } while (frame.remainingMessages.decrementAndGet() != 0)
            Unit
        }

        8 -> {
            // Reads only the first emitted user. A null user or id is concatenated as the literal
            // text null after the underscore.
            AnalyticsKeys.userIdPrefix + "_" + ((argument as AnalyticsEvents).userStore.getUserFlow().first() as User?)?.id
        }

        9 -> {
            E0_2.b(value as v_2, g_2(argument as nd.b_2, null, 1))
            Unit
        }

        10 -> {
            val dragState = receiver as u1_2
            val target = argument as r1
            // Copies all four target elevations first, so snapElevation runs only after every
            // field is updated.
            dragState.defaultElevation = target.defaultElevation
            dragState.pressedElevation = target.pressedElevation
            dragState.hoveredElevation = target.hoveredElevation
            dragState.focusedElevation = target.focusedElevation
            dragState.snapElevation()
            Unit
        }

        11 -> {
            (receiver as u1_2).animateElevation(argument as h_2?)
            Unit
        }

        // detectTapGestures keeps suspending while the pointer scope is active, and each detected
        // tap runs the argument's callback.
        12 -> {
            (value as v_2).detectTapGestures(onTap = { (argument as Function0<Unit>).invoke() })
            Unit
        }

        13 -> {
            // A null snackbar ends the branch at once, without waiting and without dismissing.
            val suspended = receiver as SnackbarData?
            if (suspended == null) {
                Unit
            } else {
                val state = suspended.visuals
                val provider = state.duration
                // An action label counts as a control when the accessibility timeout is
                // calculated.
                val allowRetries = state.actionLabel != null
                val accessibilityManager = argument as f_2?
                val timeout = when (provider.ordinal) {
                    // Ordinal 0 waits 4000 ms and ordinal 1 waits 10000 ms. Ordinal 2 waits
                    // Long.MAX_VALUE, so in practice the branch stays suspended until it is
                    // cancelled.
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
                // The accessibility manager's recommended timeout for icons and text, plus
                // controls when an action is shown; without a manager the timeout stays.
                val durationMillis = accessibilityManager?.calculateRecommendedTimeoutMillis(
                    timeout,
                    containsIcons = true,
                    containsText = true,
                    containsControls = allowRetries,
                ) ?: timeout
                delay(durationMillis)
                // Resumes the shown snackbar's wait with Dismissed while it is still waiting.
                suspended.dismiss()
                Unit
            }
        }

        else -> {
            val fragment = receiver as VerificationFragment
            // Saves the verified login model, then logs the login event, and only then reports
            // success with false as the second argument.
            fragment.userDataStore
                .saveLoginModel((argument as VerifiedState).loginModel)
            fragment.analyticsEvents
                .logEvent("login")
            fragment.onLoginResult(LoginSucceeded, false)
            Unit
        }
    }
}
