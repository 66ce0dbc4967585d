/*
 * Runs one of many small deferred actions from a single Runnable type. The kind chosen at
 * construction picks a branch in run, and target is cast to whatever type that branch expects, so
 * a target of the wrong type makes that branch's cast throw. The runnable holds no state beyond
 * target and kind, so every run of one instance takes the same branch. Branches complete or cancel
 * futures and jobs, reset navigation, notify listener maps, and batch soft-keyboard requests. The
 * extension properties and the reflection helper at the end supply the members that kinds 13 and 4
 * read, and the file-level suppression lets the code reach members not normally visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import actiontype.ActionType
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.AbstractMainTabsBinding
import inapp.js.JsBridge
import builders.BuilderHolder
import callbacks.CallbackHolder
import callbacks.DimensionUnit
import app.callbacks2.Preview
import camera.Camera2Provider
import com.google.android.material.textfield.TextInputLayout
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import common.animateView
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.CustomToast
import com.elmerio.views.FiltersView
import app.actions.DismissAction
import flags.ArrayLogLambda
import app.futures.FutureHolder
import java.util.concurrent.CompletableFuture
import app.controller.TypedHolder
import androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand as ImeAction
import androidx.compose.ui.text.input.TextInputServiceAndroid as ImeController
import androidx.compose.runtime.collection.MutableVector
import android.widget.AutoCompleteTextView
import kotlinx.coroutines.Job
import app.util3.DispatchingWrapper
import app.logger.Logger3
import app.sync.LogoutLogger
import app.data2.LogoutData
import maps.AnimationValues
import providers.LazyProvider
import app.dispatch2.PushActionHandler
import app.lifecycle.ServiceStarter
import sheets.BottomSheetHolder
import app.listeners.ListenerEntry
import app.listeners.SurfaceProvider
import app.listeners.SurfaceRequest
import app.brand.NodeLogLambda
import app.brand.UiState
import viewmodel.ViewModelDelegate
import widgets.Toggleable
import work.Reloadable
import java.util.concurrent.ScheduledFuture
import kotlin.NoWhenBranchMatchedException
import kotlin.Lazy

class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Builds a kind-22 runnable whose target is the handler; run then logs through that handler's
     * logger.
     */
    constructor(data: LogoutData, handler: PushActionHandler) : this(handler, 22)

    override fun run() {
        // Each branch does its own cast of target, so a mismatched pairing fails at that cast, not
        // at this when.
        when (kind) {
            0 -> {
                val self = target as ExecutionLogAction
                // The reference is cleared after completing, so a later run skips the safe call
                // and the action stops holding the future.
                self.pendingResult?.complete(null)
                self.pendingResult = null
            }

            1 -> {
                val holder = target as CallbackHolder
                // Holding holder.lock makes clearing the scheduled task and taking the pending
                // item one step relative to any other code that locks the same object.
                synchronized(holder.lock) {
                    holder.scheduledTask = null
                    val pending = holder.pendingItem
                    if (pending != null) {
                        // The item is taken out before deliver runs, so this path delivers it at
                        // most once, even if deliver queues another item.
                        holder.pendingItem = null
                        holder.deliver(pending)
                    }
                }
            }

            2 -> {
                (target as Preview).refresh()
            }

            3 -> {
                val self = target as Toggleable
                self.setActive(true)
            }

            4 -> {
                val self = DropdownBinder.cast(target)
                // The popup's current visibility is copied into both the end-icon checked state
                // and the dirty flag; for example, a showing popup sets both to true.
                val hasDropDown = DropdownBinder.textView(self).isPopupShowing
                DropdownBinder.updatePopupState(self, hasDropDown)
                DropdownBinder.setPopupShowing(self, hasDropDown)
            }

            5 -> {
                // The layout's edit text, through its public getter.
                (target as TextInputLayout).editText!!.requestLayout()
            }

            6 -> {
                val self = target as ArrayLogLambda
                val next = self.active
                if (next && self.blocked) self.active = false else if (next) self.active = true
            }

            7 -> {
                ((target as DimensionUnit).delegate as TypedHolder).javaClass
            }

            8 -> {
                (target as Reloadable).reload()
            }

            // Returns the home tab to its start destination
            9 -> {
                val self = target as RalbeZaFragment
                // A null binding or a missing bottomNavigation makes this branch do nothing.
                val binding = self.binding as AbstractMainTabsBinding?
                if (binding?.bottomNavigation != null) {
                    val appData = self.appData
                    val initialItem = ScreenType.Home
                    val tabs = appData.tabBar?.tabs
                    // indexOfFirst gives -1 when no tab is Home, and only a null tab list falls
                    // back to 0; for example, tabs [Search, Home] give index 1 and tag
                    // bottomNavigation#1.
                    val initialItemIndex = tabs
                        ?.toList()?.indexOfFirst { it.type == initialItem }
                        ?.toLong() ?: 0L
                    val tag = "bottomNavigation#$initialItemIndex"

                    val navHostFragment =
                        self.childFragmentManager.findFragmentByTag(tag) as NavHostFragment?

                    navHostFragment?.let {
                        val navController = it.navController
                        // The stack is popped only while the current destination is
                        // nav_graph_main; with inclusive false, popBackStack removes every entry
                        // above the start destination and keeps the start destination itself.
                        if (navController.currentDestination?.id == R.id.nav_graph_main) {
                            navController.popBackStack(navController.graph.startDestinationId, false)
                        }
                    }
                }
            }

            10 -> {
                val header = target as UiState
                // Acts only when the controller's state equals 4; any other state is left
                // unchanged.
                if (header.controller.state == 4) {
                    header.controller.updateState(false)
                }
            }

            11 -> {
                val holder = target as BottomSheetHolder
                // Resumes the content only when its state equals 9.
                if ((holder.content as NodeLogLambda).state == 9) {
                    (holder.content as NodeLogLambda).resume()
                }
            }

            12 -> {
                (target as FutureHolder).cancel(true)
            }

            // Applies the queued keyboard actions
            13 -> {
                val self = target as ImeController
                val ic = self.inputHost
                // Cleared first, so the controller stops pointing at this runnable once the batch
                // starts.
                self.pendingRunnable = null

                val ok = self.pendingActions

                val view = self.view
                // When this view lacks focus but another text editor in the window has it, the
                // whole queue is dropped, so this view neither shows, hides nor restarts the
                // keyboard that editor is using.
                if (!view.isFocused) {
                    val leaf = view.rootView.findFocus()
                    if (leaf != null && leaf.onCheckIsTextEditor()) {
                        ok.clear()
                        return
                    }
                }

                var restart: Boolean? = null
                var show: Boolean? = null
                val requests = ok.items
                // The loop is bounded by size, not by the backing array's length, because that
                // array can hold spare slots past the last item.
                for (i in 0 until ok.size) {
                    val request = requests[i] as ImeAction
                    // Forced actions set both flags; the others only change visibility unless a forced hide came first
                    when (request.ordinal) {
                        0 -> {
                            show = true
                            restart = true
                        }
                        1 -> {
                            show = false
                            restart = false
                        }
                        // Ordinals 2 and 3 only set visibility, with 2 meaning show, and they are
                        // ignored once ordinal 1 has set restart to false; for example, [3, 0, 2]
                        // ends with restart true and show true, while [1, 2] ends with both false.
                        2, 3 -> {
                            if (restart != false) {
                                show = (request == ImeAction.ShowKeyboard)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The queue is emptied before acting, so the next batch starts clean.
                ok.clear()
                // A restart comes before showing, while after a hide the restart comes last; for
                // example, [1, 2] calls hideSoftInput and then restartInput.
                if (restart == true) {
                    ic.restartInput()
                }
                // A null show means no command in the batch changed visibility.
                if (show != null) {
                    if (show) ic.showSoftInput()
                    else ic.hideSoftInput()
                }
                if (restart == false) {
                    ic.restartInput()
                }
            }

            14 -> {
                (target as CustomToast).dismissSafely(0)
            }

            15 -> {
                (target as FiltersView).binding.filtersRecycler.scrollToPosition(0)
            }

            16 -> {
                (target as ScheduledFuture<*>).cancel(true)
            }

            17 -> {
                (target as CompletableFuture<Any?>).complete(null)
            }

            18 -> {
                (target as JsBridge).apply { dispatch(DismissAction(ActionType.DISMISS)) }
            }

            19 -> {
                val request = target as SurfaceRequest
                request.close()
            }

            20 -> {
                (target as SurfaceProvider).apply {
                    // The flag is set before update, so update sees the new value.
                    isTranslationXRelative = true
                    update()
                }
            }

            21 -> {
                // A null state notifies nothing; otherwise every entry in the values collection is
                // notified in iteration order.
                val other = (target as LazyProvider).state as AnimationValues?
                if (other != null) for (e in other.values as Collection<ListenerEntry>) e.notifyListener()
            }

            // Reports the failure through the handler's logger
            22 -> {
                val handler = target as PushActionHandler
                try {
                    // Throwing and catching here yields a Throwable, which the logger receives
                    // with level 1, no message, a LogoutLogger built from the handler and 5, and
                    // the final argument 4.
                    throw NullPointerException()
                } catch (t: Throwable) {
                    Logger3.log(
                        handler.sdkInstance.logger, 1, t, null,
                        LogoutLogger(handler, 5), 4,
                    )
                }
            }

            23 -> {
                // The ad's delayed entrance animation (AppAdsView.setData).
                (target as AppAdsView).binding.root.animateView(1)
            }

            24 -> {
                (target as Camera2Provider).apply {
                    // Marked released before update, so update runs with the released state.
                    released = true
                    update()
                }
            }

            25 -> {
                // Same as kind 21, but the entries come from the delegate's listener map.
                val other = (target as ViewModelDelegate).listenerMap as AnimationValues?
                if (other != null) for (element in other.values as Collection<ListenerEntry>) element.notifyListener()
            }

            // The owner's delayed pause: ON_PAUSE, then ON_STOP once the pause was sent.
            26 -> {
                (target as ProcessLifecycleOwner).dispatchPauseIfNeeded()
                // The cast on the line above has already smart-cast target, so this call needs no
                // second cast.
                target.dispatchStopIfNeeded()
            }

            // The safe call skips a null target, and cancel(null) cancels the job without a custom
            // cause.
            27 -> {
                (target as Job?)?.cancel(null)
            }

            28 -> {
                (target as ServiceStarter).scheduleStart()
            }

            else -> {
                // Every kind outside 0 to 28 lands here and disables the holder's builder.
                BuilderHolder.setEnabled((target as CampaignValidator).holder as BuilderHolder, false)
            }
        }
    }
}

// Kind 13 copies compose-ui's TextInputServiceAndroid.processInputCommands; its private fields
// under the names the kind reads.
private val ImeController.inputHost get() = inputMethodManager
private var ImeController.pendingRunnable: Runnable?
    get() = frameCallback
    set(value) { frameCallback = value }
private val ImeController.pendingActions get() = textInputCommandQueue
/**
 * Exposes the vector's backing array; slots at or past size are not items.
 */
private val <T> MutableVector<T>.items get() = this.content

/**
 * Kind 4 copies material's exposed-dropdown end-icon delegate (the package-private
 * DropdownMenuEndIconDelegate): its private text view, end-icon check and popup-dirty flag, read
 * through reflection.
 */
private object DropdownBinder {
    /**
     * The class is looked up once, on first use of this object, and that first use fails if the
     * class cannot be found.
     */
    private val type = Class.forName("com.google.android.material.textfield.DropdownMenuEndIconDelegate")

    /**
     * Class.cast throws for a target of another type and returns null for a null target, which the
     * !! then rejects.
     */
    fun cast(target: Any?): Any = type.cast(target)!!

    fun textView(self: Any) = member("autoCompleteTextView").get(self) as AutoCompleteTextView

    fun updatePopupState(self: Any, checked: Boolean) {
        // The method is looked up and made accessible on every call, because only the class is
        // cached.
        type.getDeclaredMethod("setEndIconChecked", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(self, checked)
    }

    fun setPopupShowing(self: Any, dirty: Boolean) = member("dropdownPopupDirty").setBoolean(self, dirty)

    /**
     * getDeclaredField finds fields declared on that exact class, including private ones, and
     * isAccessible lets them be read and written despite their visibility.
     */
    private fun member(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
}
