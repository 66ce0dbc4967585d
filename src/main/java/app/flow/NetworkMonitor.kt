/*
 * One ConnectivityManager callback fans network changes out, under lock, to every listener in
 * requests. Each key is a Function1 listener and each value is its NetworkRequest. On a capability
 * change, each listener gets ConstraintsMet if its request can be satisfied and
 * ConstraintsNotMet(7) otherwise. On loss, every listener gets ConstraintsNotMet(7) and the cached
 * capabilities are cleared.
 */
package app.flow

import androidx.work.Logger
import androidx.work.Logger as Scheduler
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet as StoreSectionType
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet as BaseViewEngine
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/** WorkManager's tag of the network constraint, which the callbacks' stripped debug lines read. */
internal object FileEntry {
    val value: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}

/** Shared callback that reports capability changes to every registered listener. */
object NetworkMonitor : ConnectivityManager.NetworkCallback() {
    /**
     * Holds the latest capabilities seen, and is null after onLost or after the last listener is
     * removed.
     */
    var lastCapabilities: NetworkCapabilities? = null
    val lock = Any()
    val requests = LinkedHashMap<Any, Any>()
    var registered = false
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Scheduler.get()
        FileEntry.value
        synchronized(lock) {
            lastCapabilities = networkCapabilities
            // LinkedHashMap iterates in insertion order, so listeners are notified in the order
            // they were added.
            for (entry in requests.entries) {
                (entry.key as Function1<Any, Unit>).invoke(
                    if ((entry.value as NetworkRequest).canBeSatisfiedBy(networkCapabilities)) StoreSectionType else BaseViewEngine(7)
                )
            }
        }
    }

    override fun onLost(network: Network) {
        Scheduler.get()
        FileEntry.value
        synchronized(lock) {
            lastCapabilities = null
            for (function in requests.keys) {
                (function as Function1<Any, Unit>).invoke(BaseViewEngine(7))
            }
        }
    }
}
