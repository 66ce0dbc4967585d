/*
 * LiveData whose behaviour is fixed by an integer mode chosen at construction. In modes 0 and 1,
 * setValue raises an AtomicBoolean held in state, and each observer is wrapped in an
 * InputBoxObserver that is handed this instance. Mode 2 keeps a map from source LiveData to
 * ObserverWrapper, filled by addSource. Each wrapper is plugged when this instance becomes active
 * and removed from its source when it goes inactive. Any other mode behaves as plain
 * MutableLiveData.
 */
package app.callbacks3

import android.util.Log
import androidx.arch.core.internal.SafeIterableMap as NodeQueue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData as ConnectionTarget
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.messaging.InputBoxObserver
import java.util.concurrent.atomic.AtomicBoolean
import lifecycle.ObserverWrapper

@Suppress("UNCHECKED_CAST")
open class SingleLiveEvent<T> : MutableLiveData<T> {

    /**
     * Never changes after construction; every override branches on it.
     */
    private val type: Int
    /**
     * An AtomicBoolean for every mode except 2, where it is the source map that addSource,
     * onActive and onInactive share.
     */
    @JvmField
    val state: Any
    private val any: Any get() = state

    constructor() : this(0)

    constructor(type: Int): super() {
        this.type = type
        state = when (type) {
            1 -> AtomicBoolean(false)
            2 -> NodeQueue<Any?, Any?>()
            else -> AtomicBoolean(false)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        when (type) {
            0 -> {
                // The observer that lets one value through per raised flag (the same step as
                // ActionDispatcher's kind 14).
                super.observe(owner, InputBoxObserver(this, observer) as Observer<in T>)
            }

            1 -> {
                if (hasActiveObservers()) {
                    Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
                }
                super.observe(owner, InputBoxObserver(this, observer) as Observer<in T>)
            }
            else -> {
                super.observe(owner, observer)
            }
        }
    }

    /**
     * LiveData calls this when the count of active observers goes from zero to one, so sources
     * only feed this instance while someone watches.
     */
    override fun onActive() {
        when (type) {
            2 -> {
                (any as NodeQueue<Any, Any>).forEach {
                    (it.value as ObserverWrapper).plug()
                }
            }
            else -> {

            }
        }
    }

    override fun onInactive() {
        when (type) {
            2 -> {
                (any as NodeQueue<Any, Any>).forEach {
                    val wrapper = it.value as ObserverWrapper
                    // The entry stays in the map, so the next onActive can plug the same wrapper
                    // again.
                    wrapper.source.removeObserver(wrapper)
                }
            }
            else -> {
            }
        }
    }

    override fun setValue(value: T?) {
        when (type) {
            // The flag is raised before super.setValue dispatches, so wrapped observers already
            // see it set.
            0, 1 -> {
                (any as AtomicBoolean).set(true)
                super.setValue(value)
            }
            else -> {
                super.setValue(value)
            }
        }
    }

    /**
     * Starts observing [source] with [onChanged]; the observer is attached right away
     * only while this instance has active observers.
     * Adding the same source again with a different observer throws [IllegalArgumentException].
     */
    fun <S> addSource(source: ConnectionTarget<Any?>?, onChanged: Observer<Any?>) {
        if (source == null) {
            throw NullPointerException("source cannot be null")
        }
        val wrapper = ObserverWrapper(source, onChanged)
        // Requires mode 2, where state is the map; putIfAbsent returns the wrapper already stored
        // for source, or null when this one was inserted.
        val extant = (any as NodeQueue<Any, Any>).putIfAbsent(
            source,
            wrapper
        ) as ObserverWrapper?
        require(!(extant != null && extant.observer !== onChanged)) { "This source was already added with the different observer" }
        // Adding the same source with the same observer again is a no-op and never attaches it
        // twice.
        if (extant != null) {
            return
        }
        if (hasActiveObservers()) {
            wrapper.plug()
        }
    }
}
