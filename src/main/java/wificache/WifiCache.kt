package wificache

import android.net.wifi.ScanResult

/** The last Wi-Fi scan results kept, with the time they were taken. */
class WifiCache private constructor() {
    @JvmField
    var timestamp: Long = 0L

    @JvmField
    var scanResults: List<ScanResult> = emptyList()

    companion object {
        private val instance = WifiCache()

        @JvmStatic
        fun getInstance(): WifiCache = instance
    }
}
