/*
 * Implements Function0 so that one class can stand for many deferred actions. invoke casts t and
 * other to the types that kind expects, then either returns a built log string (kinds 0, 4, 5 and
 * 7 and the fallback branch) or performs a side effect and returns Unit (kinds 1, 2, 3, 6 and 8).
 * The casts run only when invoke is called, so pairing a kind with the wrong argument types fails
 * then with ClassCastException, not at construction. The flag is either printed in the message or
 * passed on as the action's switch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.common

import android.view.View
import app.action.RalbeZaCallback
import app.sync.SyncType as CardSyncType
import app.coroutines4.DispatchingSuspendLambda
import app.flows.FlowWrapper
import app.callbacks.StringUtils
import nudge.NudgePosition
import app.task.TaggedRunnable
import app.tasks4.ReportTriggerPoint
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.SchemaModel
import io.intercom.android.sdk.survey.ui.models.Answer
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

// Deferred calls and log messages selected by [kind].
class DeferredAction(val t: Any?, val other: Any?, val flag: Boolean, val kind: Int) : Function0<Any?> {
    /**
     * Holds the same fields with flag and other in swapped positions, so callers may pass them in
     * either order while keeping their own kind.
     */
    constructor(t: Any?, flag: Boolean, other: Any?, kind: Int) : this(t, other, flag, kind) {
    }
    /**
     * Fixes kind 6, with the survey answer as t and its update callback as other.
     */
    constructor(flag: Boolean, _answer: Answer, _function1: Function1<*, *>) : this(_answer, _function1, flag, 6)
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val self = t as HtmlInAppView
                val view = other as View
                // findFocus returns the focused view inside this view's subtree or null, so
                // focusId prints null when nothing under the view holds focus.
                return """${self.logTag} handleBackPress(): onFocusChanged() : id: ${view.id} hasFocus:$flag focusId: ${view.findFocus()?.id}"""
            }

            1 -> {
                val self = t as BranchesViewModel
                // Only the Supported case of SchemaModel is accepted, and any other subtype throws
                // here before the flow is started.
                val rtl = (other as SchemaModel.Supported).rtl
                val storeRepository = self.storeRepository
                // Kinds 1 and 3 build the same flow and differ only in the view model and the kind
                // passed to RalbeZaCallback (3 versus 7).
                self.collectFlowInScope(
                    FlowWrapper(DispatchingSuspendLambda(storeRepository, null, 7)),
                    onSuccess = RalbeZaCallback(payload = self, enabled = flag, target = rtl, kind = 3)::invoke
                )
                // Action kinds return Unit so that invoke still satisfies Function0<Any?>.
                return Unit
            }

            2 -> {
                val self = t as HomePageFragment
                // The holder is read when invoke runs, so the sheet gets whatever the element
                // holds then, possibly null, rather than its value when the action was built.
                val storeScope = (other as Ref.ObjectRef<*>).element as StoreScope?
                HomePageFragment.showBranchesSheet(self, flag, storeScope)
                return Unit
            }

            3 -> {
                val self = t as HomePageViewModel
                val rtl = (other as SchemaModel.Supported).rtl
                val storeRepository = self.storeRepository
                self.collectFlowInScope(
                    FlowWrapper(DispatchingSuspendLambda(storeRepository, null, 7)),
                    onSuccess = RalbeZaCallback(payload = self, enabled = flag, target = rtl, kind = 7)::invoke
                )
                return Unit
            }

            4 -> {
                val triggerPoint = other as ReportTriggerPoint
                return """Core_ReportsHandler syncData() : triggerPoint: $triggerPoint, shouldAuthenticateRequest: $flag"""
            }

            5 -> {
                val job = other as TaggedRunnable
                return """Core_TaskHandlerImpl canAddJobToQueue() : Job with tag ${job.tag} can be added to queue? $flag"""
            }

            6 -> {
                val self = t as Answer
                @Suppress("UNCHECKED_CAST")
                val _function1 = other as Function1<Answer, Unit>
                // The survey's "other" choice is toggled: a ticked one (flag) becomes not selected,
                // an unticked one selected without text.
                val otherAnswer = if (flag) Answer.MultipleAnswer.OtherAnswer.NotSelected else Answer.MultipleAnswer.OtherAnswer.SelectedNoText
                // An existing multiple answer keeps its other selections and swaps only the other
                // choice, while any other answer type is replaced by a multiple answer with no
                // selections.
                if (self is Answer.MultipleAnswer) _function1(self.copyWithOther(otherAnswer)) else _function1(Answer.MultipleAnswer(emptySet(), otherAnswer))
                return Unit
            }

            7 -> {
                val syncType = other as CardSyncType
                return """CardsCore_3.1.1_CardSyncManager notifySyncComplete(): syncType: $syncType, hasNewUpdates:$flag"""
            }

            8 -> {
                val self = t as Http2Connection.ReaderRunnable
                val settings = other as Settings
                // The flag goes through unchanged as the first argument of the okhttp settings
                // call.
                self.applyAndAckSettings(flag, settings)
                return Unit
            }

            else -> {
                // Every kind outside 0 to 8, negatives included, lands here and expects a
                // NudgePosition and a String, so a wrong kind shows up as a ClassCastException on
                // t.
                val position = t as NudgePosition
                val source = other as String
                return StringUtils.appendAndBuild(
                    StringBuilder("InApp_9.2.1_InAppModuleManager isNudgePositionVisible(): ")
                        .append(position).append(" : ").append(flag).append(" : "),
                    source,
                    '}'
                )
            }

        }
    }
}
