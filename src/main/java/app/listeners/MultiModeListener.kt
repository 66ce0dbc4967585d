/*
 * Routes each accepted value according to the mode fixed at construction: forward it to a wrapped
 * consumer, hand a load result to ProviderAccess, or notify and clear the listeners waiting under
 * a key.
 */
package app.listeners

import androidx.core.provider.ProviderAccess
import app.controller.ControllerHolder
import app.util.Consumer2
import app.util.LoadLockHolder
import app.util.LoadResult

class MultiModeListener : Consumer2 {
    private val mode: Int
    private var payload: Any? = null

    constructor() {
        this.mode = 0
    }

    constructor(payload: Any?, mode: Int) {
        this.mode = mode
        this.payload = payload
    }

    override fun accept(o: Any?) {
        when (this.mode) {
            // Mode 0 needs a non-null Consumer2 payload, otherwise it throws NullPointerException.
            0 -> {
                ((payload as Consumer2?) ?: throw NullPointerException("Listener is not set.")).accept(o)
            }

            1 -> {
                // A null result becomes LoadResult(-3), so the typeface callback always gets a
                // value.
                val result: LoadResult = (o as LoadResult?) ?: LoadResult(-3)
                ProviderAccess.onTypefaceResult(payload, result)
            }

            else -> {
                val result = o as LoadResult?
                val listeners: ArrayList<Consumer2?> = ArrayList<Consumer2?>()
                // The key's listener list is copied and removed under the shared lock; with no
                // entry for the key the method returns and notifies no one.
                synchronized(LoadLockHolder.lock) {
                    val waitingRequests = LoadLockHolder.registry
                    listeners.addAll(
                        (waitingRequests[payload as kotlin.String?]
                            ?: return)!!
                    )
                    waitingRequests.remove(payload as kotlin.String?)
                }

                // Listeners run after the lock is released, each getting the same result.
                for (listener in listeners) {
                    listener!!.accept(result)
                }
            }
        }
    }
}
