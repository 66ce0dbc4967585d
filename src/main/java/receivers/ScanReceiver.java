package receivers;

import android.content.BroadcastReceiver;

/**
 * The Wi-Fi scan receiver that the scan's manager registers and scan.cell.WifiScanTask unregisters;
 * what it does with a broadcast is the registering code's.
 */
public abstract class ScanReceiver extends BroadcastReceiver {
}
