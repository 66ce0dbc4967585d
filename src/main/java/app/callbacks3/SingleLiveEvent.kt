package app.callbacks3

import android.util.Log
import androidx.arch.core.internal.SafeIterableMap
import app.home.sections.ActionDispatcher
import app.messaging.InputBoxObserver
import app.productimages.thumbnails.FunctionWrapper
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import lifecycle.ObserverWrapper

/**
 * Types 0 and 1 keep a flag that is raised on every setValue. Type 2 keeps a map from each source
 * to its wrapper for addSource.
 */
open class SingleLiveEvent : MutableLiveData<Any?> {

    private val type: Int
    @JvmField val state: Any

    constructor(type: Int): super() {
        this.type = type
        // Types other than 2 hold an AtomicBoolean, so addSource on them fails with
        // ClassCastException.
        state = when (type) {
            1 -> AtomicBoolean(false)
            2 -> SafeIterableMap<Any?, Any?>()
            else -> AtomicBoolean(false)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        when (type) {
            0 -> {
                super.observe(
                    owner,
                    FunctionWrapper(
                        ActionDispatcher(
                            14,
                            this,
                            observer
                        ),
                        0
                    )
                )
            }

            1 -> {
                // Type 1 only warns when an observer is already active and still registers the new
                // one.
                if (hasActiveObservers()) {
                    Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
                }
                super.observe(owner, InputBoxObserver(this, observer))
            }
            else -> {
                super.observe(owner, observer)
            }
        }
    }

    override fun onActive() {
        when (type) {
            // Added sources are plugged on activation and removed in onInactive, so they are
            // observed only while this has active observers.
            2 -> {
                (state as SafeIterableMap<Any?, Any?>).forEach {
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
                (state as SafeIterableMap<Any?, Any?>).forEach {
                    val wrapper = it.value as ObserverWrapper
                    wrapper.source.removeObserver(wrapper)
                }
            }
            else -> {
            }
        }
    }

    override fun setValue(value: Any?) {
        when (type) {
            0, 1 -> {
                (state as AtomicBoolean).set(true)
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
    fun <S> addSource(source: LiveData<Any?>?, onChanged: Observer<Any?>) {
        if (source == null) {
            throw NullPointerException("source cannot be null")
        }
        val wrapper: ObserverWrapper = ObserverWrapper(source, onChanged)
        val extant = (state as SafeIterableMap<Any?, Any?>).putIfAbsent(
            source,
            wrapper
        ) as ObserverWrapper?
        require(!(extant != null && extant.observer !== onChanged)) { "This source was already added with the different observer" }
        if (extant != null) {
            return
        }
        // Without active observers, the wrapper is plugged later by onActive.
        if (hasActiveObservers()) {
            wrapper.plug()
        }
    }
}
