package app.host

import androidx.lifecycle.ViewModelStoreOwner

/** A holder of the host whose owner keeps a screen's view models (the laverne accessor's kind 7 reads it). */
interface HostHolder {
    val host: Host

    interface Host {
        val owner: ViewModelStoreOwner
    }
}
