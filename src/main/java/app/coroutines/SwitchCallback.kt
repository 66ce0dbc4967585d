/*
 * Turns one object into many small callbacks: invoke picks a branch by caseId, casts target and
 * the single argument to the types that branch expects, then acts on them. The branches touch
 * Compose runtime internals (read tracking, recomposer shutdown, font resolution, edit-command
 * logging, save checks), forward view clicks to stored listeners, dismiss sheets, fill analytics
 * maps and set up a size-guide pager. Both fields are fixed at construction and nothing is shared
 * between calls, so one instance can be invoked repeatedly. A mismatched target or argument for
 * the chosen caseId fails with a cast exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import com.google.android.material.tabs.TabLayoutMediator
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.collection.MutableScatterSet
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import app.callbacks.MultiLambda
import app.callbacks3.ShowSuccessMessageEvent
import app.auth.UpdateState
import app.checkout.NestedListViewHolder
import app.checkout.OptionViewHolder
import app.controller.TypedHolder
import app.models.AttributeData2
import app.models.EventData
import app.product.adapters.SizeGuidePagerAdapter
import app.store.ui.TabTextColorListener
import app.tasks.Action
import app.ui.binding.SelectReceiverSheetBinding
import app.ui.binding.SheetSizeGuideBinding as SizeGuideSheetBinding
import app.ui.binding.GiftingStepBindingBase as StepperSheetBinding
import app.ui.listeners.StepperStep
import app.data.DataMapBuilder
import app.attributes.EventAttributeUtils
import core.tracking.DataTypeUtils
import serializers.SessionData
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel
import com.elmerio.features.ralbeZaFragment.helpButtons.HelpButtonsSheetFragment
import com.elmerio.features.ralbeZaFragment.paymentDisableDialog.PaymentDisableSheetFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.GenerateCart
import com.elmerio.models.GiftModel
import com.elmerio.models.SettingsModel
import com.elmerio.views.CartTotalView
import com.elmerio.views.FiltersView
import com.elmerio.views.SendCommentCell
import com.elmerio.views.SendCommentLaverneCell
import com.elmerio.views.TagView
import com.elmerio.views.widgets.ElmerioButtonView
import app.util4.FabActions
import app.util4.animateToState
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.setMargins
import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import org.json.JSONObject

/**
 * One callback object whose behaviour is picked by [caseId]; [target] is the object the chosen branch works on.
 */
