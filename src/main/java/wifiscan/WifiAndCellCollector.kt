package wifiscan

import android.os.Handler

/**
 * Collects Wi-Fi and cell data. While a scan is awaited, message -1 is pending on handler; the
 * listener hears when the scan is done.
 */
class WifiAndCellCollector(@JvmField val handler: Handler, @JvmField val listener: Listener) {
    @JvmField
    var waitingForScan = false

    fun interface Listener {
        fun onScanFinished()
    }
}
