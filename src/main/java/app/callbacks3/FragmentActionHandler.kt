/*
 * A function object that routes an event to one of four BaseFragment methods, chosen by kind. Any
 * kind other than 0, 1 or 2 sends the event to child fragments, and a null event throws.
 */
package app.callbacks3

import com.elmerio.bases.BaseFragment

class FragmentActionHandler(
    val fragment: BaseFragment<*, *>,
    val kind: Int
) : (BaseEvent?) -> Unit {
    override fun invoke(event: BaseEvent?) {
        when (kind) {
            0 -> fragment.onAction(event!!)
            1 -> fragment.dispatchAction(event!!)
            2 -> fragment.dispatchActionUp(event!!, false)
            else -> fragment.sendToChildFragments(event!!)
        }
    }
}
