package fragments

import app.callbacks3.BaseEvent
import com.elmerio.bases.BaseFragment

/** Hands an event to a screen's own event handler. */
object FragmentEvents {
    fun send(fragment: BaseFragment<*, *>, event: BaseEvent) = fragment.onAction(event)
}
