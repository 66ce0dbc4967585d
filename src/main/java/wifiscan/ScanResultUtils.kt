package wifiscan

import android.net.wifi.ScanResult
import android.os.SystemClock

object ScanResultUtils {
    /** The results that name an access point (a BSSID), with the time they were filtered. */
    @JvmStatic
    fun filter(scanResultList: List<ScanResult>): Pair<Long, List<ScanResult>> =
        Pair(SystemClock.elapsedRealtime(), scanResultList.filter { !it.BSSID.isNullOrEmpty() })

    /** True when both lists name the same access points. */
    @JvmStatic
    fun isSameResult(first: List<ScanResult>, second: List<ScanResult>): Boolean =
        first.size == second.size && first.map { it.BSSID }.toSet() == second.map { it.BSSID }.toSet()
}
