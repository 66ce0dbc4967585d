package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorAccess
import androidx.navigation.fragment.FragmentNavigator

/**
 * Watches the view of a fragment shown for [entry] by [navigator] (the fragment navigator's view
 * observer): its transition is complete once the view resumes while the entry is still on the
 * back stack, or once the view is destroyed.
 */
class LifecycleCallback(val kind: Int, val navigator: FragmentNavigator, val entry: NavBackStackEntry) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val state = NavigatorAccess.getState(navigator)
        if (event == Lifecycle.Event.ON_RESUME && state.backStack.value.contains(entry)) {
            state.markTransitionComplete(entry)
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            state.markTransitionComplete(entry)
        }
    }
}
