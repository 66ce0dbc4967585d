package app.work.constraints

import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.lifecycle.Observer
import app.callbacks2.SwitchRunnable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One observer of a CameraX live-data observable: each result reaches [delegate] on [executor]
 * (SwitchRunnable kind 7) while [active] holds; removing it from the live data is kind 6.
 */
class ConnectionConfig<T>(private val executor: Executor, val delegate: Observable.Observer<in T>) :
    Observer<LiveDataObservable.Result<T>> {

    val active = AtomicBoolean(true)

    override fun onChanged(value: LiveDataObservable.Result<T>) {
        executor.execute(SwitchRunnable(7, this, value))
    }
}
