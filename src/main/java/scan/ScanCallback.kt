package scan

import android.net.wifi.ScanResult

/** Receives the outcome of a Wi-Fi scan. */
interface ScanCallback {
    fun onWifiScanResults(scanResultList: List<ScanResult>)

    fun onScanFailed()
}
