/*
 * Implements one single-argument function whose kind, fixed at construction, selects one of many
 * small unrelated actions. These include character tests, coroutine-element and Context
 * unwrapping, navigation option tweaks, navigation-graph and view-tree lookups, view-model
 * factories and fade animations. Each call casts its argument to the type its kind expects and
 * returns the result, or Unit for kinds that only mutate or check. Calls share no state; the only
 * field is the kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.navigation.NavControllerViewModel
import androidx.navigation.compose.BackStackEntryIdViewModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreCategory
import composition.ComposeDestination
import contexts.ContextElement
import contexts.SecondaryContextElement
import extras.ViewModelExtras
import imaging.ImageLoadState
import layout.LayoutReceiver
import motion.AnimationVectors
import routing.CartItemEntry
import routing.DestinationHierarchy
import routing.NavAnimOptions
import routing.NavControllerHolder
import routing.NavDestinationEntry
import routing.NavDestinationGraph
import routing.NavOptionsSpec
import routing.PopUpToSpec
import savedstate.LifecycleScopes
import transitions.ActivityDispatchTask
import transitions.FileEntry
import transitions.InAppSessionTimer
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

// One function object whose behaviour is picked by kind.
class DispatchFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Any kind from 29 upward, or below 0, falls to the last branch. A null argument, or one of a
     * type its kind does not expect, makes the cast throw instead of returning null.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // Accepts an upper- or lower-case T only.
            0 -> {
                val c = o as Char
                c == 'T' || c == 't'
            }
            // Kinds 1 and 2 both test for a colon.
            1 -> (o as Char) == ':'
            2 -> (o as Char) == ':'
            // ':' is the character right after '9', so this holds for the ten digits '0' to '9'
            // only; for example '7' passes and ':' does not.
            3 -> {
                val c = o as Char
                '0' <= c && c < ':'
            }
            // Kinds 4 and 5 return the element when it has the named type and null otherwise,
            // rather than throwing.
            4 -> (o as CoroutineContext.Element) as? ContextElement
            5 -> (o as CoroutineContext.Element) as? SecondaryContextElement
            6 -> {
                val context = o as Context
                // Steps one level inward through a wrapper; a Context that wraps nothing gives
                // null. Kinds 7 and 11 compute the same value.
                if (context is ContextWrapper) context.baseContext else null
            }
            7 -> {
                val context = o as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            8 -> {
                // Zeroes the options object passed in and returns Unit, so the caller sees the
                // change through its own object.
                val options = o as NavAnimOptions
                options.enter = 0
                options.exit = 0
                Unit
            }
            9 -> {
                (o as PopUpToSpec).inclusive = true
                Unit
            }
            10 -> {
                // The extras are only type-checked; each call creates a new view model.
                o as ViewModelExtras
                NavControllerViewModel()
            }
            11 -> ((o as Context) as? ContextWrapper)?.baseContext
            // Returns the Context itself when it is an Activity, else null; it does not look
            // through wrappers.
            12 -> (o as Context) as? Activity
            13 -> (o as NavDestinationEntry).parent
            14 -> {
                val destination = o as NavDestinationEntry
                // Only a graph has a start destination; a graph gives the node found by its start
                // id, and a plain destination gives null.
                if (destination is NavDestinationGraph) {
                    val nodes = destination.nodes
                    destination.findNode(destination.startDestinationId)
                } else {
                    null
                }
            }
            // A root view's parent is not a View, so it gives null.
            15 -> (o as View).parent as? View
            16 -> {
                // The tag may hold the holder directly or through a weak reference; a cleared
                // reference or any other tag value gives null.
                when (val tag = (o as View).getTag(2131428875)) {
                    is WeakReference<*> -> tag.get() as NavControllerHolder?
                    is NavControllerHolder -> tag
                    else -> null
                }
            }
            17 -> {
                (o as NavOptionsSpec).launchSingleTop = true
                Unit
            }
            18 -> {
                o as LayoutReceiver
                Unit
            }
            19 -> o as ImageLoadState
            20 -> {
                o as LayoutReceiver
                Unit
            }
            21 -> {
                o as View
                Unit
            }
            // Builds the view model around a saved-state handle taken from the extras.
            22 -> BackStackEntryIdViewModel(LifecycleScopes.createSavedStateHandle(o as ViewModelExtras))
            23 -> {
                o as FileEntry
                // Kinds 23 and 25 pass the same tween arguments, so fade in and fade out match;
                // the argument is only type-checked.
                InAppSessionTimer.fadeIn(AnimationVectors.tween(700, 0, null, 6), 0.0f, 2)
            }
            24 -> {
                // Each cast in this chain throws when the current state or its destination has
                // another type.
                val destination =
                    ((o as FileEntry as ActivityDispatchTask).currentState() as CartItemEntry).destination as ComposeDestination
                // Every destination up the hierarchy is visited; none yields a result, so null is returned.
                for (node in DestinationHierarchy.of(destination)) {
                }
                null
            }
            25 -> {
                o as FileEntry
                InAppSessionTimer.fadeOut(AnimationVectors.tween(700, 0, null, 6), 2)
            }
            26 -> (o as CartItemEntry).entryId
            27 -> {
                o as ResponseListModel<*>
                Unit
            }
            // Only an exact, case-sensitive match of the id counts.
            28 -> (o as StoreCategory).id == "brands"
            else -> (o as Pair<*, *>).d as String
        }
    }
}