class SwitchCallback(@JvmField val target: Any?, @JvmField val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Always builds case 6 with the command as target; the processor argument is not stored.
     */
    constructor(command: EditCommand, marker: EditProcessor?) : this(command, 6)

    /**
     * Only cases 4, 6 and 27 return a value of their own; every other branch falls through to the
     * final Unit.
     */
    override fun invoke(params: Any?): Any? {
        val param = params
        when (caseId) {
            // Case 0 sets the cart's assign flag; the argument must be a Long or the cast throws.
            0 -> {
                val cart = target as GenerateCart
                param as Long
                cart.isAssign = true
            }
            // Case 1 reports the argument to the composition as a value read during composition; a
            // null argument fails the cast to Any.
            1 -> {
                (target as ControlledComposition).recordReadOf(param as Any)
            }
            // Case 2 runs when the recomposer's effect job completes, wrapping the possibly null
            // composition error as the cause of a CancellationException.
            2 -> {
                val recomposer = target as Recomposer
                val compositionError = param as Throwable?
                val cause = CancellationException("Recomposer effect job completed")
                cause.initCause(compositionError)
                // Captured inside the lock but resumed only after the synchronized block ends, so
                // the resumed work never runs while stateLock is held.
                var pending: CancellableContinuation<Unit>? = null
                // Both branches run under the recomposer's state lock, so the state and the fields
                // updated here change together.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.runnerJob
                    // With a job, only ShuttingDown is set here; without one, the cause is kept as
                    // the close cause and the state moves straight to ShutDown.
                    if (job != null) {
                        recomposer._state.value = Recomposer.State.ShuttingDown
                        // An open recomposer has its runner job cancelled with the cause; an
                        // already closed one instead hands over its waiting work continuation to
                        // be resumed.
                        if (!recomposer.isClosed) {
                            job.cancel(cause)
                        } else {
                            pending = recomposer.workContinuation
                        }
                        // Cleared on both paths so the recomposer no longer holds a continuation
                        // that is about to be resumed or dropped.
                        recomposer.workContinuation = null
                        // Registers a completion handler on the job that receives the recomposer
                        // and the original error, not the wrapping exception.
                        job.invokeOnCompletion(MultiLambda(2, recomposer, compositionError))
                    } else {
                        recomposer.closeCause = cause
                        recomposer._state.value = Recomposer.State.ShutDown
                    }
                }
                pending?.resume(Unit)
            }
            3 -> {
                // A snapshot flow's read observer: only a state object is marked as read by a
                // snapshot flow; every param is still added to the read set.
                if (param is StateObjectImpl) {
                    param.recordReadIn(ReaderKind.SnapshotFlow)
                }
                (target as MutableScatterSet<Any>).add(param as Any)
            }
            4 -> {
                // Resolves the same request again with its font family cleared, through the
                // resolver's public resolve.
                val request = param as TypefaceRequest
                return (target as FontFamily.Resolver).resolve(
                    null, request.fontWeight, request.fontStyle, request.fontSynthesis
                ).run { value }
            }
            // Case 5 responds to a click by moving both motion layouts to fixed target states and
            // resetting the stepper to its first step.
            5 -> {
                val binding = target as StepperSheetBinding
                val view = param as View
                binding.motionLayout.animateToState(2131429577)
                binding.stepperMotionLayout.animateToState(2131429576)
                binding.stepperController.updateSteps(StepperStep.STEP_1)
            }
            // Case 6 renders one line of an edit-command list; the " > " prefix marks the command
            // that is the same instance as target. Texts appear only by length: a
            // CommitTextCommand with text "abc" and cursor 1, passed to its own callback, gives "
            // > CommitTextCommand(text.length=3, newCursorPosition=1)".
            6 -> {
                val item = target as EditCommand
                val other = param as EditCommand
                return (if (item === other) " > " else "   ") + when (other) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=${other.text.length}, newCursorPosition=${other.newCursorPosition})"
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${other.text.length}, newCursorPosition=${other.newCursorPosition})"
                    is SetComposingRegionCommand -> other.toString()
                    is DeleteSurroundingTextCommand -> other.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> other.toString()
                    is SetSelectionCommand -> other.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${other::class.simpleName ?: "{anonymous EditCommand}"}"
                }
            }
            // Case 7 forwards a click to the view's onSpecialPrice callback; nothing happens if it
            // is unset.
            7 -> {
                (target as CartTotalView)
                val v = param as View
                target.onSpecialPrice?.invoke()
            }
            // Case 8 passes the view's current filter list together with the clicked filter to
            // onFilterClick.
            8 -> {
                (target as FiltersView).run {
                    val filter = param as BaseModel.Filter
                    onFilterClick?.invoke(filters, filter)
                }
            }
            // Cases 9 and 10 forward to argOnSignClick and accept a null view.
            9 -> {
                (target as SendCommentCell)
                val it = param as View?
                target.argOnSignClick?.invoke()
            }
            10 -> {
                (target as SendCommentLaverneCell)
                val it = param as View?
                target.argOnSignClick?.invoke()
            }
            // Cases 11 and 12 forward clicks to the stored callback when one is set.
            11 -> {
                (target as TagView)
                val it = param as View
                target.onTagItemClick?.invoke()
            }
            12 -> {
                (target as OptionViewHolder)
                val it = param as View
                target.titleItem?.invoke()
            }
            // Case 13 hands the received list to footerItem unchanged.
            13 -> {
                val holder = target as NestedListViewHolder
                val list = param as ArrayList<Any>
                holder.footerItem?.invoke(list)
            }
            // Case 14 stores the picked city first, then enables the save button only if the
            // binding is present.
            14 -> {
                val fragment = target as SelectReceiverCitySheetFragment
                fragment.selectedCity = param as GiftModel.City
                val binding = fragment.binding as SelectReceiverSheetBinding?
                binding?.saveButton?.setButtonEnabled(true)
            }
            // Cases 15, 16 and 25 dismiss the sheet, allowing state loss so a dismissal after
            // state has been saved does not throw.
            15 -> {
                val f = target as DeleteCartProductSheetFragment
                val it = param as View
                f.dismissAllowingStateLoss()
            }
            16 -> {
                val f = target as SpecialPriceSheetFragment
                val it = param as View
                f.dismissAllowingStateLoss()
            }
            // Case 17 clears primary whatever the throwable is, including null.
            17 -> {
                (target as TypedHolder)
                val it = param as Throwable?
                target.primary = null
            }
            // Case 18 writes the event's name, its raw attributes, their transformed form, the
            // interactive flag and the datapoints wrapped in a JSONObject.
            18 -> {
                val data = target as EventData
                val bundle = param as DataMapBuilder
                val attributes = data.attributes
                bundle.put("eventName", data.name)
                bundle.put("eventAttributes", attributes)
                bundle.put("eventAttributeTransformed", EventAttributeUtils.transform(attributes))
                bundle.put("isInteractive", data.interactive)
                bundle.put("datapoint", JSONObject(data.datapoints))
            }
            // Case 19 stores the value together with the string form of its type as computed by
            // DataTypeUtils.
            19 -> {
                val data = target as AttributeData2
                val bundle = param as DataMapBuilder
                val p = data.value
                bundle.put("name", data.name)
                bundle.put("value", p)
                bundle.put("datatype", DataTypeUtils.dataTypeOf(p).toString())
            }
            // Case 20 builds the size-guide pager from the received list; when the binding exists
            // the list must be non-null. With three entries the tabs are shown in brand colours
            // and linked to the pager; with one entry the tabs are hidden and the pager is raised
            // by a 40dp negative top margin.
            20 -> {
                val fragment = target as SizeGuideSheetFragment
                val bundle = param as ArrayList<Any>?

                val binding = fragment.binding as SizeGuideSheetBinding?
                if (binding != null) {
                    val tab = binding.tabLayout
                    val pager = binding.viewPager

                    tab.visibility = if (bundle!!.size > 1) View.VISIBLE else View.GONE
                    if (bundle.size > 1) {
                        tab.setSelectedTabIndicatorColor(getBrandColor())
                        tab.setTabTextColors(tab.resolveColor(2131099791), getBrandColor())
                        // The listener keeps tab text colours in step with the selected tab.
                        tab.addOnTabSelectedListener(TabTextColorListener(tab))
                    }

                    val mediator = SizeGuidePagerAdapter(fragment, bundle)
                    pager.adapter = mediator
                    // Keeps up to four pages on each side built, and disables swiping, so pages
                    // change only through tab selection.
                    pager.offscreenPageLimit = 4
                    pager.isSaveEnabled = true
                    pager.isUserInputEnabled = false

                    when {
                        // The mediator is attached only when tabs are visible, so a single page
                        // never gets a tab strip.
                        bundle.size > 1 -> TabLayoutMediator(tab, pager, Action(18, bundle, fragment)).attach()
                        else -> pager.setMargins(top = (-40f).dpToPx())
                    }
                }
            }
            // Case 21 sets the update state to Done before emitting the success event that carries
            // the response message.
            21 -> {
                val viewModel = target as ForceUpdateMobileNumberViewModel
                val response = param as BaseModel

                viewModel.launchDelegate(UpdateState.Done)
                viewModel.launchAction(ShowSuccessMessageEvent(response.message))
            }
            // Case 22 always writes the id and start time; the source key is added only when
            // sourceJson returns non-null.
            22 -> {
                val session = target as SessionData
                val bundle = param as DataMapBuilder
                bundle.put("sessionId", session.sessionId)
                bundle.put("startTime", session.startTime)
                SessionData.sourceJson(session.source)?.let { bundle.put("source", it) }
            }
            // Case 23 stores the whole identities map under a single key.
            23 -> {
                val identities = target as LinkedHashMap<*, *>
                val bundle = param as DataMapBuilder
                bundle.put("identities", identities)
            }
            // Case 24 dismisses the sheet first, then opens the chosen section from the hosting
            // activity.
            24 -> {
                val f = target as HelpButtonsSheetFragment
                val section = param as SettingsModel.TalnoDexUI
                f.dismissAllowingStateLoss()
                FabActions.openSection(f.requireActivity(), section)
            }
            25 -> {
                val f = target as PaymentDisableSheetFragment
                val it = param as View
                f.dismissAllowingStateLoss()
            }
            // Case 26 re-dispatches the click to the button itself, so its own click listener
            // runs.
            26 -> {
                val b = target as ElmerioButtonView
                val it = param as View
                b.callOnClick()
            }
            // A saveable state holder's save check: with no parent registry, anything can be saved.
            27 -> return (target as androidx.compose.runtime.saveable.SaveableStateHolderImpl).parentSaveableStateRegistry?.canBeSaved(params as Any) ?: true
            else -> {
                // Every caseId not listed above, including negative ones, navigates to the
                // category destination.
                val f = target as CustomDesignCategoriesFragment
                val s = param as ArrayList<Any>
                f.navigate(R.id.navigation_category)
            }
        }
        return Unit
    }
}
