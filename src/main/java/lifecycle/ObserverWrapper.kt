package lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A source added to SingleLiveEvent's mediator kind: while plugged it observes the source forever
 * and hands each value to the observer given with it.
 */
class ObserverWrapper(@JvmField val source: LiveData<Any?>, @JvmField val observer: Observer<Any?>) : Observer<Any?> {
    fun plug() = source.observeForever(this)

    override fun onChanged(value: Any?) = observer.onChanged(value)
}
