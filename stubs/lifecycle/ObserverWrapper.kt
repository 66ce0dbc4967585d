// Stands in for androidx.lifecycle.MediatorLiveData's private Source: an added source and the observer
// its changes go to, attached while the mediator has active observers.
package lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserverWrapper<V>(val source: LiveData<V>, val observer: Observer<in V>) : Observer<V> {

    fun plug() = source.observeForever(this)

    fun unplug() = source.removeObserver(this)

    override fun onChanged(value: V) = observer.onChanged(value)
}
