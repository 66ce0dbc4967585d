package app.callbacks3

import app.debug.DebugLog
import app.home.sections.ActionDispatcher
import app.messaging.InputBoxObserver
import app.productimages.thumbnails.FunctionWrapper
import app.queue.NodeQueue
import java.util.concurrent.atomic.AtomicBoolean
import lifecycle.CameraCallback
import lifecycle.ConnectionTarget
import lifecycle.LifecycleOwner
import lifecycle.Observer
import lifecycle.ObserverWrapper

/**
 * Types 0 and 1 keep a flag that is raised on every setValue. Type 2 keeps a map from each source
 * to its wrapper for addSource.
 */
open class SingleLiveEvent : CameraCallback {

    private val type: Int
    internal val any: Any

    constructor(type: Int): super() {
        this.type = type
        // Types other than 2 hold an AtomicBoolean, so addSource on them fails with
        // ClassCastException.
        any = when (type) {
            1 -> AtomicBoolean(false)
            2 -> NodeQueue<Any?, Any?>()
            else -> AtomicBoolean(false)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<Any?>) {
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
                if (activeCount > 0) {
                    DebugLog.log("Multiple observers registered but only one will be notified of changes.")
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
    fun <S> addSource(source: ConnectionTarget?, onChanged: Observer<Any?>) {
        if (source == null) {
            throw NullPointerException("source cannot be null")
        }
        val wrapper: ObserverWrapper = ObserverWrapper(source, onChanged)
        val extant = (any as NodeQueue<Any, Any>).putIfAbsent(
            source,
            wrapper
        ) as ObserverWrapper?
        require(!(extant != null && extant.observer !== onChanged)) { "This source was already added with the different observer" }
        if (extant != null) {
            return
        }
        // Without active observers, the wrapper is plugged later by onActive.
        if (activeCount > 0) {
            wrapper.plug()
        }
    }
}
